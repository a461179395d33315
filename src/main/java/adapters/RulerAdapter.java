package adapters;

import android.content.Context;

import app.adapters.SpacerAdapter;

/**
 * The rotation ruler's rows. CircularRulerView.setProgress puts degree i at row i + 750 / 2 - 15,
 * and RulerScrollListener reads row 360 as 0 degrees, so there are 750 rows.
 */
public final class RulerAdapter extends SpacerAdapter {

    public RulerAdapter(Context context) {
        super(context, 750);
    }
}
