package com.melbetia.dorratra.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.HomeScreen;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.camerax.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import app.dorratra.ui.PickOptionListener;
import standin.StorageServer;

/** J8 and J9: the Logos tab's icon categories and icons, and a camera picture as a logo's base. */
@RunWith(RobolectricTestRunner.class)
public class LogosFragmentTest {

    @Test
    public void iconCategoriesAndATappedIconOpenTheEditor() throws Exception {
        StorageServer storage = Home.storage();
        try {
            HomeScreen home = Home.open();
            LogosFragment logos = (LogosFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
            TabLayout tabs = logos.binding.bgTabLayout;
            assertEquals(3, tabs.getTabCount());
            assertEquals("Fashion", tabs.getTabAt(0).getText().toString());
            assertEquals("Education", tabs.getTabAt(2).getText().toString());

            app.dorratra.ui.GalleryFragment page = (app.dorratra.ui.GalleryFragment) logos.getChildFragmentManager().getFragments().get(0);
            RecyclerView icons = (RecyclerView) page.getBinding().second;
            assertEquals(6, icons.getAdapter().getItemCount());
            icons.findViewHolderForAdapterPosition(1).itemView.performClick();
            final Intent[] editor = new Intent[1];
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
            assertTrue(Home.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 100));
            assertEquals(home.getString(R.string.icon_download_failed),
                    Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(Home.started(home));
        } finally {
            storage.stop();
        }
    }

    @Test
    public void cameraPictureOpensTheEditorOnIt() {
        HomeScreen home = Home.open();
        LogosFragment logos = (LogosFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        new PickOptionListener(new AlertDialog.Builder(home).show(), logos, 0).onClick(null);
        Intent asked = Home.started(home);
        assertEquals(CameraActivity.class.getName(), asked.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, asked).setup().get();
        camera.findViewById(R.id.capturePicture).performClick();
        Home.idle();
        assertTrue(camera.isFinishing());
        Shadows.shadowOf(home).receiveResult(asked, Activity.RESULT_OK, null);
        final Intent[] editor = new Intent[1];
        assertTrue(Home.waitFor(() -> (editor[0] = Home.started(home)) != null, 40));

        assertEquals("custom_image", editor[0].getStringExtra("condition"));
        assertEquals("1000", editor[0].getStringExtra("height"));
        File picture = new File(editor[0].getStringExtra("image_path"));
        assertEquals("temp.jpg", picture.getName());
        assertTrue(picture.length() > 0);
        assertNotNull(BitmapFactory.decodeFile(picture.getPath()));
    }
}
