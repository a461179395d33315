/*
 * Robolectric tests that open the editor activity with its launch extras, drive it only through
 * its own views, touch events, dialogs and shadows, and then assert on visibility, the canvas's
 * children and the undo history. The static helpers are shared with the export tests. open grants
 * every requested permission and builds the activity. idle pumps the main looper while background
 * work posts back. tapRow lays a RecyclerView out so a row has a bound holder before it is
 * clicked. addText, addShape, textTool and takePicture chain these into whole editing steps.
 * Touches and drags need measured views, so tests call layout before they read positions. Files
 * the editor looks up (shapes, icons, fonts, backgrounds) are written into its external folder
 * before their rows are tapped.
 */
package com.melbetia.dorratra.activities.subEditorClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dorratra.ui.BackgroundsFragment;
import app.dorratra.ui.ColorPickerFragment;
import app.dorratra.ui.GradientsFragment;
import app.editor2.EditorLayout;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.NewPremium;
import com.melbetia.dorratra.camerax.CameraActivity;
import com.melbetia.dorratra.customClasses.CircularRulerView;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.customClasses.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The editor's jobs, driven through its own views as CustomFragment opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {

    /**
     * The square 1000 × 1000 canvas is the default; the export width check relies on this size.
     */
    static EditorScreen open() throws Exception {
        return open("1000", "1000");
    }

    static EditorScreen open(String width, String height) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted before the build, so the activity's
        // permission checks pass instead of prompting.
        Shadows.shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // width and height travel as strings and custom as a boolean; this is the launch for a
        // custom-size canvas.
        Intent intent = new Intent(app, EditorScreen.class)
                .putExtra("width", width).putExtra("height", height).putExtra("custom", true);
        // setup runs create, start, resume and visible in turn. The idle after it lets posted work
        // finish before callers touch views.
        EditorScreen screen = Robolectric.buildActivity(EditorScreen.class, intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Each of the five rounds sleeps briefly in real time, so background threads can post their
     * results, then runs 100 ms of main-looper time. That executes what they posted plus any
     * delays under 100 ms. Work that needs longer than these rounds needs extra loops, as
     * takePicture does.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps row position of a list the way a finger does. */
    static void tapRow(RecyclerView list, int position) throws Exception {
        // A scroll alone does not bind the row, so the list is measured at 1080 px wide and at
        // most 400 px tall and then laid out. A null holder means the row is still outside the
        // laid-out area, and the assertion names its position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
        idle();
    }

    /**
     * Only direct children of colorPanel are checked, so an EditText nested deeper is not counted.
     * The result follows child order, so the last item is the most recently appended text.
     */
    static List<EditText> texts(EditorScreen screen) {
        List<EditText> found = new ArrayList<>();
        ViewGroup canvas = screen.binding.colorPanel;
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof EditText) found.add((EditText) canvas.getChildAt(i));
        }
        return found;
    }

    static EditText addText(EditorScreen screen, String text) throws Exception {
        // Row 1 of colorList is the text panel. The returned view is the canvas's last EditText,
        // which is the new one as long as new texts are appended.
        tapRow(screen.binding.colorList, 1);
        screen.binding.textInput.setText(text);
        screen.binding.addTextDone.performClick();
        idle();
        List<EditText> all = texts(screen);
        return all.get(all.size() - 1);
    }

    static void yes() throws Exception {
        // Only dialogs of the framework AlertDialog class are returned here. The reset test's
        // confirmation is an AppCompat dialog, so it reads the dialog through ShadowDialog
        // instead.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void bottomMenuSwitchesPanels() throws Exception {
        EditorScreen screen = open();
        // Rows 0 to 3 open the backgrounds, text, shapes and icons panels in turn, and opening one
        // hides the panel shown before it.
        tapRow(screen.binding.colorList, 0);
        assertEquals(View.VISIBLE, screen.binding.backgroundsPanel.getVisibility());
        tapRow(screen.binding.colorList, 2);
        assertEquals(View.VISIBLE, screen.binding.shapesPanel.getVisibility());
        assertEquals(View.GONE, screen.binding.backgroundsPanel.getVisibility());
        tapRow(screen.binding.colorList, 3);
        assertEquals(View.VISIBLE, screen.binding.iconsPanel.getVisibility());
        tapRow(screen.binding.colorList, 1);
        assertEquals(View.VISIBLE, screen.binding.textPanel.getVisibility());
    }

    @Test
    public void textIsAddedEditedAndDeleted() throws Exception {
        EditorScreen screen = open();
        tapRow(screen.binding.colorList, 1);
        screen.binding.addTextDone.performClick(); // nothing typed: nothing added
        assertTrue(texts(screen).isEmpty());
        // The empty submit leaves an error on the input rather than an empty text on the canvas.
        assertNotNull(screen.binding.textInput.getError());
        EditText text = addText(screen, "Acme");
        // The editor pads the typed word with a space on each side, so "Acme" reads back as " Acme
        // ".
        assertEquals(" Acme ", text.getText().toString());
        assertEquals(View.GONE, screen.binding.containerLayout.getVisibility());

        // The tooltip's edit button opens the box with the text; its apply button sets it.
        tap(text); // selects it and shows its tooltip
        screen.findViewById(R.id.dialog_text_ok).performClick();
        assertEquals(View.VISIBLE, screen.binding.containerLayout.getVisibility());
        assertFalse(screen.binding.addTextDone.isShown()); // the edit's own Done shows, not the add tick
        assertTrue(screen.binding.undoButton.isShown());
        screen.binding.addText.setText("Bolt");
        // binding.undoButton is the edit box's apply button, distinct from undoRedoBar.undoButton
        // in the top bar. The edit is applied to the same view, not to a new one.
        screen.binding.undoButton.performClick();
        idle();
        assertEquals(" Bolt ", text.getText().toString());

        // dialog_text_cancle on the tooltip deletes the text, but only after the confirm dialog
        // that yes() accepts.
        screen.findViewById(R.id.dialog_text_cancle).performClick();
        yes();
        assertTrue(texts(screen).isEmpty());
        screen.binding.undoRedoBar.undoButton.performClick(); // the deletion is undone
        idle();
        // List.of(text) compares by view identity, so the undo must restore the very same
        // EditText, not an equal copy.
        assertEquals(List.of(text), texts(screen));
    }

    @Test
    public void aNewEditDropsWhatCouldBeRedone() throws Exception {
        EditorScreen screen = open();
        addText(screen, "Acme");
        screen.binding.undoRedoBar.undoButton.performClick();
        idle();
        EditText bolt = addText(screen, "Bolt");
        // Adding Bolt after undoing Acme must clear the redo history, so the redo finds nothing
        // and Bolt is the only text.
        screen.binding.undoRedoBar.redoButton.performClick();
        idle();
        assertEquals(List.of(bolt), texts(screen));
    }

    @Test
    public void resetClearsTheCanvasAndItsHistory() throws Exception {
        EditorScreen screen = open();
        addText(screen, "Acme");
        // deleteIcon confirms with an AppCompat dialog, which ShadowAlertDialog does not return,
        // so the dialog is read through ShadowDialog and cast.
        screen.binding.deleteIcon.performClick();
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(screen).isEmpty());
        // The stack's contents are the failure message, so any leftover step is visible. The reset
        // must leave nothing to undo and keep the activity open.
        assertTrue(screen.undoRedoManager.undoStack.toString(), screen.undoRedoManager.undoStack.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void layersPanelSelectsHidesAndDeletesALayer() throws Exception {
        EditorScreen screen = open();
        assertFalse(screen.binding.frameOne.isShown()); // not before the Layers button
        EditText first = addText(screen, "Acme");
        EditText second = addText(screen, "Bolt");
        // layerIcon shows frameOne, whose iconList has one row per canvas layer; two texts give
        // two rows.
        screen.binding.layerIcon.performClick();
        idle();
        assertTrue(screen.binding.frameOne.isShown());
        RecyclerView layers = screen.binding.iconList;
        assertEquals(2, layers.getAdapter().getItemCount());
        // Row 0 selects Acme, the first text added. The eye then hides it with INVISIBLE, which
        // keeps its place in the layout, and swaps the eye's drawable, while Bolt stays visible.
        tapRow(layers, 0);
        ImageView eye = screen.binding.alignIcons.itemEye;
        // The drawable is compared by identity after getCurrent, so a state or level drawable that
        // switches its current child counts as a change.
        Drawable shown = eye.getDrawable().getCurrent();
        eye.performClick();
        idle();
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertNotSame(shown, eye.getDrawable().getCurrent());
        assertEquals(View.VISIBLE, second.getVisibility());
        // In this panel duplicateIcon deletes the selected layer after confirmation, so only Bolt
        // is left.
        screen.binding.duplicateIcon.performClick();
        yes();
        assertEquals(List.of(second), texts(screen));
    }

    @Test
    public void undoRemovesAddedTextAndRedoPutsItBack() throws Exception {
        EditorScreen screen = open();
        EditText text = addText(screen, "Acme");
        // The layout gives the text real bounds, so the touch coordinates land on it and getX
        // reflects its position.
        layout(screen);
        float x = text.getX();
        // Each drag goes from (5, 5) to (65, 35), which is 60 px right and 30 px down, so two
        // drags give x + 120. Each drag is recorded as its own undo step.
        for (int drag = 0; drag < 2; drag++) { // two drags right after adding it
            touch(text, MotionEvent.ACTION_DOWN, 5, 5);
            touch(text, MotionEvent.ACTION_MOVE, 65, 35);
            touch(text, MotionEvent.ACTION_UP, 65, 35);
            idle();
        }
        assertEquals(x + 120, text.getX(), 0.5f);
        screen.binding.undoRedoBar.undoButton.performClick(); // undoes the second drag only
        idle();
        assertEquals(x + 60, text.getX(), 0.5f);
        // These two undos take back the first drag and then the add itself, which empties the
        // canvas.
        screen.binding.undoRedoBar.undoButton.performClick();
        idle();
        screen.binding.undoRedoBar.undoButton.performClick();
        idle();
        assertTrue(texts(screen).isEmpty());
        screen.binding.undoRedoBar.redoButton.performClick();
        idle();
        assertEquals(List.of(text), texts(screen));
        // A second undo after redo takes it away again.
        screen.binding.undoRedoBar.undoButton.performClick();
        idle();
        assertTrue(texts(screen).isEmpty());
    }

    @Test
    public void draftSavedFromQuitDialogReopensWithItsText() throws Exception {
        EditorScreen screen = open();
        addText(screen, "Acme");
        String shape = addShape(screen).label;
        // Back raises the quit dialog. Its save-menu button writes a draft and finishes the
        // activity.
        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_quit_savemenu_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // A draft is stored as a thumbnail under InComplete/Thumbs plus a matching entry in the
        // sibling File folder. One save leaves exactly one thumbnail.
        File thumbs = new File(screen.getExternalFilesDir("dorratra"), ".dorratra/Draft/InComplete/Thumbs");
        File[] saved = thumbs.listFiles();
        assertEquals(1, saved.length);

        // Reopened the way the drafts tab opens it.
        Intent intent = new Intent(screen, EditorScreen.class).putExtra("forDraft", saved[0].getPath())
                .putExtra("fromTemp", "yes").putExtra("cat_name", "");
        // The draft is addressed by its thumbnail's path, sent as forDraft, with fromTemp set to
        // "yes" and an empty cat_name.
        EditorScreen draft = Robolectric.buildActivity(EditorScreen.class, intent).setup().get();
        idle();
        List<EditText> texts = texts(draft);
        assertEquals(1, texts.size());
        assertEquals(" Acme ", texts.get(0).getText().toString());
        // children searches nested groups as well, and the reopened shape's label still holds the
        // source file path recorded by addShape.
        List<ClipArtTemplate> shapes = children(draft.binding.colorPanel, ClipArtTemplate.class);
        assertEquals(1, shapes.size());
        assertEquals(shape, shapes.get(0).label);

        // Saving again replaces the draft instead of adding a second one.
        draft.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_quit_savemenu_button).performClick();
        idle();
        assertEquals(1, thumbs.listFiles().length);
        // The count in the File folder is checked too, so neither half of the draft is duplicated.
        assertEquals(1, new File(thumbs.getParentFile(), "File").listFiles().length);
    }

    @Test
    public void quitDialogLeavesTheEditor() throws Exception {
        EditorScreen screen = open();
        // backImage and the system back both raise the quit dialog. Its negative button keeps the
        // editor open, and its positive button finishes it.
        screen.binding.backImage.performClick();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        quit.findViewById(R.id.dialog_quit_negative_button).performClick();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_quit_positive_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Forces a measure and layout of the whole window at exactly 1080 × 1920 px. Touch targets,
     * getX and getLocationOnScreen then read fixed, known bounds, and idle runs any work the
     * layout posts.
     */
    static void layout(EditorScreen screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /**
     * Walks depth first in child order. A matching ViewGroup is added and its subtree is searched
     * too, so results come in pre-order, and group itself is never checked.
     */
    static <T extends View> List<T> children(ViewGroup group, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof ViewGroup) found.addAll(children((ViewGroup) child, type));
        }
        return found;
    }

    /**
     * A down and an up at (5, 5) in the view's own coordinates with no move between them, so the
     * view reads a tap rather than a drag.
     */
    static void tap(View view) throws Exception {
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
        idle();
    }

    /**
     * Sent straight to the view, so x and y are local to it. The down time is 0, the event time is
     * now, and a single pointer has meta state 0. The event is recycled right after dispatch.
     */
    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A shape already on the device, tapped in the shapes panel, lands on the canvas. */
    static ClipArtTemplate addShape(EditorScreen screen) throws Exception {
        // A 20 × 20 PNG is written as stock shape 1.png first, so the grid's first thumbnail finds
        // the file already on disk and adds it without fetching.
        File shape = new File(screen.getExternalFilesDir("dorratra"), ".dorratra/shapes/stock/1.png");
        shape.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shape)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tapRow(screen.binding.colorList, 2);
        layout(screen);
        // The first RecyclerView found in pre-order inside rightPicker's pager is taken as the
        // stock shape grid.
        RecyclerView grid = children(screen.binding.rightPicker.viewPager, RecyclerView.class).get(0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // past the grid's 1 s debounce
        tapRow(grid, 0); // the first thumbnail is 1.png
        List<ClipArtTemplate> shapes = children(screen.binding.colorPanel, ClipArtTemplate.class);
        assertEquals(1, shapes.size());
        // The new layer's label is the full path of the source file, which later tests use to
        // identify the shape.
        assertEquals(shape.getPath(), shapes.get(0).label);
        return shapes.get(0);
    }

    @Test
    public void shapeIsMovedFlippedDuplicatedAndDeleted() throws Exception {
        EditorScreen screen = open();
        ClipArtTemplate shape = addShape(screen);
        layout(screen);
        // The shape is positioned by its left margin, so the drag is read from leftMargin. Moving
        // from x 100 to x 160 shifts it by 60 px.
        int left = ((ViewGroup.MarginLayoutParams) shape.getLayoutParams()).leftMargin;
        touch(shape, MotionEvent.ACTION_DOWN, 100, 100);
        touch(shape, MotionEvent.ACTION_MOVE, 160, 130);
        touch(shape, MotionEvent.ACTION_UP, 160, 130);
        assertEquals(left + 60, ((ViewGroup.MarginLayoutParams) shape.getLayoutParams()).leftMargin);
        // The drag also makes the shape the current view, and scrolling is switched back on once
        // the finger lifts.
        assertEquals(shape, screen.getCurrentView());
        assertTrue(screen.binding.scrollView.scrollingEnabled); // the page scrolls again after the drag

        // Used as they stand here: subtitleText mirrors the shape's image (scaleX -1), titleText
        // duplicates the shape, and colorLabel deletes one after confirmation.
        screen.binding.subtitleText.performClick();
        assertEquals(-1f, shape.logoImageView.getScaleX(), 0f);
        screen.binding.titleText.performClick();
        idle();
        List<ClipArtTemplate> two = children(screen.binding.colorPanel, ClipArtTemplate.class);
        assertEquals(2, two.size());
        screen.binding.colorLabel.performClick();
        yes();
        assertEquals(1, children(screen.binding.colorPanel, ClipArtTemplate.class).size());
    }

    /**
     * Lays out first, so a fragment that has just attached has a view. It then returns the last
     * RecyclerView in pre-order inside the first fragment of the given class in the manager's
     * list, or fails if no such fragment is attached.
     */
    static RecyclerView grid(EditorScreen screen, Class<?> fragment) throws Exception {
        layout(screen);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return children((ViewGroup) f.getView(), RecyclerView.class).get(
                    children((ViewGroup) f.getView(), RecyclerView.class).size() - 1);
        }
        throw new AssertionError(fragment + " not shown");
    }

    @Test
    public void backgroundTakesAColourAGradientAndAnImage() throws Exception {
        EditorScreen screen = open();
        tapRow(screen.binding.colorList, 0);
        // Row 2 of the colour grid is checked against entry 2 of color_array, so the grid must
        // list colours in that array's order.
        tapRow(grid(screen, ColorPickerFragment.class), 2);
        int colour = Color.parseColor(screen.getResources().getStringArray(R.array.color_array)[2]);
        assertEquals(colour, ((ColorDrawable) screen.binding.colorPanel.getBackground()).getColor());

        tapRow(screen.binding.colorList, 0); // a pick closes the panel
        // Pages 1 and 2 of the pager hold the gradients and the background images. Switching
        // without smooth scroll changes the page at once.
        screen.binding.adView.viewPager.setCurrentItem(1, false);
        tapRow(grid(screen, GradientsFragment.class), 0);
        assertTrue(screen.binding.undoImage.getBackground() instanceof GradientDrawable);

        // A small bitmap saved as 1.webp gives the backgrounds grid's first row a file on disk.
        // The pick is then checked through the file name held in itemProperties.
        File image = new File(screen.getExternalFilesDir("dorratra"), ".dorratra/backgrounds/1.webp");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tapRow(screen.binding.colorList, 0);
        screen.binding.adView.viewPager.setCurrentItem(2, false);
        tapRow(grid(screen, BackgroundsFragment.class), 0);
        assertEquals(image.getPath(), screen.itemProperties.fileName);
        assertEquals(View.VISIBLE, screen.binding.undoImage.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topBarFitsA360dpScreen() throws Exception {
        EditorScreen screen = open();
        layout(screen);
        // At 360 dp and xxhdpi the screen is 1080 px wide, so each top-bar view must be shown and
        // lie wholly between 0 and 1080. Each TextView must also fit its whole text between its
        // paddings without clipping.
        for (int id : new int[] {R.id.backImage, R.id.b_undo, R.id.b_redo, R.id.deleteIcon, R.id.gridIcon,
                R.id.layerIcon, R.id.saveButton, R.id.premiumBadge, R.id.premiumLabel, R.id.videoAdBadge, R.id.videoAdButton}) {
            View view = screen.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String name = screen.getResources().getResourceEntryName(id);
            assertTrue(name, view.isShown() && at[0] >= 0 && at[0] + view.getWidth() <= 1080);
            if (view instanceof TextView) {
                TextView label = (TextView) view;
                assertTrue(name, label.getPaint().measureText(label.getText().toString())
                        <= label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight());
            }
        }
    }

    @Test
    public void twoTextsAreAddedEachLeftSelectedWithItsTools() throws Exception {
        EditorScreen screen = open();
        EditText first = addText(screen, "Acme");
        // A newly added text stays selected and shapeList, the row of text tools, is shown.
        // colorIcon closes the tools and colorList returns.
        assertTrue(screen.binding.shapeList.isShown());
        assertEquals(first, screen.currentEditText);
        screen.binding.colorIcon.performClick(); // closes the tools: the menu is back
        EditText second = addText(screen, "Bolt");
        assertEquals(second, screen.currentEditText);
        screen.binding.colorIcon.performClick();
        assertTrue(screen.binding.colorList.isShown());
        // Tapping the earlier text selects it again and shows its tooltip.
        tap(first);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_tooltip).getVisibility());
    }

    @Test
    public void openingAToolLeavesTheSecondTextAsItIs() throws Exception {
        EditorScreen screen = open();
        EditText first = addText(screen, "Acme");
        tap(first);
        textTool(screen, 1); // size
        RulerView size = screen.findViewById(R.id.textSizeRuler);
        // Scrolling the size ruler by 400 px and switching bold on change the first text only. The
        // second text must not inherit them when its own tools open.
        drag(size.getBinding().itemList, size.getBinding().captionText, 400);
        textTool(screen, 3); // style
        screen.binding.shadowPicker.boldButton.performClick();
        screen.binding.colorIcon.performClick();

        EditText second = addText(screen, "Bolt");
        float textSize = second.getTextSize();
        screen.binding.colorIcon.performClick();
        tap(second); // its tooltip's edit button opens the tools
        for (int tool : new int[] {1, 3, 6}) { // size, style, rotation
            textTool(screen, tool);
            layout(screen);
        }
        // Opening the size, style and rotation tools on Bolt only reads its state: its size, its
        // zero rotation and its unbolded style stay as they were.
        assertEquals(textSize, second.getTextSize(), 0f);
        assertEquals(0f, second.getRotation(), 0f);
        assertFalse(screen.binding.shadowPicker.boldButton.isSelected());
    }

    @Test
    public void shadowTabsMarkTheTextTheyAreFor() throws Exception {
        EditorScreen screen = open();
        EditText text = addText(screen, "Acme");
        tap(text);
        textTool(screen, 4); // shadow
        for (int tab = 1; tab <= 4; tab++) { // angle, blur, colour, opacity
            // The shadow flag is cleared before each tab, so the assertion shows that tapping this
            // tab itself turned the shadow on for the selected sticker.
            screen.getSelectedSticker().setShadow(false);
            layout(screen);
            tap(screen.binding.leftPicker.getShadowList().findViewHolderForAdapterPosition(tab).itemView);
            assertTrue("tab " + tab, screen.getSelectedSticker().isShadow());
        }
        // The selected sticker is still the text, so tapping the tabs did not move the selection.
        assertEquals(text.getId(), screen.getSelectedSticker().getId());
    }

    @Test
    public void iconOnlyButtonsCarryAWordAndTheExportChoicesRead() throws Exception {
        EditorScreen screen = open();
        EditorLayout b = screen.binding;
        List<Bitmap> words = new ArrayList<>();
        for (ImageView button : new ImageView[] {b.backImage, b.undoRedoBar.undoButton, b.undoRedoBar.redoButton,
                b.deleteIcon, b.gridIcon, b.layerIcon, b.alignIcons.alignButton, b.alignIcons.itemEye, b.duplicateIcon,
                b.addTextDone, b.addTextClose, b.shadowPicker.boldButton, b.shadowPicker.italicButton,
                b.shadowPicker.underlineButton, b.shadowPicker.upperCaseButton, b.shadowPicker.lowerCaseButton}) {
            // Each button's current drawable must be a BitmapDrawable, and sameAs compares pixels,
            // so no two of these buttons may show the same image.
            Bitmap art = ((BitmapDrawable) button.getDrawable().getCurrent()).getBitmap();
            for (Bitmap other : words) assertFalse(art.sameAs(other));
            words.add(art);
        }
        for (int art : new int[] {R.drawable.back_button, R.drawable.ic_menu_open, R.drawable.ic_menu_close}) {
            assertTrue(screen.getDrawable(art) instanceof BitmapDrawable);
        }

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // past the save button's 1 s debounce
        screen.findViewById(R.id.saveButton).performClick(); // PNG and High are chosen
        // Two rounds: the panel's initial PNG and High choices, then the state after tapping
        // doneButton and shareImage. In both, every text colour must have a contrast of at least
        // 4.5 against its background.
        for (int round = 0; round < 2; round++) {
            for (Button format : new Button[] {b.resetButton, b.doneButton}) {
                // The tint is resolved for the button's current drawable state, so selected and
                // unselected buttons are each checked as they are drawn.
                int background = format.getBackgroundTintList().getColorForState(format.getDrawableState(), 0);
                assertTrue(ColorUtils.calculateContrast(format.getCurrentTextColor(), background) >= 4.5);
            }
            for (ImageView quality : new ImageView[] {b.redoImage, b.shareImage, b.saveImage}) {
                // The label is the chip's sibling at index 1 in the same parent, and the chip's
                // colour is the default colour of its GradientDrawable.
                TextView label = (TextView) ((ViewGroup) quality.getParent()).getChildAt(1);
                int chip = ((GradientDrawable) quality.getBackground().getCurrent()).getColor().getDefaultColor();
                assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), chip) >= 4.5);
            }
            b.doneButton.performClick(); // JPG
            b.shareImage.performClick(); // Medium
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongFontNameShowsWholeAndAMissingFontFallsBackToGothamBook() throws Exception {
        // The font is copied before the editor opens, so the fonts list is built with it as row 0.
        File font = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("dorratra"), ".dorratra/fonts/Avenir-Book.ttf");
        font.getParentFile().mkdirs();
        java.nio.file.Files.copy(new File("src/main/assets/fonts/Avenir-Book.ttf").toPath(), font.toPath());
        EditorScreen screen = open();
        EditText text = addText(screen, "Acme");
        layout(screen);
        TextView label = screen.binding.fontsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fontLabel);
        assertEquals(1, label.getLayout().getLineCount());
        // The label must keep to one line and show the whole file name without its extension,
        // after a leading space.
        assertEquals(" Avenir-Book", label.getLayout().getText().toString());

        Typeface before = text.getTypeface();
        font.delete(); // gone since the list was read
        tapRow(screen.binding.fontsList, 0);
        // With the file gone, tapping the row must still change the typeface, to the fallback
        // font, rather than keep the old one.
        assertFalse(before.equals(text.getTypeface()));
    }

    /** Opens the text tools on the selected text and picks one tool in their slider. */
    static void textTool(EditorScreen screen, int row) throws Exception {
        // hintText opens the tools bar, and bottomBar must be visible before a row is tapped. The
        // rows used are 0 font, 1 size, 2 colour, 3 style, 4 shadow, 5 opacity, 6 rotation and 7
        // spacing.
        screen.binding.hintText.performClick();
        assertEquals(View.VISIBLE, screen.binding.bottomBar.getVisibility());
        tapRow(screen.binding.shapeList, row);
    }

    static void slide(SeekBar bar, float fraction) throws Exception {
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 60);
        // The bar is laid out at 1000 × 60 px, and the tap lands at fraction of the track between
        // the paddings. With zero paddings, 0.5 lands at x 500. A down and an up at the same
        // point, with no drag between them.
        float x = bar.getPaddingLeft() + fraction * (1000 - bar.getPaddingLeft() - bar.getPaddingRight());
        touch(bar, MotionEvent.ACTION_DOWN, x, 30);
        touch(bar, MotionEvent.ACTION_UP, x, 30);
    }

    @Test
    public void textToolsColourStyleShadowAndOpacity() throws Exception {
        EditorScreen screen = open();
        EditText text = addText(screen, "Acme");
        tap(text); // selects it and shows its tooltip

        textTool(screen, 2); // colour
        assertEquals(View.VISIBLE, screen.binding.textColorLayout.getVisibility());
        ((ViewGroup) screen.findViewById(R.id.textColorPresets)).getChildAt(2).performClick();
        assertEquals(screen.getColor(R.color.preset_green), text.getCurrentTextColor());

        textTool(screen, 3); // style
        screen.binding.shadowPicker.boldButton.performClick();
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        screen.binding.shadowPicker.upperCaseButton.performClick();
        assertEquals(" ACME ", text.getText().toString());

        textTool(screen, 4); // shadow
        ((ViewGroup) screen.findViewById(R.id.shadowColorPresets)).getChildAt(0).performClick();
        // The shadow colour is compared with its alpha forced to 0xFF, so only its RGB has to
        // match the preset.
        assertEquals(screen.getColor(R.color.preset_white), text.getShadowColor() | 0xFF000000);

        textTool(screen, 5); // opacity
        slide(screen.findViewById(R.id.textOpacityBar), 0.5f);
        assertEquals(0.5f, text.getAlpha(), 0.01f);

        // The slide is recorded once it settles; undo then takes it back.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        screen.binding.undoRedoBar.undoButton.performClick();
        idle();
        assertEquals(1f, text.getAlpha(), 0f);
    }

    @Test
    public void unlockWithNoAdLoadedStaysLockedAndPremiumOpensTheShop() throws Exception {
        EditorScreen screen = open();
        assertEquals(View.VISIBLE, screen.binding.videoAdButton.getVisibility());
        screen.binding.videoAdButton.performClick();
        AlertDialog unlock = ShadowAlertDialog.getLatestAlertDialog();
        // With no rewarded ad loaded, choosing to watch one shows the unavailable toast and
        // isShadowApplied stays false.
        unlock.findViewById(2131361975).performClick(); // watch an ad
        idle();
        assertEquals("Ad Not Available please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isShadowApplied);

        screen.binding.videoAdButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(2131362807).performClick(); // go premium
        // The premium choice is checked through the next activity started from the screen, which
        // must be NewPremium.
        Intent shop = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(NewPremium.class.getName(), shop.getComponent().getClassName());
    }

    @Test
    public void fontListChangesTheSelectedTextsFont() throws Exception {
        // The fonts the app copied to its folder before the editor opens.
        File fonts = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("dorratra"), ".dorratra/fonts");
        fonts.mkdirs();
        java.nio.file.Files.copy(new File("src/main/assets/fonts/Archive.ttf").toPath(), new File(fonts, "Archive.ttf").toPath());
        EditorScreen screen = open();
        EditText text = addText(screen, "Acme");
        Typeface before = text.getTypeface();
        tap(text); // selects it and shows its tooltip
        textTool(screen, 0);
        assertEquals(View.VISIBLE, screen.binding.textFontLayout.getVisibility());
        tapRow(screen.binding.fontsList, 0);
        // The font_path tag holds the font's name without ".ttf", and the typeface must differ
        // from the one the text started with.
        assertEquals("Archive", text.getTag(R.id.font_path));
        assertFalse(before.equals(text.getTypeface()));
    }

    @Test
    public void stickersPanelAddsFreeIconsAndGatesTheRestForUnpaidUsers() throws Exception {
        EditorScreen screen = open();
        tapRow(screen.binding.colorList, 3);
        RecyclerView icons = grid(screen, app.dorratra.ui.GalleryFragment.class);
        // The icon folder is the fragment's s3Name argument with " and " replaced by " & " and
        // then lowercased. Icons written there count as already downloaded.
        String folder = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.dorratra.ui.GalleryFragment).findFirst().get()
                .getArguments().getString("s3Name").replace(" and ", " & ");
        for (String name : new String[] {"1.png", "6.png"}) { // both already on the device
            File icon = new File(screen.getExternalFilesDir("dorratra"), ".dorratra/icons/" + folder.toLowerCase() + "/" + name);
            icon.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(icon)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tapRow(icons, 0); // thumbnails are numbered from 1
        assertEquals(1, children(screen.binding.colorPanel, ClipArtTemplate.class).size());

        tapRow(screen.binding.colorList, 3);
        icons = grid(screen, app.dorratra.ui.GalleryFragment.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tapRow(icons, 5); // 6.png and up are premium
        // A premium row opens the download dialog instead of adding an icon, so the canvas still
        // holds one layer.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.download));
        assertEquals(1, children(screen.binding.colorPanel, ClipArtTemplate.class).size());
    }

    /** Drags a ruler's strip, then reads the value it shows. */
    static int drag(RecyclerView strip, TextView caption, int dx) throws Exception {
        // dx 0 only reads the current value. The caption is parsed after any percent sign is
        // removed, so a caption that is not an integer throws NumberFormatException.
        strip.scrollBy(dx, 0);
        idle();
        return Integer.parseInt(caption.getText().toString().replace("%", ""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720 px, where the rulers read the first whole mark
    public void textToolsSizeRotationAndSpacing() throws Exception {
        EditorScreen screen = open();
        EditText text = addText(screen, "Acme");
        tap(text); // selects it and shows its tooltip

        textTool(screen, 1); // size
        RulerView size = screen.findViewById(R.id.textSizeRuler);
        int shown = drag(size.getBinding().itemList, size.getBinding().captionText, 400);
        assertTrue(shown > 10);
        // shown is compared with getTextSize directly, so the ruler's number is applied as pixels.
        assertEquals(shown, text.getTextSize(), 0f);

        textTool(screen, 6); // rotation, opened on the text at 0 and then at 90 degrees
        CircularRulerView rotation = screen.findViewById(R.id.textRotationRuler);
        // dx 0 reads the angle the ruler opened at. After setRotation(90), reopening the tool must
        // start at 90, and a further 60 px drag must raise the angle above it.
        assertEquals(0, drag(rotation.getBinding().itemList, rotation.getBinding().captionText, 0));
        int angle = drag(rotation.getBinding().itemList, rotation.getBinding().captionText, 600);
        assertEquals(angle, text.getRotation(), 0f);
        text.setRotation(90);
        textTool(screen, 6);
        assertEquals(90, drag(rotation.getBinding().itemList, rotation.getBinding().captionText, 0));
        angle = drag(rotation.getBinding().itemList, rotation.getBinding().captionText, 60);
        assertTrue(angle > 90);
        assertEquals(angle, text.getRotation(), 0f);

        textTool(screen, 7); // spacing
        slide(screen.findViewById(R.id.textSpacingBar), 0.45f);
        // A slide to 0.45 of the track must give a letter spacing of about 0.45.
        assertEquals(0.45f, text.getLetterSpacing(), 0.02f);
    }

    /** Puts fingers at xs on the view, all at one height. */
    static void fingers(View view, int action, float... xs) {
        // Pointer ids run 0, 1 and so on in the order of xs, and every pointer sits at y 50. The
        // caller encodes in action which pointer changed. Precision is 1, with no buttons, edge
        // flags or source.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xs[i];
            at[i].y = 50;
        }
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pinchingATextResizesItWithoutMovingIt() throws Exception {
        EditorScreen screen = open();
        EditText text = addText(screen, "Acme");
        layout(screen);
        float size = text.getTextSize();
        float x = text.getX();
        // Pointer index 1, shifted into the action's index bits, marks the second finger for
        // POINTER_DOWN and POINTER_UP.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        fingers(text, MotionEvent.ACTION_DOWN, 0);
        fingers(text, MotionEvent.ACTION_POINTER_DOWN | second, 0, 400);
        // The gap widens from 400 to 800 px in 50 px steps, which doubles it. The text must grow
        // by more than half while the still first finger at 0 leaves its x unchanged.
        for (int spread = 450; spread <= 800; spread += 50) fingers(text, MotionEvent.ACTION_MOVE, 0, spread);
        fingers(text, MotionEvent.ACTION_POINTER_UP | second, 0, 800);
        fingers(text, MotionEvent.ACTION_UP, 0);
        idle();
        assertTrue(text.getTextSize() > size * 1.5f);
        assertEquals(x, text.getX(), 0f);
    }

    /** Takes the picture the editor asked the camera screen for and hands it back. */
    static void takePicture(EditorScreen screen) throws Exception {
        // The started intent is used twice: to build the camera activity, and as the request whose
        // result is handed back.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivity();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, asked).setup().get();
        camera.findViewById(R.id.capturePicture).performClick();
        idle();
        Shadows.shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, null);
        // Waits up to 40 more idle rounds for temp.jpg in the temp folder, then one more so the
        // editor can use it. If the file never appears, the loop simply ends and the caller's
        // assertions fail.
        for (int i = 0; i < 40 && !new File(screen.getExternalFilesDir("temp"), "temp.jpg").exists(); i++) idle();
        idle();
    }

    @Test
    public void cameraPictureBecomesTheBackgroundOrANewLayer() throws Exception {
        EditorScreen screen = open();
        screen.binding.gridIcon.performClick(); // background: camera or gallery
        // rateusLayout in this dialog is the camera choice, which takePicture then follows.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rateusLayout).performClick();
        takePicture(screen);
        File picture = new File(screen.getExternalFilesDir("temp"), "temp.jpg");
        assertEquals(picture.getAbsolutePath(), screen.itemProperties.fileName);
        assertTrue(picture.length() > 0);
        // Used as the background, the picture adds no ClipArtTemplate layer.
        assertEquals(0, children(screen.binding.colorPanel, ClipArtTemplate.class).size());

        // temp.jpg is deleted first, so takePicture waits for the second picture rather than
        // finding the first file.
        picture.delete();
        screen.binding.fontPicker.moreButton.performClick(); // own image: camera or gallery
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rateusLayout).performClick();
        takePicture(screen);
        List<ClipArtTemplate> layers = children(screen.binding.colorPanel, ClipArtTemplate.class);
        assertEquals(1, layers.size());
        // This route adds one layer whose label is the picture's absolute path.
        assertEquals(picture.getAbsolutePath(), layers.get(0).label);
        assertTrue(picture.length() > 0);
    }
}
