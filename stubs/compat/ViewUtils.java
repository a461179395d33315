// Stand-in for Glide's DrawableDecoderCompat: a drawable of one context's resources, themed.
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Drawable getDrawable(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return targetContext.getResources().getDrawable(id, theme != null ? theme : targetContext.getTheme());
    }
}
