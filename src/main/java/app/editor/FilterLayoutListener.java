package app.editor;

import android.view.ViewTreeObserver;

import app.drafts.DraftProject;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import filters.ImageFilter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One-shot listener that runs once the editor layout has been measured for a draft.
 */
public final class FilterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditorScreen screen;
    public final DraftProject draft;

    public FilterLayoutListener(EditorScreen editorScreen, DraftProject draftProject) {

        this.screen = editorScreen;
        this.draft = draftProject;
    }

    @Override
    public final void onGlobalLayout() {
        EditorScreen editorScreen = this.screen;
        editorScreen.getBinding().editorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        List fontList = this.screen.filters;
        // filters must be initialised before this listener runs. If it is not, an exception is
        // raised and the lookup is never reached. draft.version must also be a valid index, or
        // get throws IndexOutOfBoundsException. The draft keeps the filter index in version.
        if (fontList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filters");
            throw null;
        }
        // The draft's filter is looked up but not applied here
        ImageFilter font = (ImageFilter) fontList.get(this.draft.version);
        this.screen.getBinding().editorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
