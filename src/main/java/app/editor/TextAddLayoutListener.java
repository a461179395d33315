/*
 * Finishes adding a text layer once its EditText has been laid out. It sets the text, font, size,
 * padding, gravity and alignment, stores the target width and origin as tags, makes the view the
 * screen's current one, and attaches a touch listener. It then creates text and shadow property
 * records for a new view id and centres the view horizontally within the target width. It also
 * picks an input type by whether the text contains a line separator and posts a PrefsRunnable on
 * the view.
 */
package app.editor;

import com.melbetia.dorratra.R;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.model.ShadowPropertiesClass;
import com.melbetia.dorratra.model.TextPropertiesModel;

import editor.ui.LayoutCallback;
import editor.ui.TextTouchListener;
import kotlin.jvm.internal.Intrinsics;

public final class TextAddLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditText editText;
    public final String text;
    public final Typeface typeface;
    public final int textAlignment;
    public final EditorScreen touchScreen;
    public final EditorScreen layoutScreen;
    public final String textValue;
    public final LayoutCallback touchState;
    public final int targetHeight;
    public final int targetWidth;
    public final float fontSize;
    public final float originX;
    public final float originY;
    public final int gravity;
    public final EditorScreen editorScreen;

    public TextAddLayoutListener(EditText editText, String text, Typeface typeface, int targetHeight, int targetWidth, float fontSize, float originX, float originY, int gravity, int textAlignment, EditorScreen editorScreen, EditorScreen screen, EditorScreen screen2, String textValue, LayoutCallback touchState) {
        this.editText = editText;
        this.text = text;
        this.typeface = typeface;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
        this.fontSize = fontSize;
        this.originX = originX;
        this.originY = originY;
        this.gravity = gravity;
        this.textAlignment = textAlignment;
        this.editorScreen = editorScreen;
        this.touchScreen = screen;
        this.layoutScreen = screen2;
        this.textValue = textValue;
        this.touchState = touchState;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself before doing any work, so later layout passes do not run it
        // again, including passes caused by the changes below.
        editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The added spaces are part of the text measured further down.
        editText.setText(" " + text + " ");
        editText.setTypeface(typeface);
        // Read before the new font size, padding and params apply; these sizes are only logged.
        float curH = editText.getHeight();
        float curW = editText.getWidth();
        float targetH = targetHeight;
        float targetW = targetWidth;
        new RelativeLayout.LayoutParams(targetWidth, -2);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        editText.setLayoutParams(layoutParams);
        editText.setTextSize(0, fontSize);
        editText.setPadding(20, 20, 20, 20);
        Log.e("TextAdded", "TextAdded");
        Log.e("textSizeTemplate", "curH= " + curH + ", " + "curW=" + curW + ", " + "targetH=" + targetH + ", " + "targetW=" + targetW + ", " + "fontSizeTarget=" + fontSize);
        // Target width and origin are stored as strings under fixed tag keys, so any reader must
        // parse them back to numbers.
        editText.setTag(2131427398, "" + targetW);
        editText.setTag(2131427399, "" + originX);
        editText.setTag(2131427400, "" + originY);
        editText.setGravity(gravity);
        editText.setTextAlignment(textAlignment);

        Log.e("textResizedFirst", "" + editText.getX() + ", " + editText.getY());
        // The screen's currentEditText is set first because the id, the property records, the
        // touch listener and the layout changes below all go through it.
        editorScreen.currentEditText = editText;
        TextTouchListener textTouchListener = new TextTouchListener(touchScreen, editText, layoutScreen, editorScreen.cacheHelper);
        View currentEditText = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText);
        // A freshly generated id links the view to both property records created next.
        currentEditText.setId(View.generateViewId());
        View currentEditText2 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText2);
        // The text record is appended to shapeList under the new id.
        editorScreen.textProperties = new TextPropertiesModel(textValue, currentEditText2.getId(), 1);
        editorScreen.shapeList.add(editorScreen.textProperties);
        View currentEditText3 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText3);
        int id = currentEditText3.getId();
        // A shadow record for the new id is built from fixed defaults and the preset black colour,
        // then appended to fontFamilies.
        editorScreen.shadowProperties = new ShadowPropertiesClass(id, false, 0.0f, 0.0f, 1, editorScreen.getResources().getColor(R.color.preset_black), 255.0f);
        editorScreen.fontFamilies.add(editorScreen.shadowProperties);
        editText.setOnTouchListener(textTouchListener);
        View currentEditText4 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText4);
        currentEditText4.setOnTouchListener(textTouchListener);
        // The touch listener receives the layout callback after it has been attached to the view.
        textTouchListener.setEditorHost(touchState);
        editorScreen.setCurrentView(editorScreen.currentEditText);
        View currentEditText5 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText5);
        currentEditText5.setLayoutParams(layoutParams);
        // Horizontal offset that centres the text within the target width
        editText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Half the spare width. For example, a target of 600 and a measured width of 400 give an
        // offset of 100. Text wider than the target gives a negative offset, which shifts the view
        // left.
        int width = (targetWidth - editText.getMeasuredWidth()) / 2;
        View currentEditText6 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText6);
        View currentEditText7 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText7);
        currentEditText6.setX(currentEditText7.getX() + ((float) width));
        // Text counts as multi-line only if it contains the system line separator; each case gets
        // a different fixed input type.
        String property = System.getProperty("line.separator");
        Intrinsics.checkNotNull(property);
        if (text.contains(property)) {
            Log.e("Contains", "Multi Line");
            TextView inputView = editorScreen.currentEditText;
            Intrinsics.checkNotNull(inputView);
            inputView.setInputType(917681);
        } else {
            Log.e("Contains", "1 Line");
            TextView inputView2 = editorScreen.currentEditText;
            Intrinsics.checkNotNull(inputView2);
            inputView2.setInputType(917553);
        }
        TextView inputView3 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(inputView3);
        inputView3.setImeOptions(1073741830);
        View currentEditText8 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText8);
        currentEditText8.setTextAlignment(textAlignment);
        View currentEditText9 = editorScreen.currentEditText;
        Intrinsics.checkNotNull(currentEditText9);
        // Posted to run on a later turn of the view's message queue, after the changes above have
        // been applied.
        currentEditText9.post(new PrefsRunnable(editorScreen, 0));
    }
}
