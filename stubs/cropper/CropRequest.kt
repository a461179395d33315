// Stand-in for the outside image-cropper library: the request types and the contract the editor
// launches, which opens the library's crop screen (CropActivity) and hands back the cropped picture.
package cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Whether the crop keeps the target's aspect ratio. */
enum class AspectMode { ON }

/** The size the cropped picture should have. */
data class CropOptions(val targetWidth: Int, val targetHeight: Int, val aspectMode: AspectMode)

/** A picture to crop and how. */
data class CropRequest(val uri: Uri?, val options: CropOptions)

/** Opens the crop screen on the picture; its result is the cropped picture's address, or null. */
class CropContract : ActivityResultContract<CropRequest, Uri?>() {

    override fun createIntent(context: Context, input: CropRequest): Intent =
        Intent(context, CropActivity::class.java)
            .setData(input.uri)
            .putExtra(CropActivity.WIDTH, input.options.targetWidth)
            .putExtra(CropActivity.HEIGHT, input.options.targetHeight)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}
