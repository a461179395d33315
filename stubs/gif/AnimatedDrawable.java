// Stand-in for Glide's GifDrawable as a drawable type (no GIF is decoded here).
package gif;

import android.graphics.drawable.ColorDrawable;

public class AnimatedDrawable extends ColorDrawable {
}
