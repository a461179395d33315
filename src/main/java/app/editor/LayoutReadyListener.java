/*
 * One-shot global-layout callback for the editor that unregisters itself from the root layout's
 * tree observer when it runs. Kind 0 checks that filters and itemProperties are set and reads one
 * filter. Kind 1 hides overlays, refreshes the editor and then shows the content layout.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

import app.drafts.LayerInfo;
import filters.ImageFilter;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import java.util.List;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final EditorScreen editor;

    /**
     * The string argument is ignored; this overload only selects kind 1.
     */
    public LayoutReadyListener(EditorScreen editorScreen, String s) {
        kind = 1;
        editor = editorScreen;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                EditorScreen editorScreen = this.editor;
                editorScreen.getBinding().rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                List filters = editorScreen.filters;
                // An uninitialized filters list throws UninitializedPropertyAccessException here.
                if (filters == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filters");
                    throw null;
                }
                LayerInfo properties = editorScreen.itemProperties;
                Intrinsics.checkNotNull(properties);
                // itemProperties.height is used as the list index, so a value outside 0..size-1
                // throws IndexOutOfBoundsException.
                ImageFilter filter = (ImageFilter) filters.get(properties.height);

                editorScreen.getBinding().rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            default:
                EditorScreen editorScreen2 = this.editor;

                editorScreen2.hideOverlays();
                editorScreen2.refreshEditor();
                editorScreen2.getBinding().rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 0 is View.VISIBLE, so the content becomes visible only after the refresh.
                editorScreen2.getBinding().contentLayout.setVisibility(0);
                return;
        }
    }

    public LayoutReadyListener(EditorScreen editorScreen) {
        kind = 0;
        editor = editorScreen;
    }
}
