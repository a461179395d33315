/*
 * Drives the editor's export flow from the save button, through the format and quality panel, to
 * the confirm button, and reads back what lands in the app's external save folder. The export
 * helper runs one whole export and returns every file in that folder sorted by path, so later
 * exports in the same test also see the earlier files. The tests check the decoded MIME types,
 * file sizes, pixel width, the last content-resolver insert row and the latest toast. Native
 * graphics mode makes BitmapFactory decode the real written bytes.
 */
package com.melbetia.dorratra.activities.subEditorClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melbetia.dorratra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Export to the gallery folder through the save button and the export panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorExportTest {

    private static File[] export(EditorScreen screen, int formatButton, int qualityButton) throws Exception {
        // Because each call idles first, back-to-back exports in one test are each more than the
        // debounce window apart, and no save tap is swallowed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // past the save button's 1 s debounce
        screen.findViewById(R.id.saveButton).performClick();
        EditorScreenTest.idle(); // the panel is laid out before its buttons are tapped
        assertEquals(View.VISIBLE, screen.binding.menuLayout.getVisibility());
        screen.findViewById(formatButton).performClick();
        screen.findViewById(qualityButton).performClick();
        screen.binding.confirmButton.performClick();
        EditorScreenTest.idle();
        // If no export created the folder, listFiles returns null and the sort throws, which fails
        // the test. Sorting gives callers a stable order, since listFiles promises none.
        File[] saved = new File(screen.getExternalFilesDir("dorratra"), "save").listFiles();
        Arrays.sort(saved);
        return saved;
    }

    @Test
    public void exportsJpgAtTheChosenQualityAndPng() throws Exception {
        EditorScreen screen = EditorScreenTest.open();
        EditorScreenTest.addText(screen, "Acme");
        // After the first export the folder holds one file, so index 0 is the doneButton and
        // redoImage output, kept as the larger reference.
        File best = export(screen, screen.binding.doneButton.getId(), screen.binding.redoImage.getId())[0];
        File[] two = export(screen, screen.binding.doneButton.getId(), screen.binding.saveImage.getId());
        assertEquals(2, two.length);
        // The folder now holds both exports, so the new file is whichever one is not the
        // reference, wherever it sorts.
        File low = two[0].equals(best) ? two[1] : two[0];
        assertTrue(low.getName().endsWith(".jpg"));
        assertEquals("image/jpeg", decodedType(low));
        assertTrue("quality 60 is smaller than 100", low.length() < best.length());
        List<ShadowContentResolver.InsertStatement> rows = Shadows.shadowOf(screen.getContentResolver()).getInsertStatements();
        // The newest insert row is the last one. It must declare JPEG itself, so a matching file
        // name is not enough.
        assertEquals("image/jpeg", rows.get(rows.size() - 1).getContentValues().getAsString("mime_type"));
        assertEquals(View.GONE, screen.binding.menuLayout.getVisibility());

        File[] three = export(screen, screen.binding.resetButton.getId(), screen.binding.redoImage.getId());
        // With three files present, the PNG is found by its extension rather than by its sort
        // position.
        File png = Arrays.stream(three).filter(f -> f.getName().endsWith(".png")).findFirst().get();
        assertEquals("image/png", decodedType(png));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(png.getPath(), size);
        // A width of 1000 matches the 1000 × 1000 canvas that open() uses by default, so the PNG
        // keeps the canvas's pixel size.
        assertEquals(1000, size.outWidth);
    }

    @Test
    public void aCardsPanelAndToastSayCard() throws Exception {
        // Opened at 1280 × 720 instead of the default square, so the size label and the toast come
        // from a non-square canvas.
        EditorScreen screen = EditorScreenTest.open("1280", "720");
        export(screen, screen.binding.resetButton.getId(), screen.binding.redoImage.getId());
        assertEquals("1280 × 720 px", screen.binding.sizeText.getText().toString());
        assertEquals("Card saved successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A bounds-only decode reads the header and fills outMimeType without allocating pixels, so
     * the type comes from the bytes and not from the extension. A file it cannot decode leaves
     * null.
     */
    private static String decodedType(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outMimeType;
    }
}
