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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import n2.GalleryFragmentBinding;

import app.dorratra.ui.ImageAdapter;

import androidx.fragment.app.Fragment;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseListener;

// GalleryFragment is a fragment responsible for displaying the saved images.
public final class GalleryFragment extends Fragment implements PurchaseListener {
    /**
     * Cleared on each call to onViewCreated before the folder's paths are added.
     */
    public final ArrayList<String> imagePaths;
    /**
     * Reset on each view creation, and assigned only when the directory exists.
     */
    public File[] files;
    public Context context;
    public View rootView;
    public GalleryFragmentBinding binding;

    // Constructor, initializes imagePaths list and sets up activity result handling.
    public GalleryFragment() {
        this.imagePaths = new ArrayList();
        // The launcher returned by the registration is not kept.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> { });
    }

    // Called when the fragment is attached to a context.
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

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        int id = R.id.actionBarLayout;
        // Each required view is checked in turn, and id holds the one under test for the exception
        // below. Only the empty-state image and the thumbnails list are kept in the binding.
        if ((RelativeLayout) d_2.l(id, view) != null) {
            id = R.id.headerIcon;
            if ((ImageView) d_2.l(id, view) != null) {
                id = R.id.imgEmptyGallery;
                ImageView imgEmptyGallery = (ImageView) d_2.l(id, view);
                if (imgEmptyGallery != null) {
                    id = R.id.adLayout;
                    if ((LinearLayout) d_2.l(id, view) != null) {
                        id = R.id.myThumbnails;
                        RecyclerView myThumbnails = (RecyclerView) d_2.l(id, view);
                        if (myThumbnails != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            this.binding = new GalleryFragmentBinding(root, imgEmptyGallery, myThumbnails);
                            return root;
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    // Called after the view is created, setting up RecyclerView and loading images.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.rootView = view;
        GalleryFragmentBinding galleryBinding = binding;
        RecyclerView recyclerView = galleryBinding.myThumbnails;
        recyclerView.setHasFixedSize(true); // RecyclerView's layout size does not change.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        File galleryDir;
        // Determine gallery directory based on Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            // Concatenation uses the File's path, so this resolves to the "save" subfolder of the
            // app's dorratra files directory. Below API 29, a "Logo Maker" folder under shared
            // Pictures is used.
            galleryDir = new File(context.getExternalFilesDir("dorratra") + "/save");
        } else {
            galleryDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Logo Maker");
        }

        // Get image files from the gallery directory.
        files = null;
        imagePaths.clear();
        if (galleryDir.isDirectory()) {
            // Every entry is taken, whatever its type. listFiles gives null if the folder cannot
            // be read.
            files = galleryDir.listFiles();
        }

        // Check if there are images, and load them to imagePaths list.
        if (files != null && files.length != 0) {
            // The order follows listFiles, which guarantees none. The later reverse only flips it,
            // so newest-first holds only if the listing came oldest first.
            int length = files.length;
            int i = 0;
            while (i < length) {
                imagePaths.add(files[i].getAbsolutePath());
                i++;
            }
            // Show or hide empty image view based on list size.
            try {
                // Looked up again from rootView rather than the binding. The catch keeps a missing
                // view from breaking the screen. At least one path was just added, so this branch
                // always hides the image.
                ImageView imgEmptyGallery = rootView.findViewById(R.id.imgEmptyGallery);
                if (imagePaths.size() < 1) {
                    imgEmptyGallery.setVisibility(View.VISIBLE);
                } else {
                    imgEmptyGallery.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Show empty image view if no images are found.
            try {
                ImageView imgEmptyGallery = rootView.findViewById(R.id.imgEmptyGallery);
                imgEmptyGallery.setVisibility(View.VISIBLE);
                // The toast appears only when the folder is missing, unreadable or empty.
                Toast.makeText(context, context.getString(R.string.no_saved_logos), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Set up BillingManager and listener for purchases.
        BillingManager adManager = BillingManager.INSTANCE;
        // Static listener: this replaces whichever fragment registered last.
        BillingManager.listener = this;
        BillingManager.initialize(context);

        // Reverse the order of image paths to show the latest first.
        Collections.reverse(imagePaths);

        // Set the adapter for RecyclerView to display images.
        recyclerView.setAdapter(new ImageAdapter(context, imagePaths, recyclerView));
    }

    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {

    }

    @Override
    public final void onConnected() {

    }

    @Override
    public final void onSkuDetailsLoaded(Map productMap) {

    }

    @Override
    public final void onProductDetailsLoaded(Map productMap) {

    }

    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {

    }
}
