package views

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup

/**
 * View helpers the editor uses while snapshotting layers and starting from a shape file.
 */
object ViewUtils {

    /** The child at [index]; throws IndexOutOfBoundsException when there is none. */
    @JvmStatic
    fun getChildViewAt(group: ViewGroup, index: Int): View =
        group.getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: ${group.childCount}")

    /** Decodes the image file at [path]; null when it cannot be read. */
    @JvmStatic
    fun getBitmapFromPath(path: String?): Bitmap? = BitmapFactory.decodeFile(path)

    /** Redraws the activity's whole window, after its views were hidden or replaced. */
    @JvmStatic
    fun refresh(activity: Activity) {
        activity.window.decorView.invalidate()
    }
}
