// Stand-in for Glide's BitmapPool (bitmaps reused by decoders; this one keeps none).
package pools;

import android.graphics.Bitmap;

public class BitmapPool {
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
