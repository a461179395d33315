// Stand-in for Glide's BitmapResource: a bitmap that goes back to its pool when released.
package imaging;

import android.graphics.Bitmap;

import engine.ImageResource;
import pools.BitmapPool;

public class BitmapResource implements ImageResource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    private BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
