/*
 * One-shot setup for a newly added text, run after its first layout pass. It attaches a touch
 * listener built from the screens and the cache helper, and hands that listener the layout
 * callback. It then sets the text's input, alignment, size and gravity and makes it the screen's
 * current text.
 */
package app.editor;

import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import editor.ui.LayoutCallback;
import editor.ui.TextTouchListener;
import prefs.PrefManager;

// Once the text has been laid out, attaches its touch listener, sets it up
// and makes it the current view.
public final class TextViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditText editText;
    public final EditorScreen screenW;
    public final EditorScreen screenX;
    public final EditorScreen screenY;
    public final LayoutCallback touchHandler;

    /**
     * The last argument is a screen kept as the layout callback, so the screen type also serves as
     * that callback.
     */
    public TextViewLayoutListener(EditText editText, EditorScreen screenW, EditorScreen screenX, EditorScreen screenY, EditorScreen tch) {
        this.editText = editText;
        this.screenW = screenW;
        this.screenX = screenX;
        this.screenY = screenY;
        this.touchHandler = tch;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver mutation = this.editText.getViewTreeObserver();
        // Removing itself first keeps the setup from running again on later layout passes.
        mutation.removeOnGlobalLayoutListener(this);
        EditorScreen editorHost = this.screenY;
        PrefManager localFont = editorHost.cacheHelper;
        EditorScreen dialog = this.screenW;
        EditorScreen parentBitmapSize = this.screenX;
        EditText et = this.editText;
        TextTouchListener listener8 = new TextTouchListener(dialog, et, parentBitmapSize, localFont);
        et.setOnTouchListener(listener8);
        // This call still uses the screen's previous current text; the new one is stored and made
        // current only at the end.
        editorHost.setCurrentView(editorHost.currentEditText);
        LayoutCallback mainSelectedIndex = touchHandler;
        listener8.setEditorHost(mainSelectedIndex);
        et.setImeOptions(1073741830);
        et.setTextAlignment(4);
        et.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        et.setGravity(17);
        editorHost.currentEditText = et;
        editorHost.setCurrentView(et);
    }
}
