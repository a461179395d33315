package com.melbetia.dorratra.fragments;

import com.melbetia.dorratra.R;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import paths.PathUtils;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import app.drafts.DraftAdapter;

import androidx.fragment.app.Fragment;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseListener;

// Fragment that lists the saved drafts
public final class DraftFragment extends Fragment implements PurchaseListener {
    /**
     * Rebuilt on every load and holds only .png paths. files keeps every entry of the folder, so
     * the two arrays can differ in length and in index.
     */
    public final ArrayList<String> imagePaths = new ArrayList();
    public DraftAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ImageView emptyImage;
    public File[] files;
    public String currentFolder;
    public Context context;

    // Constructor to set up activity result handling
    public DraftFragment() {
        // The launcher returned by the registration is not kept.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    // When the fragment is attached to an activity, assign context
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        Activity activity = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    // Called to create the view for the fragment
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draft, container, false);
    }

    // Called when the fragment is resumed. Reload the drafts
    @Override
    public final void onResume() {
        // On first display this runs after onViewCreated, so the folder is read twice. Later
        // resumes pick up whatever the folder holds at that moment.
        super.onResume();
        loadDrafts("InComplete");
    }

    // Called after the view is created. Set up views and load initial data
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.draftsRecycler);
        emptyImage = view.findViewById(R.id.imgEmptyDraft);
        emptyText = view.findViewById(R.id.txtEmptyDraft);

        // Set up billing manager
        BillingManager adManager = BillingManager.INSTANCE;
        // Static listener: this replaces whichever fragment registered last.
        BillingManager.listener = this;
        BillingManager.initialize(context);

        // Show RecyclerView, hide empty views initially
        recyclerView.setVisibility(View.VISIBLE);
        // Reset to list mode before loading.
        emptyImage.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);

        loadDrafts("InComplete"); // Load draft data
    }

    // Show empty state when no drafts are found
    public final void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyImage.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
    }

    // Method to load drafts from storage based on the provided folder
    public final void loadDrafts(String folder) {
        // Cleared first because both onViewCreated and onResume reload into this same list.
        imagePaths.clear(); // Clear existing image paths
        File draftDir;

        // If the device is Android 10 or higher, use external files dir
        if (Build.VERSION.SDK_INT >= 29) {
            // The same relative path is used under app-specific storage from API 29 and under
            // shared external storage below it.
            File appStorage = new File(context.getExternalFilesDir("dorratra").getAbsolutePath(),
                    PathUtils.concat(".dorratra/Draft/", folder, "/Thumbs"));
            draftDir = appStorage;
        } else {
            // For older devices, use external storage
            File appStorage = new File(Environment.getExternalStorageDirectory(),
                    PathUtils.concat(".dorratra/Draft/", folder, "/Thumbs"));
            draftDir = appStorage;
        }

        currentFolder = folder; // Store the current folder

        // If the draft directory exists, list files
        if (draftDir.isDirectory()) {
            // listFiles returns null on an I/O error or when the path cannot be read, hence the
            // check below.
            files = draftDir.listFiles();
            if (files != null) {
                // Sorts the array in place by modification time; imagePaths inherits this order.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR); // Sort by last modified date

                // Loop through files to add image paths
                for (File file : files) {
                    if (file.getAbsolutePath().endsWith(".png")) {
                        imagePaths.add(file.getAbsolutePath());
                    }
                }

                // Display the RecyclerView if there are image paths
                if (imagePaths.size() > 0) {
                    // Back to the list, should an earlier load have shown the empty state.
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                    // The adapter receives both lists. files still includes non-png entries, so a
                    // position in one need not match the other.
                    adapter = new DraftAdapter(imagePaths, files, this);
                    recyclerView.setAdapter(adapter);
                    // Two-column grid.
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                } else {
                    showEmptyState(); // Show empty state if no images
                }
            } else {
                showEmptyState(); // Show empty state if no files
            }
        } else {
            showEmptyState(); // Show empty state if directory doesn't exist
        }
    }

    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {

    }

    @Override
    public final void onConnected() {

    }

    @Override
    public final void onSkuDetailsLoaded(Map skuMap) {

    }

    @Override
    public final void onProductDetailsLoaded(Map skuMap) {

    }

    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {

    }
}
