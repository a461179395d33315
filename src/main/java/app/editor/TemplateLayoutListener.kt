/*
 * Builds the editor canvas from the loaded template Document once the editing layout has been
 * measured. The listener first records the requested size and runs
 * EditorHelpers.computeScreenLayout. It then paints the template's solid background colour and,
 * when two runtime attributes exist, a two-stop linear gradient onto binding.undoImage. Next, each
 * image subview either becomes the background bitmap or is wrapped in a ClipArtTemplate placed on
 * binding.colorPanel, with one entry per image kept by index in imageViewsTemps. Last, each label
 * gets a typeface and colour, and a TextFromJsonTask carrying the layout callback is posted for it
 * to editingContainer.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import app.dispatch3.EditorHelpers
import app.dorratra.util.EditorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.model.CustomTempModel.Document
import editor.ui.LayoutCallback
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * width and height are the requested canvas size. catName is stored but not read in the code
 * shown, and callback is handed on to every label task.
 */
class TemplateLayoutListener(
    private val screen: EditorScreen,
    private val width: Int,
    private val height: Int,
    private val catName: String,
    private val callback: LayoutCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    override fun onGlobalLayout() {
        // The listener removes itself before doing any work. Without this, every later layout pass
        // would rebuild the template and add duplicate clip art and label tasks.
        screen.mainLayoutEditing.viewTreeObserver
            .removeOnGlobalLayoutListener(this)

        // The requested size is kept on itemProperties as strings, width in title and height in
        // description.
        screen.itemProperties!!.title = width.toString()
        screen.itemProperties!!.description = height.toString()

        // The screen layout is computed before any background, image or label is placed.
        EditorHelpers.computeScreenLayout(screen, width, height)


        try {

            // Template colour channels are fractions from 0 to 1 and are scaled to 0..255 below.
            // For example, red 0.5 gives 127.5, and Math.round makes that 128.
            val r = (screen.document as Document).objects.view.color.red.toFloat()
            val g = (screen.document as Document).objects.view.color.green.toFloat()
            val b = (screen.document as Document).objects.view.color.blue.toFloat()

            val toHex = Color.rgb(
                Math.round(r * 255),
                Math.round(g * 255),
                Math.round(b * 255)
            )
            // Color.rgb always sets alpha to 0xFF, so toHexString returns eight digits, and
            // dropping the first two leaves RRGGBB. For example, Color.rgb(255, 0, 0) gives
            // "ffff0000", which becomes "ff0000".
            val finalHex = java.lang.Integer.toHexString(toHex).substring(2)


            screen.binding.undoImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            screen.binding.undoImage.setBackgroundColor(Color.parseColor("#$finalHex"))


            // The same parsed opaque colour int is also stored in itemProperties.rotation.
            screen.itemProperties!!.rotation = Color.parseColor("#$finalHex")
            EditorUtils.drawViewToBitmap(screen.binding.undoImage, Bitmap.Config.ARGB_8888)

            // An empty fileName marks the background as a colour. The image pass below replaces it
            // with a path when the template has a large image.
            screen.itemProperties!!.fileName = ""
        } catch (ignore: Exception) {
            // Any failure here, such as a missing colour object, is only printed, and the gradient
            // and image steps still run.
            ignore.printStackTrace()
        }





        // Only NullPointerException is caught in this block, so a missing attribute skips the
        // gradient alone, while other exceptions leave onGlobalLayout.
        try {
            var grad_r: Float
            var grad_g: Float
            var grad_b: Float
            var grad_r1: Float
            var grad_g1: Float
            var grad_b1: Float
            var gradientColors = ""
            val startColor: Int
            val endColor: Int

            // A gradient is drawn only when there are at least two runtime attributes. Entry 0
            // gives the start colour and entry 1 the end colour, and any further entries are
            // ignored.
            if ((screen.document as Document).objects.view.userDefinedRuntimeAttributes != null &&
                (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute.size >= 2
            ) {
                grad_r = (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0].color.red.toFloat() * 255
                grad_g =
                    (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0].color.green.toFloat() * 255
                grad_b =
                    (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0].color.blue.toFloat() * 255
                startColor = Color.rgb(grad_r.roundToInt(), grad_g.roundToInt(), grad_b.roundToInt())

                grad_r1 =
                    (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1].color.red.toFloat() * 255
                grad_g1 =
                    (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1].color.green.toFloat() * 255
                grad_b1 =
                    (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1].color.blue.toFloat() * 255
                endColor = Color.rgb(grad_r1.roundToInt(), grad_g1.roundToInt(), grad_b1.roundToInt())


                // This newline-joined string of the two colour ints is used only for the log line.
                gradientColors = "$startColor\n$endColor"


                Log.e("gradientColors", gradientColors)
                val gradientColorsA = intArrayOf(startColor, endColor)

                val gd = arrayOf<GradientDrawable?>(null)
                val atrKeyPath =
                    (screen.document as Document).objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0].keyPath

                // The direction depends on the first attribute's key path, compared
                // case-insensitively. A path containing "top" or "bottom", such as "topColor",
                // gives a vertical TOP_BOTTOM gradient, and anything else gives a horizontal
                // LEFT_RIGHT one.
                if (atrKeyPath.lowercase().contains("top") || atrKeyPath.lowercase()
                        .contains("bottom")
                ) {
                    gd[0] = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        gradientColorsA
                    )
                } else {
                    gd[0] = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        gradientColorsA
                    )
                }


                gd[0]?.cornerRadius = 0f

                gd[0]?.gradientType = GradientDrawable.LINEAR_GRADIENT


                screen.binding.undoImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The layout background and the image source are both made transparent so the
                // gradient, set as undoImage's background, is what shows.
                screen.mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
                screen.binding.undoImage.setImageResource(android.R.color.transparent)
                screen.binding.undoImage.background = gd[0]

            }

        } catch (e: NullPointerException) {
        }

        screen.apply {

            val imagesCount: Int = (document as Document).objects.view.subviews.imageView.size
            val imageContent = (document as Document).objects.view.subviews.imageView
            // historyList is replaced with a new empty list on each build.
            historyList = ArrayList<Boolean>()
            for (k in 0 until imagesCount) {
                val imgRect = imageContent[k].rect
                // An image at least 1000 by 1000 is treated as the background. It is loaded into
                // binding.undoImage and its path is kept in fileName.
                if (imgRect.width.toFloat() >= 1000 && imgRect.height.toFloat() >= 1000) {
                    binding.undoImage.scaleType = ImageView.ScaleType.FIT_XY
                    binding.undoImage.setImageResource(android.R.color.transparent)

                    // Asset paths are the templates folder plus the image's saved name plus ".png".
                    bgPath = "$currentFont${imageContent[k].fileName}.png"
                    currentTextValue = bgPath
                    BitmapFactory.decodeFile(bgPath)
                    mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
                    binding.undoImage.scaleType = ImageView.ScaleType.FIT_XY
                    val requestOptions = DiskCacheStrategy.NONE
                    // DiskCacheStrategy.NONE stops Glide from writing the loaded file to its disk
                    // cache.
                    Glide
                        .with(this@apply)
                        .load(bgPath)
                        .fitCenter()
                        .diskCacheStrategy(requestOptions)
                        .into(binding.undoImage)
                    // A null placeholder is inserted at index k, so imageViewsTemps keeps exactly
                    // one slot per image subview, background images included.
                    imageViewsTemps.add(k, null)

                    // The background path replaces the empty fileName set in the colour step, and
                    // a later large image overwrites an earlier one.
                    itemProperties!!.fileName = currentTextValue!!

                    BitmapFactory.decodeFile(currentTextValue)
                }
                else if (imgRect.width.toFloat() >= 1280 && imgRect.height.toFloat() >= 720) {

                    // This branch is reached only when width is at least 1280 and height is from
                    // 720 up to just under 1000, because anything 1000 by 1000 or larger took the
                    // first branch. For example, 1280×720 lands here, while 1920×1080 does not.
                    // The handling is the same as for the first branch.
                    binding.undoImage.scaleType = ImageView.ScaleType.FIT_XY
                    binding.undoImage.setImageResource(android.R.color.transparent)

                    bgPath = "$currentFont${imageContent[k].fileName}.png"
                    currentTextValue = bgPath
                    BitmapFactory.decodeFile(bgPath)
                    mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
                    binding.undoImage.scaleType = ImageView.ScaleType.FIT_XY
                    val requestOptions = DiskCacheStrategy.NONE
                    Glide
                        .with(this@apply)
                        .load(bgPath)
                        .fitCenter()
                        .diskCacheStrategy(requestOptions)
                        .into(binding.undoImage)
                    imageViewsTemps.add(k, null)

                    itemProperties!!.fileName = currentTextValue!!

                    BitmapFactory.decodeFile(currentTextValue)
                }
                else {
                    val ivW = resources.getDimension(R.dimen.logoContainerSize2)
                    val ivH = resources.getDimension(R.dimen.logoContainerSize).roundToInt()

                    // The horizontal scale is the container width divided by the template width.
                    // For example, a 540 px container over a 1080-wide template gives 0.5.
                    val spaceInTemplateMFontWidth =
                        editingContainer.width.toFloat() / (document as Document).objects.view.rect.width.toFloat()

                    Log.e("errorsssssss", imgRect.height)
                    val widthError =
                        editingContainer.height / (document as Document).objects.view.rect.height.toFloat()
                    // heightError is the container height divided by the template height, and it
                    // scales the clip art height below.
                    val heightError =
                        editingContainer.height.toFloat() / (document as Document).objects.view.rect.height.toFloat()
                    Log.e("errorsssssss", heightError.toString())

                    // Math.rint rounds the template width to a whole number before scaling. For
                    // example, width "400" with scale 0.5 gives 200 px.
                    val xEachW = (Math.rint(imgRect.width.toFloat().toDouble())).toFloat() * spaceInTemplateMFontWidth
                    var packedHeight: Float

                    // Either branch produces the rounded rect height times heightError. For
                    // example, 300 with a ratio of 0.5 gives 150.
                    packedHeight = if (imgRect.height == "720") {
                        (Math.rint(imgRect.height.toFloat().toDouble())).toFloat() * heightError
                    } else {
                        (Math.rint(imgRect.height.toFloat().toDouble())).toFloat() * heightError
                    }

                    Log.e("errorsssssss_height", packedHeight.toString())
                    // The clip art is created at the scaled size, rounded to whole pixels, and
                    // inserted at index k.
                    imageViewsTemps.add(
                        k,
                        ClipArtTemplate(
                            this@apply,
                            xEachW.roundToInt(),
                            packedHeight.roundToInt()
                        )
                    )
                    // The position set next uses the screen's widthRatio and heightRatio, not the
                    // local scale factors used above for the size.
                    clipArtTemplate = imageViewsTemps[k]!! as ClipArtTemplate
                    activeView = currentClipArtTemplate

                    (imageViewsTemps[k] as ClipArtTemplate?)?.x =
                        imgRect.x.toFloat() * widthRatio
                    (imageViewsTemps[k] as ClipArtTemplate?)?.y =
                        imgRect.y.toFloat() * heightRatio
                    // The clip art path follows the same folder-plus-name-plus-".png" pattern as
                    // the background, and it is stored as the clip art's label.
                    val imgPath = currentFont + imageContent[k].fileName + ".png"
                    currentClipArtTemplate.label = imgPath
                    // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                    // decoded, and the logo then shows no image.
                    val bitmap = BitmapFactory.decodeFile(File(imgPath).absolutePath)
                    (imageViewsTemps[k]!! as ClipArtTemplate).logoImageView.setImageBitmap(bitmap)
                    // Only clip art is added to colorPanel, because background images go into
                    // undoImage instead.
                    binding.colorPanel.addView(imageViewsTemps[k] as View?)
                    try {
                        if ((imageViewsTemps[k] as ClipArtTemplate?) == null) {
                            imageViewsTemps.add(k, ClipArtTemplate(this@apply, xEachW.toInt(), packedHeight.toInt()))
                        }
                    } catch (ignore: NullPointerException) {
                    }
                    // After this, tapping the clip art is handled by ToolbarClickListener with
                    // argument 1.
                    clipArtTemplate = imageViewsTemps[k]!! as ClipArtTemplate
                    activeView = currentClipArtTemplate
                    (imageViewsTemps[k]!! as ClipArtTemplate).setOnClickListener(ToolbarClickListener(1))
                }
            }

            // The view active after the image pass is captured once and passed to every label
            // task.
            val activeView = screen.activeView!!
            try {
                // Any exception while preparing labels is printed, and no later labels are
                // prepared.
                val labelsCount = (screen.document as Document).objects.view.subviews.label.size
                val rows_ = labelsCount
                val textView = arrayOfNulls<TextView>(labelsCount)

                val labelContent = (document as Document).objects.view.subviews.label
                // colorList is replaced with a new empty list before labels are processed.
                colorList = ArrayList<Boolean>()

                for (i in 0 until rows_) {
                    val textLabelRect = labelContent[i].rect
                    // The typeface is held in a Ref holder so that the same holder object reaches
                    // TextFromJsonTask.
                    val typeface = Ref.ObjectRef<Typeface>()
                    val fssn = labelContent[i].fontDescription.name
                    Log.e("fonts", labelContent[i].fontDescription.name)

                    try {
                        // Typeface.createFromFile throws a RuntimeException when the file cannot
                        // be read, and that moves the lookup to the next location.
                        typeface.element =
                            Typeface.createFromFile(File(screen.appPath + "fonts/" + labelContent[i].fontDescription.name + ".ttf"))
                        Log.e("fonts", labelContent[i].fontDescription.name + ", areAvailable")
                    } catch (e: RuntimeException) {
                        // not bundled with the app: try the downloaded fonts, then a family name
                        val fontToSaveFrom3directory: String =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                "${getExternalFilesDir("dorratra")!!.absolutePath}/.dorraTra/fontss3/${labelContent[i].fontDescription.name}.ttf"
                            } else {
                                "${Environment.getExternalStorageDirectory().absolutePath}/.dorraTra/fontss3/${labelContent[i].fontDescription.name}.ttf"
                            }

                        // The downloaded-font folder sits under the app-specific external files
                        // directory on Android 10 (Q) and newer, and under the external storage
                        // root on older versions.
                        try {
                            typeface.element = Typeface.createFromFile(File(fontToSaveFrom3directory))
                            Log.e("fonts", labelContent[i].fontDescription.name + ", fontss3 folder available")
                        } catch (ignore: Exception) {
                            // This is the last resort: the bundled Avenir-Book font from the app
                            // fonts folder, or the default typeface if that file cannot be loaded.
                            typeface.element = runCatching {
                                Typeface.createFromFile(File(screen.appPath + "fonts/Avenir-Book.ttf"))
                            }.getOrDefault(Typeface.DEFAULT)
                            Log.e("fonts", labelContent[i].fontDescription.name + ", areNotAvailableOverall")
                        }
                    }


                    // The label colour uses the same 0..1 to 0..255 scaling and is always opaque.
                    // For example, (1, 0.5, 0) gives (255, 128, 0).
                    val color1 = Color.rgb(
                        (labelContent[i].color.red.toFloat() * 255).roundToInt(),
                        (labelContent[i].color.green.toFloat() * 255).roundToInt(),
                        (labelContent[i].color.blue.toFloat() * 255).roundToInt()
                    )

                    // Label width is scaled by widthRatio and height by heightRatio, the same factors
                    // used for clip art positions.
                    val textLabelWidth = textLabelRect.width.toFloat() * screen.widthRatio
                    val textLabelHeight = textLabelRect.height.toFloat() * screen.heightRatio


                    // One task is posted per label, so each runs later on the UI thread. Each task
                    // gets new FloatRefs, the scaled size, the rect, the full label list with
                    // index i, the font name, the typeface holder, the colour and the callback.
                    // The total label count is passed as variant.
                    screen.editingContainer.post(TextFromJsonTask(screen, Ref.FloatRef(), Ref.FloatRef(), textLabelWidth, textLabelRect, textLabelHeight, labelContent, i, activeView, fssn, typeface, color1, callback, variant = rows_))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

    }
}
