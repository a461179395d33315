/*
 * Grid span rule for the templates list that depends only on whether its adapter is empty.
 */
package app.listeners;

import com.melbetia.dorratra.activities.SubTemplates;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.ContentAdapter;

import java.util.Objects;

public final class SubTemplatesSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SubTemplates templates;

    public SubTemplatesSpanLookup(SubTemplates templates) {
        this.templates = templates;
    }

    @Override
    public final int getSpanSize(int position) {
        SubTemplates templates = this.templates;
        Objects.requireNonNull(templates.adapter);
        ContentAdapter adapter = templates.adapter;
        Objects.requireNonNull(adapter);
        // Every position gets 2 spans when the adapter reports zero items and 1 otherwise; a null
        // adapter throws NullPointerException above.
        return adapter.getItemCount() == 0 ? 2 : 1;
    }
}
