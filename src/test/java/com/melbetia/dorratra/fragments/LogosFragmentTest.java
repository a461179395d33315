/*
 * Starts the storage server on files from stubs/storage-data, then opens the home screen and
 * checks the Logos page at tag "f0". That page must have three category tabs and six icons on its
 * first page. Tapping the second icon must start the editor with a width of "1000" and a
 * shape_path whose bytes equal the served file. With the server stopped, tapping another icon must
 * show a "Download failed" toast and start nothing.
 */
package com.melbetia.dorratra.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.StorageServer;

/** The Logos tab's icon categories and icons. */
@RunWith(RobolectricTestRunner.class)
public class LogosFragmentTest {

    @Test
    public void iconCategoriesAndATappedIconOpenTheEditor() throws Exception {
        StorageServer storage = Home.storage();
        try {
            HomeScreen home = Home.open();
            // Tab 0 is showing on open, so its fragment is already under tag "f0" without
            // selecting it through Home.tab.
            LogosFragment logos = (LogosFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
            TabLayout tabs = logos.binding.bgTabLayout;
            assertEquals(3, tabs.getTabCount());
            assertEquals("Fashion", tabs.getTabAt(0).getText().toString());
            assertEquals("Education", tabs.getTabAt(2).getText().toString());

            app.dorratra.ui.GalleryFragment page = (app.dorratra.ui.GalleryFragment) logos.getChildFragmentManager().getFragments().get(0);
            RecyclerView icons = (RecyclerView) page.getBinding().second;
            assertEquals(6, icons.getAdapter().getItemCount());
            icons.findViewHolderForAdapterPosition(1).itemView.performClick();
            // A one-element array lets the lambda keep the intent it found, since a lambda can't
            // assign a local variable.
            final Intent[] editor = new Intent[1];
            // Waits for up to 100 rounds, each about 50 ms of sleep plus 100 ms of looper time,
            // until an activity start appears.
            assertTrue(Home.waitFor(() -> (editor[0] = Home.started(home)) != null, 100));

            assertEquals(EditorScreen.class.getName(), editor[0].getComponent().getClassName());
            assertEquals("1000", editor[0].getStringExtra("width"));
            File icon = new File(editor[0].getStringExtra("shape_path"));
            assertEquals("2.png", icon.getName());
            assertArrayEquals(Files.readAllBytes(new File("stubs/storage-data/icons/fashion/2.png").toPath()),
                    Files.readAllBytes(icon.toPath()));

            // An icon the storage service can't give: the user is told, and no editor opens.
            storage.stop();
            Home.waitFor(() -> false, 12);
            icons.findViewHolderForAdapterPosition(4).itemView.performClick();
            assertTrue(Home.waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()), 100));
            assertNull(Home.started(home));
        } finally {
            // Stopping again here shuts the server down even when an assertion fails before the
            // stop above.
            storage.stop();
        }
    }
}
