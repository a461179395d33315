// Stand-in for the Mobile Ads mediation test suite: the comparator that sorts ad-source rows by name.
package a0;

import android.content.Context;

import java.util.Comparator;

import app.adtest.DetailItem;

public class d_2 implements Comparator<Object> {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((DetailItem) a).getDisplayName().compareToIgnoreCase(((DetailItem) b).getDisplayName());
    }
}
