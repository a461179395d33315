/*
 * Takes one draft through its whole life. With no drafts, the list in tab index 3 is hidden. A
 * blank editor opened from the Custom tab is then quit through its save button, after which the
 * list holds one item. Tapping that item's thumbnail starts the editor with the thumbnail path in
 * "forDraft" and an empty "cat_name". A long press confirmed in the dialog removes both the
 * thumbnail and its matching .txt file.
 */
package com.melbetia.dorratra.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** A draft saved from the editor lists in the Drafts tab, reopens the editor, and deletes. */
@RunWith(RobolectricTestRunner.class)
public class DraftFragmentTest {

    @Test
    public void savedDraftListsOpensAndDeletes() {
        HomeScreen home = Home.open();
        // This list reference is kept across the later tab switch, so the visibility check further
        // down reads this same view.
        RecyclerView list = Home.tab(home, 3, DraftFragment.class).getView().findViewById(2131362525);
        assertEquals(View.GONE, list.getVisibility());
        Home.tab(home, 2, CustomFragment.class).binding.logoBusiness.performClick();
        EditorScreen editor = Robolectric.buildActivity(EditorScreen.class, Home.started(home)).setup().get();
        Home.idle();
        // Going back raises the quit dialog, and pressing its save button is what leaves one draft
        // in the list afterwards.
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_quit_savemenu_button).performClick();
        Home.idle();

        Home.tab(home, 3, DraftFragment.class);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        View thumbnail = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        thumbnail.performClick();
        Intent open = Home.started(home);
        assertEquals(EditorScreen.class.getName(), open.getComponent().getClassName());
        String thumb = open.getStringExtra("forDraft");
        assertEquals("", open.getStringExtra("cat_name"));
        assertEquals(true, new File(thumb).isFile());

        Home.longPress(thumbnail);
        // The long press must not also count as a tap, so no activity is started by it.
        assertNull(Home.started(home));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Home.idle();
        assertFalse(new File(thumb).exists());
        // The draft's data file is located from the thumbnail path by swapping ".png" for ".txt"
        // and "Thumbs" for "File".
        assertFalse(new File(thumb.replace(".png", ".txt").replace("Thumbs", "File")).exists());
    }
}
