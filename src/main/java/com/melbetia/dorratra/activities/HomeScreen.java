/*
 * Builds the home screen from its HomeBinding. Drawer rows and toolbar icons go to
 * HomeMenuListener by action number, the pager gets six tab fragments titled from TAB_TITLES, and
 * a font-copy task is posted once setup is done. Back closes an open drawer, using the same action
 * as an overlay tap, and otherwise asks whether to exit. Icon taps go through openBrandItem, which
 * either opens the stored file behind an interstitial or starts a download.
 */
package com.melbetia.dorratra.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d0_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.fragments.CustomFragment;
import com.melbetia.dorratra.fragments.DraftFragment;
import com.melbetia.dorratra.fragments.GalleryFragment;
import com.melbetia.dorratra.fragments.LogosFragment;
import com.melbetia.dorratra.fragments.NewTemplatesFragment;
import com.melbetia.dorratra.fragments.SearchFragment;
import com.melbetia.dorratra.model.BrandsItem;
import com.melbetia.dorratra.slidingRootNav.SlidingRootNavLayout;

import java.io.File;

import ads.InterstitialAdsHelper;
import app.editor2.StorageAssetHelper;
import app.listeners.AlertActionListener;
import app.listeners.DragLogger;
import app.listeners.HomeLoadCallback;
import app.listeners.HomeMenuListener;
import bindings.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen: a drawer menu that slides the content aside, and the Logos, Templates, Custom,
 * Drafts, Gallery and Search tabs.
 */
public final class HomeScreen extends AppCompatActivity {
    public static final int NO_REQUEST = 0;
    /**
     * The order must match the positions in createFragment, and the length sets the tab count.
     * Adding a tab therefore needs a title here and a case there.
     */
    public static final int[] TAB_TITLES = {R.string.tab_logos, R.string.tab_templates, R.string.tab_custom,
            R.string.tab_drafts, R.string.tab_gallery, R.string.tab_search};

    public HomeBinding binding;
    public SlidingRootNavLayout rootNavigation;
    /**
     * While true, back closes the drawer instead of showing the exit dialog.
     */
    public boolean menuOpen;

    /**
     * This is the lateinit check. Calling it before onCreate has set binding throws
     * UninitializedPropertyAccessException naming "binding", so it never returns null.
     */
    public final HomeBinding getBinding() {
        HomeBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return current;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent; setContentView then attaches its root.
        binding = new HomeBinding(LayoutInflater.from(this).inflate(R.layout.activity_home, null, false));
        setContentView(binding.root);
        // The root is the SlidingRootNavLayout. Giving it a DragLogger means every progress change
        // made in setMenuProgress gets reported.
        rootNavigation = binding.root;
        rootNavigation.dragLogger = new DragLogger(this);

        // Drawer menu and toolbar: HomeMenuListener's action numbers.
        findViewById(R.id.menu_rate).setOnClickListener(new HomeMenuListener(this, 0));
        findViewById(R.id.menu_more_apps).setOnClickListener(new HomeMenuListener(this, 1));
        findViewById(R.id.menu_privacy).setOnClickListener(new HomeMenuListener(this, 2));
        findViewById(R.id.menu_terms).setOnClickListener(new HomeMenuListener(this, 3));
        findViewById(R.id.menu_feedback).setOnClickListener(new HomeMenuListener(this, 4));
        findViewById(R.id.menu_our_apps).setOnClickListener(new HomeMenuListener(this, 5));
        findViewById(R.id.menu_premium).setOnClickListener(new HomeMenuListener(this, 6));
        binding.menuIcon.setOnClickListener(new HomeMenuListener(this, 7));
        binding.menuOverlay.setOnClickListener(new HomeMenuListener(this, 8));
        binding.premiumIcon.setOnClickListener(new HomeMenuListener(this, 9));
        findViewById(R.id.menu_share).setOnClickListener(new HomeMenuListener(this, 10));

        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Any position past 4 falls to the default, so position 5, the last tab, gives
                // SearchFragment.
                switch (position) {
                    case 0:
                        return new LogosFragment();
                    case 1:
                        return new NewTemplatesFragment();
                    case 2:
                        return new CustomFragment();
                    case 3:
                        return new DraftFragment();
                    case 4:
                        return new GalleryFragment();
                    default:
                        return new SearchFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Counting from TAB_TITLES keeps the pager and the tab strip at the same six
                // entries.
                return TAB_TITLES.length;
            }
        });
        // attach must run after setAdapter, because the mediator reads the pager's adapter and
        // throws if there is none.
        new TabLayoutMediator(binding.tabLayout, binding.pager,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();

        // Copies the bundled fonts to storage on first run.
        new Handler(Looper.getMainLooper()).post(new d0_2(this, 6));
    }

    @Override
    public final void onBackPressed() {
        if (menuOpen) {
            // Reusing action 8 makes back behave exactly like a tap on the overlay.
            new HomeMenuListener(this, 8).onClick(binding.menuOverlay);
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Both buttons get the dialog so they can dismiss it; kind 0 confirms the exit and kind 1
        // goes to premium.
        view.findViewById(R.id.exit_confirm).setOnClickListener(new AlertActionListener(dialog, this, 0));
        view.findViewById(R.id.exit_premium).setOnClickListener(new AlertActionListener(dialog, this, 1));
        dialog.show();
    }

    public static void dismissAndExit(AlertDialog dialog, HomeScreen screen) {
        // The dialog is dismissed before the activities finish, so its window does not outlive
        // them. finishAffinity closes this activity and the ones below it in the task.
        dialog.dismiss();
        screen.finishAffinity();
    }

    /**
     * Lists the three promoted apps; each opens its page in MoreAppsActivity.
     */
    public final void threeLayerDialog(Object unused) {
        // pages runs parallel to names. Tapping row 1 (the second row) sends "lomograph" as the
        // "title" extra.
        final String[] pages = {"collage", "lomograph", "thumbnail"};
        String[] names = {getString(R.string.txt_photo_collage_), getString(R.string.txt_lomograph_),
                getString(R.string.txt_thumbnail_maker)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.menu_our_apps)
                .setItems(names, (dialog, which) ->
                        startActivity(new Intent(this, MoreAppsActivity.class).putExtra("title", pages[which])))
                .show();
    }

    /**
     * Opens the editor on a blank canvas of the given size with the picture at path on it.
     */
    public final void startEditor(String width, String height, String path) {
        // The size travels as strings. "custom" marks a blank canvas rather than a template.
        Intent intent = new Intent(this, EditorScreen.class)
                .putExtra("width", width)
                .putExtra("height", height)
                .putExtra("custom", true);
        // Without a path, no "shape_path" extra is added and the editor gets only the size.
        if (path != null) {
            intent.putExtra("shape_path", path);
        }
        startActivity(intent);
    }

    /**
     * Opens the editor with the tapped icon, downloading it first when it is not on the device yet
     * (the download's callback opens it then).
     */
    public final void openBrandItem(BrandsItem item) {
        // On Android 10 and later the app-specific external folder is used; before that, the root
        // of external storage. For foldername "arrows" and name "3.png" the file ends up at
        // base/.dorratra/icons/arrows/3.png.
        File base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? getExternalFilesDir("dorratra") : Environment.getExternalStorageDirectory();
        File folder = new File(base, ".dorratra/icons/" + item.foldername);
        File file = new File(folder, item.name);
        // fullPath is set before the existence check, so it holds the local path whether the file
        // is opened now or downloaded.
        item.fullPath = file.getAbsolutePath();
        if (file.exists()) {
            openWithAd(item.fullPath);
            return;
        }
        // The remote path mirrors the local layout under "icons/".
        new StorageAssetHelper(this).downloadWithProgress("icons/" + item.foldername + "/" + item.name, folder.getPath(), item.name);
    }

    /**
     * Opens the editor on the picture at path once the interstitial is done (or has none to show).
     */
    public final void openWithAd(String path) {
        // HomeLoadCallback keeps the path and opens the editor once the ad step ends.
        InterstitialAdsHelper.show(this, this, new HomeLoadCallback(this, path));
    }
}
