/*
 * Runs one of three editor jobs from a single Runnable. Each public constructor fixes mode and
 * packs its arguments into the untyped source, output, location and content slots, and run() casts
 * them back for that mode. The file-writing modes compress a bitmap to temp.jpg in the given
 * directory, publish the File and stream through the caller's ObjectRef holders, and post
 * follow-up work to editor.mainHandler. The draft mode rebuilds the editor from a DraftProject:
 * first the background, then itemProperties, then the layer views that EditorHelpers collects into
 * viewList and viewIndices, which are sorted by index and added to editorLayout.colorPanel.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.window.layout.y_2
import app.dispatch3.EditorHelpers
import app.drafts.DraftProject
import app.editor2.EditorLayout
import app.dorratra.util.EditorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.ImageSticker
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable
import kotlin.jvm.internal.Ref.ObjectRef

// mode 0: writes the bitmap to the temp file and adds it as a layer, mode 1: writes it and makes it the background,
// mode 2: loads a draft
class EditorLoadTask private constructor(
    private val mode: Int,
    private val editor: EditorScreen,
    private val source: Any?,
    private val output: Serializable?,
    private val location: Serializable?,
    private val content: Any?,
) : Runnable {

    /**
     * Draft restore: run() hands viewList and viewIndices to the EditorHelpers restore calls and
     * later reorders both together, so position k in each describes the same layer.
     */
    constructor(
        editor: EditorScreen,
        design: DraftProject,
        viewList: ArrayList<View>,
        viewIndices: ArrayList<Int>,
        editorLayout: EditorLayout,
    ) : this(2, editor, design, viewList, viewIndices, editorLayout)

    /**
     * Writes the bitmap for use as the background. It differs from the next constructor only in
     * taking bitmap before editor, so argument order alone selects mode 1 or mode 0.
     */
    constructor(
        file: ObjectRef<File>,
        dirPath: String,
        outStream: ObjectRef<OutputStream>,
        bitmap: Bitmap?,
        editor: EditorScreen,
    ) : this(1, editor, file, outStream, dirPath, bitmap)

    /**
     * dirPath goes into location, outStream into output and bitmap into content; run() relies on
     * this slot order when it casts.
     */
    constructor(
        file: ObjectRef<File>,
        dirPath: String,
        outStream: ObjectRef<OutputStream>,
        editor: EditorScreen,
        bitmap: Bitmap?,
    ) : this(0, editor, file, outStream, dirPath, bitmap)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any mode other than 0 or 1 takes the draft branch; the constructors only produce 0, 1
        // and 2.
        when (mode) {
            0 -> {
                val file = source as ObjectRef<File>
                val outStream = output as ObjectRef<OutputStream>
                // A fresh File is stored in the caller's holder on each run, so temp.jpg in that
                // directory is overwritten and the caller sees the new File through the same
                // ObjectRef.
                file.element = File(location as String, "temp.jpg")
                val stream = FileOutputStream(file.element)
                outStream.element = stream
                (content as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, stream)
                // The stream is closed before the post, so the main-thread task reads a fully
                // written file.
                stream.close()
                editor.mainHandler.post(TaskRunnable(editor, file, content as Bitmap?, 0))
            }
            1 -> {
                val file = source as ObjectRef<File>
                val outStream = output as ObjectRef<OutputStream>
                file.element = File(location as String, "temp.jpg")
                outStream.element = FileOutputStream(file.element)
                val bitmap = content as Bitmap?
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outStream.element)
                outStream.element.close()
                editor.mainHandler.post(y_2(10, editor, file))
            }
            else -> {
                // These casts follow the draft constructor's slot order: design, viewList,
                // viewIndices, editorLayout.
                val design = source as DraftProject
                val viewList = output as ArrayList<View>
                val viewIndices = location as ArrayList<Int>
                val editorLayout = content as EditorLayout

                Log.e("callingtext", "1");
                // The background comes from one of three cases: a non-empty fontPath (an image
                // file, or a solid layerCount colour when the file is missing), else hidden (a
                // two-colour gradient), else a solid layerCount colour.
                if (design.fontPath != "") {
                    editor.resetBackground()
                    if (design.fontPath != "") {//this is bg image
                        val bgImagedata=File(design.fontPath)
                        Log.e("callingTag","0")
                        // bgPath, itemProperties.fileName and currentTextValue take the path only
                        // when the file exists.
                        if (bgImagedata.exists()) {
                            editor.bgPath = design.fontPath
                            editor.itemProperties!!.fileName=editor.bgPath
                            Log.e("callingTag",editor.bgPath.toString())
                            editor.currentTextValue = editor.bgPath
                            editor.mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
                            editor.binding.undoImage.scaleType = ImageView.ScaleType.FIT_XY
                            editor.binding.colorPanel.background = null
                            try {
                                if (design.fontPath != null) {
                                    // DiskCacheStrategy.NONE keeps no disk-cache copy, so the
                                    // image is read from the path itself.
                                    Glide.with(editor).load(design.fontPath)
                                        .fitCenter()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(editor.binding.undoImage)
                                }
                                if (editor.bgPath != null) {
                                    BitmapFactory.decodeFile(editor.bgPath)
                                }
                            } catch (ome: Error) {
                                ome.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            editor.binding.undoImage.setBackgroundColor(design.layerCount)
                            editor.binding.undoImage.isDrawingCacheEnabled = true
                            EditorUtils.drawViewToBitmap(
                                editor.binding.undoImage,
                                Bitmap.Config.ARGB_8888
                            )
                        }
                    } else {//this is bg color
                        try {
                            editor.binding.undoImage.setBackgroundColor(design.layerCount)
                            editor.binding.undoImage.isDrawingCacheEnabled = true
                            EditorUtils.drawViewToBitmap(
                                editor.binding.undoImage,
                                Bitmap.Config.ARGB_8888
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (design.hidden) {
                    // zoom and pageCount are read as ARGB colour ints for the top and bottom of
                    // the gradient, and both are also passed to applyBackground.
                    val start = design.zoom
                    val end = design.pageCount
                    val colors = intArrayOf(start, end)
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    gradientDrawable.cornerRadius = 0f
                    editor.applyBackground(gradientDrawable, start, end)
                } else {
                    editor.binding.undoImage.setBackgroundColor(design.layerCount)
                }

                // These copies run whichever background case was taken; each !! throws if
                // itemProperties is null, and then no layers are restored.
                editor.itemProperties!!.height = design.version
                editor.itemProperties!!.filePath = design.backgroundColor
                editor.itemProperties!!.width = design.canvasWidth

                editor.itemProperties!!.locked = design.edited
                editor.itemProperties!!.visible = design.published
                editor.itemProperties!!.rotation = design.layerCount
                editor.itemProperties!!.selected = design.hidden
                editor.itemProperties!!.offsetX = design.zoom
                editor.itemProperties!!.offsetY = design.pageCount

                if (design.edited) {
                    Log.e("filter_pos", "" + design.version)
                    // The listener runs after a layout pass, when undoImage has its final size.
                    editor.binding.undoImage.viewTreeObserver
                        .addOnGlobalLayoutListener(FilterLayoutListener(editor, design))
                }

                if (design.published) {
                    editor.currentArea = design.backgroundColor
                    try {
                        Glide
                            .with(editor)
                            .load(editor.currentArea)
                            .into(editor.binding.italicIcon)
                        // imageAlpha runs from 0 (transparent) to 255 (opaque), so canvasWidth is
                        // read as an alpha value here.
                        editor.binding.italicIcon.imageAlpha = design.canvasWidth

                        Log.e("error",design.canvasWidth.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The helpers run in order (texts, image layers, clip arts) and share the same
                // viewList and viewIndices.
                EditorHelpers.restoreTextLayers(editor, editor, design, viewList as ArrayList<View?>, viewIndices as ArrayList<Int?>)
                EditorHelpers.restoreImageLayers(editor, design, viewList, viewIndices as ArrayList<Int?>, design.stickers.size, 0)
                EditorHelpers.restoreClipArts(editor, design, viewList, viewIndices, design.texts.size, 0)

                // order the restored views by their saved layer index
                try {
                    // An exchange sort swaps both lists together. Indices [2,0,1] with views
                    // [A,B,C] become [0,2,1]/[B,A,C], then [0,1,2]/[B,C,A]. An exception, such as
                    // viewList being shorter than viewIndices, stops the sort partway.
                    for (i in viewIndices.indices) {
                        for (j in i + 1 until viewIndices.size) {
                            if (viewIndices[i] > viewIndices[j]) {
                                val tmp1 = viewIndices[i]
                                val tmp2 = viewList[i]
                                viewIndices[i] = viewIndices[j]
                                viewList[i] = viewList[j]
                                viewIndices[j] = tmp1
                                viewList[j] = tmp2
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }


                // Each restored view is inserted into colorPanel at its sorted position i, so
                // child order follows layer order; views of other types are not added.
                for (i in viewList.indices) {
                    Log.e("ggggg", viewList[i].toString() + "")
                    if (viewList[i] is EditText) {
                        editorLayout.colorPanel.addView(viewList[i] as EditText, i)
                        // Each EditText is made current in turn, so currentEditText ends as the
                        // last EditText in layer order.
                        editor.currentEditText = viewList[i] as EditText
                        editor.setCurrentView(editor.currentEditText)
                        editor.currentEditText?.setBackgroundResource(R.drawable.text_editor_background)
                    } else if (viewList[i] is ClipArtTemplate) {
                        editorLayout.colorPanel.addView(viewList[i] as ClipArtTemplate, i)
                        editor.clipArtTemplate = viewList[i] as ClipArtTemplate
                        editor.setCurrentView(editor.currentClipArtTemplate)
                        (editor.activeView as ClipArtTemplate?)?.editorScreen = editor
                    } else if (viewList[i] is ImageSticker) {
                        editorLayout.colorPanel.addView(viewList[i] as ImageSticker, i)
                    }
                }

                // Colours are reapplied only after all views have been attached to the panel.
                if (editor.emojiList.size > 0) {
                    for (value in editor.emojiList.indices) {
                        Log.e("error", "tati")
                        editor.emojiList[value].clipArtTemplate.setColor(editor.emojiList[value].colors)
                    }
                }
            }
        }
    }
}
