/*
 * Robolectric tests, drawn with native graphics, that work the editor's clip-art controls and its
 * canvas background through the editor's own views, using helpers shared from EditorScreenTest to
 * open the editor, add shapes, lay out, touch and tap list rows. selectedShape prepares the common
 * state: a shape added, laid out, tapped in its middle and opened in the controls panel. shown()
 * reads the background in a fixed order, so each background test can assert the drawable type that
 * is visible. Tests that download a background start the StorageServer from Home.storage() and
 * stop it in finally.
 */
package com.melbetia.dorratra.activities.subEditorClasses;

import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.addShape;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.children;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.grid;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.idle;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.layout;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.open;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.takePicture;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.tapRow;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.touch;
import static com.melbetia.dorratra.activities.subEditorClasses.EditorScreenTest.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.dorratra.ui.BackgroundsFragment;
import app.dorratra.ui.ColorPickerFragment;
import app.dorratra.ui.GradientsFragment;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.fragments.Home;

import cropper.CropActivity;
import databinding.LogoControlsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import standin.StorageServer;

/** The editor's clip-art panel, its backgrounds and a draft's background, through its own views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorClipArtTest {

    /** A shape on the canvas, tapped, with the clip-art panel opened on it by its tooltip's Edit. */
    static ClipArtTemplate selectedShape(EditorScreen screen) throws Exception {
        ClipArtTemplate shape = addShape(screen);
        layout(screen);
        touch(shape, MotionEvent.ACTION_DOWN, 100, 100); // in the middle, clear of its handles
        touch(shape, MotionEvent.ACTION_UP, 100, 100);
        // labelText must open controlsView, and every test built on selectedShape relies on the
        // panel being visible.
        screen.binding.labelText.performClick();
        assertEquals(View.VISIBLE, screen.binding.controlsView.getVisibility());
        return shape;
    }

    @Test
    public void eachSwatchTintsTheShapeInTheColourItShows() throws Exception {
        EditorScreen screen = open();
        ClipArtTemplate shape = selectedShape(screen);
        LogoControlsBinding controls = screen.binding.controlsView.getBinding();
        // Each of swatches 2 to 6 must apply an SRC_ATOP filter of exactly the colour its own
        // background shows, so a swatch whose shown colour and applied colour differ fails.
        tapRow(controls.controlsList, 1);
        for (ImageView swatch : new ImageView[] {controls.solidColor2, controls.solidColor3, controls.solidColor4,
                controls.solidColor5, controls.solidColor6}) {
            swatch.performClick();
            int shown = ((ColorDrawable) swatch.getBackground()).getColor();
            // PorterDuffColorFilter equality compares both colour and mode, so this checks the
            // tint colour and the use of SRC_ATOP together.
            assertEquals(new PorterDuffColorFilter(shown, PorterDuff.Mode.SRC_ATOP),
                    shape.logoImageView.getDrawable().getColorFilter());
        }
        controls.solidColor1.performClick(); // the reset
        assertNull(shape.logoImageView.getDrawable().getColorFilter());
        controls.solidColor7.performClick(); // the palette
        assertEquals(View.VISIBLE, controls.paletteView.getVisibility());
    }

    @Test
    public void arrowsMoveTheSelectedShape() throws Exception {
        EditorScreen screen = open();
        ClipArtTemplate shape = selectedShape(screen);
        LogoControlsBinding controls = screen.binding.controlsView.getBinding();
        // A plain click moves the shape one step. A long click, an idle, then an ACTION_UP touch
        // stand in for holding the arrow down, and only the net move downward is checked.
        tapRow(controls.controlsList, 3);
        float x = shape.getX();
        controls.arrowControlRight.performClick();
        assertTrue(shape.getX() > x);
        float y = shape.getY();
        controls.arrowControlDown.performLongClick(); // held down
        idle();
        touch(controls.arrowControlDown, MotionEvent.ACTION_UP, 5, 5);
        assertTrue(shape.getY() > y);
    }

    /**
     * A fixed 360x640 dp xxhdpi screen, so the canvas width and the right-edge placement do not
     * depend on the default device.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aShapeReadsItsAngleAndStaysInViewAtTheRightEdgeUnderThePositionTool() throws Exception {
        EditorScreen screen = open();
        ClipArtTemplate shape = selectedShape(screen);
        LogoControlsBinding controls = screen.binding.controlsView.getBinding();
        tapRow(controls.controlsList, 1); // its rotation ruler, opened on the shape at 0 degrees
        assertEquals("0%", controls.circularRulerView.getBinding().captionText.getText().toString());
        assertEquals(View.GONE, controls.spacingLayout.getVisibility()); // the Size ruler the panel opened on
        int canvas = screen.binding.aspectRatioLayout.getWidth();
        // Places the shape flush against the right edge: x equals the canvas width minus the
        // shape's width.
        shape.setX(canvas - shape.getWidth());
        // Opening the position tool (row 3) must leave the canvas width unchanged and keep the
        // whole shape in view, so its visible rect is as wide as the shape.
        tapRow(controls.controlsList, 3);
        layout(screen);
        assertEquals(canvas, screen.binding.aspectRatioLayout.getWidth());
        Rect seen = new Rect();
        assertTrue(shape.getGlobalVisibleRect(seen));
        assertEquals(shape.getWidth(), seen.width());
        float x = shape.getX();
        controls.arrowControlLeft.performClick();
        assertTrue(shape.getX() < x);
        tapRow(controls.controlsList, 0);
        assertEquals(View.GONE, controls.positionLayout.getVisibility());
    }

    /** The handle on shape whose description is the string description. */
    static View handle(ClipArtTemplate shape, int description) {
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION searches shape and its descendants for the
        // description text; exactly one match is required, so the handle is unambiguous.
        ArrayList<View> found = new ArrayList<>();
        shape.findViewsWithText(found, shape.getContext().getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void eachHandleDoesWhatItsWordSays() throws Exception {
        EditorScreen screen = open();
        ClipArtTemplate shape = addShape(screen);
        layout(screen);
        int width = shape.getWidth();
        View size = handle(shape, R.string.resize);
        // Dragging the resize handle by (100, 100) must widen the shape and leave its rotation at
        // 0.
        touch(size, MotionEvent.ACTION_DOWN, 0, 0);
        touch(size, MotionEvent.ACTION_MOVE, 100, 100);
        layout(screen);
        assertTrue(shape.getWidth() > width);
        assertEquals(0f, shape.getRotation(), 0f);

        width = shape.getWidth();
        View turn = handle(shape, R.string.rotate);
        // Dragging the rotate handle 1000 px sideways must turn the shape without changing its
        // width, so the two handles do not affect each other.
        touch(turn, MotionEvent.ACTION_DOWN, 0, 0);
        touch(turn, MotionEvent.ACTION_MOVE, 1000, 0);
        layout(screen);
        assertTrue(shape.getRotation() != 0f);
        assertEquals(width, shape.getWidth());
    }

    @Test
    public void theSizeRulerScalesAShapeAndBringsItBack() throws Exception {
        EditorScreen screen = open();
        ClipArtTemplate shape = selectedShape(screen);
        int width = shape.getWidth();
        // The ruler index is a percentage of the original size. 150 gives 1.5 times the width (200
        // px becomes about 300, within 1 px), and 100 restores the exact width, so scaling does
        // not compound.
        screen.binding.controlsView.onIndexChanged(150);
        layout(screen);
        assertEquals(width * 1.5, shape.getWidth(), 1);
        screen.binding.controlsView.onIndexChanged(100);
        layout(screen);
        assertEquals(width, shape.getWidth());
    }

    @Test
    public void panelCloseClosesIt() throws Exception {
        EditorScreen screen = open();
        selectedShape(screen);
        // Closing hides the controls panel and shows colorList in its place.
        screen.binding.controlsView.getBinding().closeButton.performClick();
        assertEquals(View.GONE, screen.binding.controlsView.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.colorList.getVisibility());
    }

    @Test
    public void mirrorHandleDeletesItsShape() throws Exception {
        EditorScreen screen = open();
        ClipArtTemplate shape = addShape(screen);
        shape.mirrorButton.performClick(); // asks first
        // Once the question is confirmed, no ClipArtTemplate may be left in colorPanel.
        yes();
        assertTrue(children(screen.binding.colorPanel, ClipArtTemplate.class).isEmpty());
    }

    /** What the canvas shows as its background: a colour on it, else undoImage's picture or background. */
    static Drawable shown(EditorScreen screen) {
        Drawable colour = screen.binding.colorPanel.getBackground();
        Drawable picture = screen.binding.undoImage.getDrawable();
        return colour != null ? colour : picture != null ? picture : screen.binding.undoImage.getBackground();
    }

    /** Opens the background panel on its page and taps a row of that page's grid. */
    static void pickBackground(EditorScreen screen, int page, Class<?> fragment, int row) throws Exception {
        // Row 0 of colorList opens the background panel; the page switch runs without animation,
        // so the page is current before its grid is tapped.
        tapRow(screen.binding.colorList, 0);
        screen.binding.adView.viewPager.setCurrentItem(page, false);
        tapRow(grid(screen, fragment), row);
    }

    @Test
    public void eachBackgroundChoiceShowsInAnyOrder() throws Exception {
        StorageServer storage = Home.storage();
        try {
            EditorScreen screen = open();
            pickBackground(screen, 0, ColorPickerFragment.class, 2);
            assertTrue(shown(screen) instanceof ColorDrawable);
            pickBackground(screen, 1, GradientsFragment.class, 0);
            assertTrue(shown(screen) instanceof GradientDrawable);
            pickBackground(screen, 2, BackgroundsFragment.class, 0); // downloaded from storage
            // The download completes asynchronously, so the loop stops as soon as fileName ends
            // with 1.webp, or else after 40 idles; the assertion then checks for the bitmap.
            for (int i = 0; i < 40 && !screen.itemProperties.fileName.endsWith("1.webp"); i++) idle();
            assertTrue(shown(screen) instanceof BitmapDrawable);
            // A gradient picked after the downloaded image must show again, so a later choice
            // replaces an earlier one of another kind.
            pickBackground(screen, 1, GradientsFragment.class, 1);
            assertTrue(shown(screen) instanceof GradientDrawable);

            screen.binding.gridIcon.performClick(); // background from the camera
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rateusLayout).performClick();
            takePicture(screen);
            assertTrue(shown(screen) instanceof BitmapDrawable);
        } finally {
            // The server is stopped even when an assertion fails, so it does not outlive the test.
            storage.stop();
        }
    }

    @Test
    public void pickedPhotoIsCroppedToTheCanvasAndBecomesTheBackground() throws Exception {
        EditorScreen screen = open();
        // A wide photo: blue sides around a red middle square.
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.BLUE);
        Canvas middle = new Canvas(wide);
        // Clipping to x 100..300 paints only the middle 200x200 square red, leaving both sides
        // blue.
        middle.clipRect(100, 0, 300, 200);
        middle.drawColor(Color.RED);
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.binding.gridIcon.performClick(); // background from the gallery
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.continueLayout).performClick();
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivity();
        // The gallery result returns the photo's file URI, and the editor answers by starting a
        // crop request, which is read next.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent asked = Shadows.shadowOf(screen).getNextStartedActivity();
        // Creating CropActivity is enough for it to set a result here, and that result goes back
        // to the editor as if cropping had finished.
        ShadowActivity crop = Shadows.shadowOf(Robolectric.buildActivity(CropActivity.class, asked).create().get());
        Shadows.shadowOf(screen).receiveResult(asked, crop.getResultCode(), crop.getResultIntent());
        idle();

        // The cropped picture is saved as temp/background.jpg, and its path becomes the
        // background's file name.
        File background = new File(screen.getExternalFilesDir("temp"), "background.jpg");
        assertEquals(background.getAbsolutePath(), screen.itemProperties.fileName);
        Bitmap cropped = BitmapFactory.decodeFile(background.getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight()); // the canvas is square
        int corner = cropped.getPixel(1, 1); // from the middle square, not the sides
        // A square from the middle of the 400x200 photo lies within x 100..300, which is all red;
        // JPEG shifts colours slightly, so the check uses bounds (red above 200, blue below 50)
        // instead of exact values.
        assertTrue(Color.red(corner) > 200 && Color.blue(corner) < 50);
    }

    @Test
    public void draftKeepsItsBackgroundColour() throws Exception {
        EditorScreen screen = open();
        pickBackground(screen, 0, ColorPickerFragment.class, 3); // pink
        screen.onBackPressed();
        // The quit dialog's save option stores a draft whose thumbnail lands under
        // Draft/InComplete/Thumbs; the idle lets the save finish.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_quit_savemenu_button).performClick();
        idle();
        File thumbs = new File(screen.getExternalFilesDir("dorratra"), ".dorratra/Draft/InComplete/Thumbs");
        // This test saves a single draft, so listFiles()[0] is its thumbnail, and its path reopens
        // the draft through forDraft.
        Intent intent = new Intent(screen, EditorScreen.class).putExtra("forDraft", thumbs.listFiles()[0].getPath())
                .putExtra("fromTemp", "yes").putExtra("cat_name", "");
        EditorScreen draft = Robolectric.buildActivity(EditorScreen.class, intent).setup().get();
        idle();
        // #E91E63 is the pink that row 3 set before saving, and the reopened draft must show it
        // again.
        assertEquals(Color.parseColor("#E91E63"), ((ColorDrawable) shown(draft)).getColor());
    }
}
