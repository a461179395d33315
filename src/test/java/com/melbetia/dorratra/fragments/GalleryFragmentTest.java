/*
 * Writes two small PNG files into the app's external "dorratra/save" folder before the home screen
 * opens. It then checks that tab index 4 lists both of them. Tapping the first thumbnail starts
 * PreviewActivity with that item's path as "image". A long press confirmed in the dialog deletes
 * that file, leaving one item in the list and one file in the folder.
 */
package com.melbetia.dorratra.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The Gallery tab lists the saved logos; a tap previews one, a long press deletes it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    /**
     * Creates the folder if needed and writes an 8 by 8 transparent ARGB bitmap as PNG, so each
     * listed file is a decodable image; returns the written file.
     */
    private static File save(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void listsPreviewsAndDeletesSavedLogos() throws Exception {
        // Both files are written before Home.open, so they are already on disk when the tab first
        // loads.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("dorratra"), "save");
        save(folder, "logo_1.png");
        save(folder, "logo_2.png");
        HomeScreen home = Home.open();
        GalleryFragment gallery = Home.tab(home, 4, GalleryFragment.class);
        RecyclerView list = gallery.binding.myThumbnails;
        assertEquals(2, list.getAdapter().getItemCount());

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The expected path is read from the fragment's own list, so the test needn't assume which
        // of the two files comes first.
        String path = gallery.imagePaths.get(0);
        first.itemView.findViewById(com.melbetia.dorratra.R.id.thumbImage).performClick();
        Intent preview = Home.started(home);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(path, preview.getStringExtra("image"));

        Home.longPress(first.itemView.findViewById(com.melbetia.dorratra.R.id.thumbImage));
        assertNull(Home.started(home));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Home.idle();
        assertFalse(new File(path).exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // Counting the folder confirms that only the chosen file was deleted, not both.
        assertTrue(folder.list().length == 1);
    }
}
