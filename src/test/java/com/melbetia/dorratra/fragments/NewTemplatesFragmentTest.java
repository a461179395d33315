/*
 * Runs the home screen's template tab against the local storage service from Home.storage(). It
 * checks that a tapped thumbnail downloads its JSON and opens EditorScreen, that fetch failures
 * show toasts, and that the see-all link opens SubTemplates. Each test gets the tab's fragment
 * through Home.tab, reads its category RecyclerView and finds items by adapter position. Started
 * activities are read back through Home.started, and Home.idle runs queued work before views are
 * checked.
 */
package com.melbetia.dorratra.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.SubTemplates;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StorageServer;

/** Template categories, a template opened from a thumbnail, and the "see all" grid. */
@RunWith(RobolectricTestRunner.class)
public class NewTemplatesFragmentTest {

    /**
     * Polls with Home.waitFor, up to 200, until Home.started reports an intent for the activity,
     * then requires that intent to target EditorScreen; the one-element array carries the intent
     * out of the lambda, which can only capture effectively final locals.
     */
    private static Intent editorStartedBy(android.app.Activity activity) {
        final Intent[] started = new Intent[1];
        assertTrue(Home.waitFor(() -> (started[0] = Home.started(activity)) != null, 200));
        assertEquals(EditorScreen.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void thumbnailDownloadsTheTemplateAndOpensTheEditor() throws Exception {
        // Started before the try so that the finally block stops it even when an assertion fails.
        StorageServer storage = Home.storage();
        try {
            HomeScreen home = Home.open();
            RecyclerView categories = Home.tab(home, 1, NewTemplatesFragment.class).binding.rvSubCategory;
            // Two categories are expected, with Food at position 1.
            assertEquals(2, categories.getAdapter().getItemCount());
            android.view.View food = categories.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Food", ((TextView) food.findViewById(R.id.categoryTitle)).getText().toString());
            RecyclerView thumbs = food.findViewById(R.id.innerCategoryList);
            assertEquals(4, thumbs.getAdapter().getItemCount());

            // The thumbnail at position 2 is expected to give temp_id 3 and the category name
            // "food" in lowercase, although the title reads "Food".
            thumbs.findViewHolderForAdapterPosition(2).itemView.findViewById(2131362280).performClick();
            Intent editor = editorStartedBy(home);
            assertEquals(3, editor.getIntExtra("temp_id", 0));
            assertEquals("food", editor.getStringExtra("cat_name"));
            File json = new File(home.getExternalFilesDir("dorratra"), ".dorratra/.New_Templates/templates/food/json/food_3.json");
            // File.length returns 0 for a missing file, so this checks that the download wrote a
            // non-empty JSON file at that path.
            assertTrue(json.length() > 0);

            // Its artwork, "food & shape 3", shows on the editor's canvas.
            EditorScreen screen = Robolectric.buildActivity(EditorScreen.class, editor).setup().get();
            // Lets queued work finish so the template's views are on the canvas before they are
            // read.
            Home.idle();
            // The canvas is expected to hold the artwork at child 0 and its text as an EditText at
            // child 1.
            ClipArtTemplate art = (ClipArtTemplate) screen.binding.colorPanel.getChildAt(0);
            assertTrue(art.label.endsWith("/food/Assets/foodandshape3.png"));
            assertNotNull(((BitmapDrawable) art.logoImageView.getDrawable()).getBitmap());
            assertTrue(art.hasOnClickListeners());
            // Its label, whose box is 800.5 by 150.5, shows beside it.
            assertEquals(" Food 3 ", ((EditText) screen.binding.colorPanel.getChildAt(1)).getText().toString());

            // Reset brings the template back.
            screen.binding.deleteIcon.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After the reset dialog is confirmed, the screen must stay open and child 0 must
            // again be the same artwork.
            Home.idle();
            assertFalse(screen.isFinishing());
            art = (ClipArtTemplate) screen.binding.colorPanel.getChildAt(0);
            assertTrue(art.label.endsWith("/food/Assets/foodandshape3.png"));
        } finally {
            storage.stop();
        }
    }

    @Test
    public void aTemplateThatCannotBeFetchedTellsTheUser() throws Exception {
        // Stopped at once and never restarted, so every fetch in this test fails.
        Home.storage().stop();
        HomeScreen home = Home.open();
        RecyclerView categories = Home.tab(home, 1, NewTemplatesFragment.class).binding.rvSubCategory;
        RecyclerView thumbs = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.innerCategoryList);
        android.view.View first = thumbs.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362280);

        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the click must give the no-network toast rather than start a
        // fetch.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        first.performClick();
        // A condition that is never true makes this wait the full 30; the returned false is
        // ignored.
        Home.waitFor(() -> false, 30);
        assertEquals(home.getString(R.string.template_download_no_network), ShadowToast.getTextOfLatestToast());

        // Online, but the storage service does not answer.
        Shadows.shadowOf(network).setActiveNetworkInfo(online);
        // With the network restored, the fetch reaches the stopped service and must end in the
        // temp_not_get toast, with no activity started.
        first.performClick();
        assertTrue(Home.waitFor(() -> home.getString(R.string.temp_not_get).equals(ShadowToast.getTextOfLatestToast()), 100));
        assertNull(Home.started(home));
    }

    @Test
    public void seeAllOpensTheCategoryGrid() throws Exception {
        StorageServer storage = Home.storage();
        try {
            HomeScreen home = Home.open();
            RecyclerView categories = Home.tab(home, 1, NewTemplatesFragment.class).binding.rvSubCategory;
            // The see-all link of category 0 must start SubTemplates with total_items 4, and the
            // grid then shows 4 items under the title "Business".
            categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_text).performClick();
            Intent all = Home.started(home);
            assertEquals(SubTemplates.class.getName(), all.getComponent().getClassName());
            assertEquals(4, all.getIntExtra("total_items", 0));

            SubTemplates grid = Robolectric.buildActivity(SubTemplates.class, all).setup().get();
            Home.idle();
            RecyclerView list = grid.findViewById(2131362537);
            assertEquals(4, list.getAdapter().getItemCount());
            assertEquals("Business", ((TextView) grid.findViewById(2131362754)).getText().toString());
            // The grid's item at position 1 is expected to open the editor with temp_id 2 in
            // category "business".
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(2131362274).performClick();
            Intent editor = editorStartedBy(grid);
            assertEquals(2, editor.getIntExtra("temp_id", 0));
            assertEquals("business", editor.getStringExtra("cat_name"));
        } finally {
            storage.stop();
        }
    }
}
