// Stand-in for the outside image-cropper library's crop screen: it cuts the largest centred part
// of the picture that has the asked aspect, scales it to the asked size, writes it as a JPEG to
// the cache folder and returns that file's Uri.
package cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File

class CropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width = intent.getIntExtra(WIDTH, 0)
        val height = intent.getIntExtra(HEIGHT, 0)
        val picture = intent.data?.let { uri -> contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }
        if (picture == null || width <= 0 || height <= 0) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        var w = picture.width
        var h = picture.height
        if (w.toLong() * height > h.toLong() * width) w = (h.toLong() * width / height).toInt()
        else h = (w.toLong() * height / width).toInt()
        val part = Bitmap.createBitmap(picture, (picture.width - w) / 2, (picture.height - h) / 2, w, h)
        val file = File(cacheDir, "cropped.jpg")
        file.outputStream().use { Bitmap.createScaledBitmap(part, width, height, true).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }

    companion object {
        const val WIDTH = "cropper.width"
        const val HEIGHT = "cropper.height"
    }
}
