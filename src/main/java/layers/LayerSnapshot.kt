package layers

import android.graphics.Bitmap
import android.view.View

/**
 * One canvas layer as the layer list shows it: the view, its child index, a picture of it and
 * whether it is shown.
 */
data class LayerSnapshot(val view: View, val index: Int, val bitmap: Bitmap, val isVisible: Boolean)
