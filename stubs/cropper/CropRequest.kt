package cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Whether the crop keeps the target's aspect ratio. */
enum class AspectMode { ON, OFF }

/** The size the cropped picture should have. */
data class CropOptions(val targetWidth: Int, val targetHeight: Int, val aspectMode: AspectMode)

/** A picture to crop and how. */
data class CropRequest(val uri: Uri?, val options: CropOptions)

/**
 * Hands the picture to the device's crop screen and returns the cropped picture's address, or
 * null when the user backs out.
 */
class CropContract : ActivityResultContract<CropRequest, Uri?>() {

    override fun createIntent(context: Context, input: CropRequest): Intent {
        val options = input.options
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(input.uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra("outputX", options.targetWidth)
            .putExtra("outputY", options.targetHeight)
        if (options.aspectMode == AspectMode.ON) {
            intent.putExtra("aspectX", options.targetWidth).putExtra("aspectY", options.targetHeight)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}
