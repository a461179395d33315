// Stand-in for Glide's ResourceLoader opener of drawables (load one, its data class, release it).
package loaders;

import android.content.res.Resources;

public interface ResourceOpener {
    Object loadDrawable(Resources resources, int id, Resources.Theme theme);

    Class getModelClass();

    void handleDrawable(Object drawable);
}
