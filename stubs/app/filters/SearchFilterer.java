// Stand-in for the Mobile Ads mediation test suite: the filter of its searchable lists (rows that are Matchable and match stay).
package app.filters;

import android.widget.Filter;

import com.google.android.ads.mediationtestsuite.dataobjects.Matchable;

import java.util.ArrayList;
import java.util.List;

import app.itemlist.SearchFilter;

/**
 * Keeps all rows for an empty query, else non-Matchable and matching rows, then shows them in the
 * adapter.
 */
public class SearchFilterer extends Filter {
    public final SearchFilter adapter;

    public SearchFilterer(SearchFilter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        List<Object> kept = new ArrayList<>();
        for (Object item : adapter.allItems) {
            if (query == null || query.length() == 0 || !(item instanceof Matchable) || ((Matchable) item).b(query)) {
                kept.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
        adapter.query = query;
        adapter.visibleItems = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
