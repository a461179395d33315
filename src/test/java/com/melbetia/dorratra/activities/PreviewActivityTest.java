/*
 * Robolectric tests that write a 40x20 JPEG into a temporary folder, can tag it with an EXIF
 * orientation, open the preview on the file's path and read back the bitmap shown in the pair's
 * second view. Untagged, the bitmap stays 40x20; tagged ROTATE_90, its width and height swap to
 * 20x40.
 */
package com.melbetia.dorratra.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The preview of a saved picture, turned upright from its EXIF orientation. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Bitmap shown(String orientation) throws Exception {
        // newFile fails if the name already exists, so shown runs once per test; the rule gives
        // each test a fresh folder.
        File picture = folder.newFile("logo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With null, no orientation tag is written, and the image is shown as it was encoded.
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(picture.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("image", picture.getPath());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The pair's second view holds the image, and its drawable must be a BitmapDrawable for
        // this cast to succeed.
        return ((BitmapDrawable) ((ImageView) preview.binding.second).getDrawable()).getBitmap();
    }

    @Test
    public void showsTheGivenImage() throws Exception {
        Bitmap bitmap = shown(null);
        assertEquals(40, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    @Test
    public void turnsAPictureTakenSidewaysUpright() throws Exception {
        Bitmap bitmap = shown(String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        assertEquals(20, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
    }
}
