package app.listeners;

import com.melbetia.dorratra.activities.SubTemplates;
import com.google.android.gms.internal.ads.ut;

import app.adapters.ContentAdapter;

import java.util.Objects;

public final class SubTemplatesSpanLookup extends ut {
    public final SubTemplates templates;

    public SubTemplatesSpanLookup(SubTemplates templates) {
        super(6, false);
        this.templates = templates;
    }

    @Override
    public final int n() {
        SubTemplates templates = this.templates;
        // Throws if the adapter is not yet set.
        Objects.requireNonNull(templates.adapter);
        ContentAdapter adapter = templates.adapter;
        Objects.requireNonNull(adapter);
        // Returns 2 only while the adapter has no items, otherwise 1.
        return adapter.itemCount == 0 ? 2 : 1;
    }
}
