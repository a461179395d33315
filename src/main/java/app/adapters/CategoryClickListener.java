/*
 * Handles a click on one row of a category list, and its mode decides the path: 0 treats the
 * adapter as a ShadowAdapter, and any other value treats it as a TemplateAdapter. Both paths
 * record the clicked position as the selection and redraw the list with notifyDataSetChanged().
 * Both also pass the row's category string to an EditorScreen, through showShadowControls() or
 * showPropertyArea().
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.model.ShadowModel;
import com.melbetia.dorratra.model.TextModel;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * ShadowAdapter creates this listener with mode 0. If the mode does not match the adapter's
     * class, the adapter cast throws ClassCastException. Neither branch catches it, because each
     * cast comes before any try block.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public CategoryClickListener(int position, int mode, RecyclerView.Adapter adapter) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = this.position;
                ShadowAdapter shadowAdapter = (ShadowAdapter) this.adapter;
                try {
                    // The selection is stored and notifyDataSetChanged() runs before the category
                    // lookup. Any exception in this branch, including a bad cast or index, is only
                    // printed.
                    shadowAdapter.selectedPosition = i;
                    shadowAdapter.notifyDataSetChanged();
                    EditorCallback editorCallback = shadowAdapter.callback;
                    String category = ((ShadowModel) shadowAdapter.items.get(i)).getCategory();
                    EditorScreen editorScreen = (EditorScreen) editorCallback;
                    editorScreen.showShadowControls(category);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                TemplateAdapter adapter2 = (TemplateAdapter) this.adapter;
                ArrayList arrayList = adapter2.items;
                int i2 = this.position;
                // A row whose TextModel is already selected does nothing. Otherwise the editor is
                // told first. Then the static selectedIndex, shared by every TemplateAdapter, is
                // set and the list is redrawn. Last, the preferences field is cast to RecyclerView
                // and scrolled to the row.
                if (!((TextModel) arrayList.get(i2)).isSelected()) {
                    CategoryCallback categoryCallback = (CategoryCallback) adapter2.listener;
                    String category2 = ((TextModel) adapter2.items.get(i2)).getCategory();
                    ((EditorScreen) categoryCallback).showPropertyArea(category2);
                    TemplateAdapter.selectedIndex = i2;
                    adapter2.notifyDataSetChanged();
                    ((RecyclerView) adapter2.preferences).smoothScrollToPosition(i2);
                    return;
                }
                return;
        }
    }
}
