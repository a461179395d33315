package progress;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The spinner shown in a cell while its image loads.
 */
public final class LoadingDrawable extends CircularProgressDrawable {
    public LoadingDrawable(Context context) {
        super(context);
    }
}
