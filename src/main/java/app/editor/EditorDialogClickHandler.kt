/*
 * Handles a click on one button of a dialog shown by EditorScreen. The action is chosen by the
 * actionIndex the listener was built with: start CameraActivity or a gallery pick whose result
 * returns to EditorScreen under one of its request codes, hand off to exitEditor, or save the
 * canvas as a draft. Every branch except the exitEditor one dismisses the dialog first. Saving
 * reads EditorScreen state directly: it copies itemProperties into a DraftProject, walks
 * colorPanel's children in order to build one record per text, image or clip-art view, then writes
 * Gson JSON plus a PNG thumbnail. It also advances the editor's focusIndex, textSizeProgress and
 * rotationAngle counters, which this method never resets.
 */
package app.editor

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import app.drafts.DraftProject
import app.drafts.StickerLayer
import app.drafts.TextLayer
import app.drafts.TextStyle
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.camerax.CameraActivity
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.ImageSticker
import com.melbetia.dorratra.model.TextPropertiesModel
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.util.Random

/**
 * onClick handler for dialogs opened from EditorScreen.
 */
class EditorDialogClickHandler(
    val dialog: AlertDialog,
    val editor: EditorScreen,
    val actionIndex: Int
) : View.OnClickListener {

    /**
     * Used only by actionIndex 4. It starts the same CameraActivity as actionIndex 0, but its
     * result comes back under cameraRequestCode instead of backgroundRequestCode. This lets
     * EditorScreen tell the two camera uses apart in its result handling.
     */
    private fun launchCamera(v: View) {
        dialog.dismiss()
        try {
            val intent = Intent(editor, CameraActivity::class.java).putExtra("condition", "EditorScreen")
            editor.startActivityForResult(intent, editor.cameraRequestCode)
        } catch (ee: Exception) {
            // trimIndent drops the blank first and last lines and the shared leading spaces. A
            // resource text "Denied" and an exception "E" therefore become "Denied\nE". The 0
            // passed to makeText is Toast.LENGTH_SHORT.
            val message = ("\n                        " + editor.getResources().getString(R.string.camera_access_denied) + "\n                        " + ee + "\n                        ").trimIndent()
            Toast.makeText(editor, message, 0).show()
        }
    }

    // actionIndex tells which dialog button this listener belongs to
    override fun onClick(view: View) {
        // The nested checks map the index to an action. 0 is the camera for the background and 1
        // is the gallery for the background. 2 is exitEditor and 3 is save draft. 4 is the camera
        // via launchCamera, and any other value is the gallery for a custom image. Each branch
        // returns, so exactly one action runs per click.
        if (actionIndex != 0) {
            if (actionIndex != 1) {
                if (actionIndex != 2) {
                    if (actionIndex != 3) {
                        if (actionIndex != 4) {
                            dialog.dismiss()
                            try {
                                val intent = Intent("android.intent.action.PICK")
                                intent.type = "image/*"
                                intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/jpeg", "image/png"))
                                editor.startActivityForResult(intent, editor.customImageRequestCode)
                                return
                            } catch (ee: Exception) {
                                val message = ("\n                        " + editor.getResources().getString(R.string.no_app_available_to_handle_this_type_of_file) + "\n                        " + ee + "\n                        ").trimIndent()
                                Toast.makeText(editor, message, 0).show()
                                return
                            }
                        }
                        launchCamera(view)
                        return
                    }
                    // Saves the canvas as a draft (JSON file plus PNG thumbnail) and closes the editor
                    dialog.dismiss()
                    // Selections, the text cursor, focus, the soft keyboard and overlays are all
                    // cleared before the bitmap is taken further down. The thumbnail therefore
                    // reflects this cleared state.
                    editor.clearTextSelection()
                    editor.clearStickerSelection()
                    editor.clearLogoSelection()
                    val frameLayout = editor.getWindow().getDecorView()
                    val currentEditText = editor.currentEditText
                    if (currentEditText != null) {
                        currentEditText.setCursorVisible(false)
                        currentEditText.clearFocus()
                    }
                    // "input_method" is the INPUT_METHOD_SERVICE name, so the cast to
                    // InputMethodManager holds. Hiding needs the decor view's window token read
                    // just above.
                    val systemService = editor.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(frameLayout.getWindowToken(), 0)
                    editor.hideOverlays()
                    val random = Random()
                    random.nextInt(5000)
                    val draftProject = DraftProject()
                    draftProject.saved = true
                    draftProject.setNotes(editor.logoCategory)
                    draftProject.order = editor.stickerCount
                    // itemProperties must be non-null when saving. Otherwise this first !! throws
                    // before any file is touched, and the exception leaves onClick uncaught.
                    draftProject.layerCount = editor.itemProperties!!.rotation
                    draftProject.setCategory(editor.itemProperties!!.description)
                    draftProject.setName(editor.itemProperties!!.title)
                    draftProject.setFontPath(editor.itemProperties!!.fileName)
                    draftProject.published = editor.itemProperties!!.visible
                    draftProject.setBackgroundColor(editor.itemProperties!!.filePath)
                    draftProject.canvasWidth = editor.itemProperties!!.width
                    draftProject.edited = editor.itemProperties!!.locked
                    draftProject.version = editor.itemProperties!!.height
                    draftProject.hidden = editor.itemProperties!!.selected
                    draftProject.zoom = editor.itemProperties!!.offsetX
                    draftProject.pageCount = editor.itemProperties!!.offsetY
                    Log.e("error", "" + draftProject.edited + " abc " + draftProject.published)
                    // Children are read in colorPanel's child order, and i is the index among all
                    // children, not only among one kind. For example, with children [EditText,
                    // ImageSticker, EditText], the text records get letterSpacing 0 and 2. Views
                    // of any other type are skipped.
                    val childCount = editor.binding.colorPanel.getChildCount()
                    for (i in 0 until childCount) {
                        if (editor.binding.colorPanel.getChildAt(i) is EditText) {
                            val textLayer = TextLayer()
                            textLayer.fontFamily = ""
                            textLayer.text = ""
                            textLayer.fillColor = ""
                            textLayer.strokeColor = ""
                            textLayer.gravity = ""
                            textLayer.fontPath = ""
                            textLayer.underline = true
                            textLayer.layerIndex = 255
                            textLayer.backgroundImage = ""
                            textLayer.textureName = ""
                            val textView = editor.binding.colorPanel.getChildAt(i) as EditText
                            // focusIndex acts as a running counter shared with the editor.
                            // Starting from 0, two text views get gravity "1" and "2", and
                            // focusIndex ends at 2.
                            textLayer.setGravity("" + (editor.focusIndex + 1))
                            textLayer.letterSpacing = i
                            Log.e("indexe", "" + i)
                            textLayer.setFontPath(textView.getText().toString())
                            // Masking with 0xffffff drops the alpha byte before formatting as six
                            // hex digits. Opaque red 0xFFFF0000 becomes 0xFF0000 and so "#FF0000".
                            textLayer.text = String.format("#%06X", 0xffffff and textView.getCurrentTextColor())
                            textLayer.scaleX = textView.getShadowDx()
                            textLayer.scaleY = textView.getShadowDy()
                            textLayer.rotationAngle = textView.getShadowRadius()
                            textLayer.setFontFamily("" + textView.getShadowColor())
                            // Each EditText must carry a label_layer_index tag whose text parses
                            // as an Int. A missing or non-numeric tag makes toInt throw here,
                            // outside any try, so the save stops with an uncaught exception.
                            textLayer.layerIndex = textView.getTag(R.id.label_layer_index).toString().toInt()
                            textView.getHeight()
                            textView.getWidth()
                            textLayer.positionX = textView.getAlpha()
                            textLayer.positionY = textView.getX()
                            textLayer.underline = textView.getVisibility() == 0
                            textLayer.setBackgroundImage("${textView.getTag(R.id.fontStateTag)}")
                            textLayer.setTextureName("${textView.getTag(R.id.fontNameTag)}")
                            // A view with no typeface is given Typeface.DEFAULT, and italic and
                            // shadow are not set from it on this save. On a later save, the else
                            // branch reads them from that default typeface.
                            if (textView.getTypeface() == null) {
                                textView.setTypeface(Typeface.DEFAULT)
                            } else {
                                textLayer.italic = textView.getTypeface().isItalic()
                                textLayer.shadow = textView.getTypeface().isBold()
                            }
                            textLayer.sizeScale = textView.getY()
                            textLayer.opacity = textView.getVisibility()
                            textLayer.setStrokeColor("${textView.getTag(R.id.fontNameTag)}")
                            Log.e("myTag", "" + textView.getTag(R.id.fontNameTag))
                            // Only the shapeList entry whose id matches this text view sets
                            // fillColor and lineHeight, and a failing entry is logged and skipped.
                            // The else branch is reached only when shapeList is empty.
                            if (editor.shapeList.size > 0) {
                                // A matching entry overwrites fillColor and lineHeight. If several
                                // entries share the view's id, the last one in shapeList wins.
                                val size = editor.shapeList.size
                                for (j in 0 until size) {
                                    try {
                                        if ((editor.shapeList[j] as TextPropertiesModel).id == textView.getId()) {
                                            Log.e("error", (editor.shapeList[j] as TextPropertiesModel).fontName + ".ttf")
                                            // From API 29, fonts are looked up under the
                                            // app-specific external files directory; before that,
                                            // under the shared storage root. getExternalFilesDir
                                            // can return null when storage is unavailable. The
                                            // resulting !! failure is caught by the per-entry try,
                                            // and that entry is skipped.
                                            val sb2 = if (Build.VERSION.SDK_INT >= 29) editor.getExternalFilesDir("dorratra")!!.getAbsolutePath() else Environment.getExternalStorageDirectory().absolutePath
                                            val str15 = "$sb2/.dorratra/fonts/"
                                            if ((editor.shapeList[j] as TextPropertiesModel).fontName.contains(".ttf")) {
                                                textLayer.fillColor = str15 + (editor.shapeList[j] as TextPropertiesModel).fontName
                                            } else {
                                                textLayer.fillColor = str15 + (editor.shapeList[j] as TextPropertiesModel).fontName
                                            }
                                            textLayer.lineHeight = (editor.shapeList[j] as TextPropertiesModel).alignment
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                val size2 = editor.shapeList.size
                                for (i2 in 0 until size2) {
                                    Log.e("error", (editor.shapeList[i2] as TextPropertiesModel).fontName + ".ttf")
                                    val sb3 = if (Build.VERSION.SDK_INT >= 29) editor.getExternalFilesDir("dorratra")!!.getAbsolutePath() else Environment.getExternalStorageDirectory().absolutePath
                                    val str16 = sb3 + "/.dorratra/fonts/"
                                    if ((editor.shapeList[i2] as TextPropertiesModel).fontName.contains(".ttf")) {
                                        textLayer.fillColor = str16 + (editor.shapeList[i2] as TextPropertiesModel).fontName
                                    } else {
                                        textLayer.fillColor = str16 + (editor.shapeList[i2] as TextPropertiesModel).fontName
                                    }
                                    textLayer.lineHeight = (editor.shapeList[i2] as TextPropertiesModel).alignment
                                }
                            }
                            // getTextSize is in pixels, not sp. For example, 16sp at density 2.0
                            // is stored as 32.0.
                            textLayer.shadowRadius = textView.getTextSize()
                            textLayer.height = com.bumptech.glide.c_2.r(textView.getRotationX())
                            textLayer.paddingLeft = com.bumptech.glide.c_2.r(textView.getRotationY())
                            textLayer.width = textView.getRotation().toInt()
                            textLayer.opacityLevel = textView.getLetterSpacing()
                            // The value 8 is Paint.UNDERLINE_TEXT_FLAG, so bold records whether
                            // the view's paint draws an underline.
                            textLayer.bold = (textView.getPaintFlags() and 8) > 0
                            draftProject.layers.add(textLayer)
                            editor.focusIndex = editor.focusIndex + 1
                        } else if (editor.binding.colorPanel.getChildAt(i) is ImageSticker) {
                            val textStyle = TextStyle()
                            textStyle.fontName = ""
                            textStyle.label = ""
                            textStyle.italic = true
                            val imageSticker = editor.binding.colorPanel.getChildAt(i) as ImageSticker
                            textStyle.color = imageSticker.getHeight()
                            textStyle.shadowColor = imageSticker.getWidth()
                            textStyle.scaleX = imageSticker.getX()
                            textStyle.scaleY = imageSticker.getY()
                            textStyle.setFontName("" + (editor.textSizeProgress + 1))
                            textStyle.width = i
                            // Every ImageSticker on the panel must have an imagePath. A null value
                            // throws here, outside any try, and aborts the save.
                            val imagePath = imageSticker.imagePath!!
                            textStyle.label = imagePath
                            textStyle.height = com.bumptech.glide.c_2.r(imageSticker.getRotation())
                            textStyle.setLabel(imageSticker.type_sticker)
                            textStyle.italic = imageSticker.getVisibility() == 0
                            textStyle.bold = imageSticker.freeze
                            draftProject.texts.add(textStyle)
                            editor.textSizeProgress = editor.textSizeProgress + 1
                            Log.e("myTagRotaion", "" + imageSticker.freeze)
                        } else if (editor.binding.colorPanel.getChildAt(i) is ClipArtTemplate) {
                            val stickerLayer = StickerLayer()
                            stickerLayer.name = ""
                            stickerLayer.path = ""
                            stickerLayer.locked = true
                            stickerLayer.positionX = 1.0f
                            stickerLayer.positionY = 1.0f
                            val clipArtTemplate = editor.binding.colorPanel.getChildAt(i) as ClipArtTemplate
                            // The clip art's pixel height and width are stored as floats. If the
                            // view has not been laid out yet, both are 0.
                            stickerLayer.tint = clipArtTemplate.getHeight().toFloat()
                            stickerLayer.opacity = clipArtTemplate.getWidth().toFloat()
                            stickerLayer.setPath("" + (editor.rotationAngle + 1))
                            stickerLayer.path = clipArtTemplate.label
                            stickerLayer.layerType = i
                            clipArtTemplate.getVisibility()
                            stickerLayer.scaleY = clipArtTemplate.getX()
                            stickerLayer.angle = clipArtTemplate.getY()
                            stickerLayer.positionX = clipArtTemplate.getScaleX()
                            stickerLayer.positionY = clipArtTemplate.getScaleY()
                            stickerLayer.blendMode = clipArtTemplate.percentage
                            stickerLayer.flipped = clipArtTemplate.flipped
                            stickerLayer.setName("" + clipArtTemplate.color)
                            stickerLayer.zIndex = clipArtTemplate.getRotation().toInt()
                            // getImageAlpha is in the range 0 to 255, so scaleX holds values such
                            // as 255.0 for fully opaque art.
                            stickerLayer.scaleX = clipArtTemplate.logoImageView.getImageAlpha().toFloat()
                            clipArtTemplate.getX()
                            clipArtTemplate.getY()
                            stickerLayer.locked = clipArtTemplate.getVisibility() == 0
                            draftProject.stickers.add(stickerLayer)
                            // rotationAngle counts clip-art layers across saves in the same way as
                            // the other two counters.
                            editor.rotationAngle = editor.rotationAngle + 1
                        }
                    }
                    // Failures while capturing or writing, including Errors, are logged and shown,
                    // and the editor then stays open.
                    try {
                        val relativeLayout: RelativeLayout = editor.binding.aspectRatioLayout
                        val bitmap = com.bumptech.glide.d_2.m(relativeLayout)
                        val currentTimeMillis = System.currentTimeMillis()
                        // If getExternalFilesDir returns null here, the !! failure is caught
                        // below. The user then sees a toast and the editor stays open without
                        // finishing.
                        val sb4 = if (Build.VERSION.SDK_INT >= 29) editor.getExternalFilesDir("dorratra")!!.getAbsolutePath() else Environment.getExternalStorageDirectory().absolutePath.toString()
                        // JSON drafts live in InComplete/File and their thumbnails in
                        // InComplete/Thumbs. A new pair shares one currentTimeMillis value, so
                        // "Draft-<millis>.txt" matches "Draft-<millis>.png".
                        val fileName = File(sb4 + "/.dorratra/Draft/InComplete/File")
                        fileName.mkdirs()
                        var file: File? = null
                        // A draft opened for editing is saved back over its own files.
                        if (editor.isFromDraft) {
                            // displayText holds the thumbnail path of the draft being edited. The
                            // JSON path is derived from it. For example,
                            // ".../InComplete/Thumbs/Draft-5.png" becomes ".../Thumbs/Draft-5.txt"
                            // and then ".../InComplete/File/Draft-5.txt".
                            if (editor.displayText!!.contains("InComplete")) {
                                var str = ""
                                if (editor.displayText!!.contains(".png")) {
                                    str = editor.displayText!!.replace(".png", ".txt")
                                } else if (editor.displayText!!.contains(".jpg")) {
                                    str = editor.displayText!!.replace(".jpg", ".txt")
                                } else if (editor.displayText!!.contains(".jpeg")) {
                                    str = editor.displayText!!.replace(".jpeg", ".txt")
                                }
                                file = File(str.replace("Thumbs", "File"))
                            }
                        }
                        // A fresh timestamped file is used for a new project. It is also used when
                        // displayText does not point inside an InComplete folder.
                        if (file == null) {
                            file = File(fileName, "Draft-$currentTimeMillis.txt")
                        }
                        val json = Gson().toJson(draftProject)
                        // The old file is deleted first, so opening it in append mode still writes
                        // only the new JSON. The use block closes the stream even if the write
                        // throws.
                        if (file.exists()) file.delete()
                        val fileOutputStream = FileOutputStream(file, true)
                        fileOutputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
                        val sb5 = if (Build.VERSION.SDK_INT >= 29) editor.getExternalFilesDir("dorratra")!!.getAbsolutePath() else Environment.getExternalStorageDirectory().absolutePath.toString()
                        val fileName2 = File(sb5 + "/.dorratra/Draft/InComplete/Thumbs")
                        fileName2.mkdirs()
                        var file2: File? = null
                        if (editor.isFromDraft) {
                            if (editor.displayText!!.contains("InComplete")) {
                                // A draft reopened from InComplete writes its thumbnail back to
                                // the same path, matching the JSON overwritten above.
                                file2 = File(editor.displayText)
                            }
                        }
                        if (file2 == null) {
                            // When a new thumbnail name is used, any file named by displayText is
                            // deleted first. This also applies to a path outside InComplete.
                            if (!editor.displayText.isNullOrEmpty()) {
                                File(editor.displayText!!).delete()
                            }
                            file2 = File(fileName2, "Draft-$currentTimeMillis.png")
                        }
                        if (file2.exists()) {
                            file2.delete()
                        }
                        // FileOutputStream creates the file before compressing. If bitmap is null,
                        // the thumbnail is left as an empty file and the success toast still
                        // shows.
                        val fileOutputStream2 = FileOutputStream(file2)
                        fileOutputStream2.use {
                            // PNG is lossless, so the quality argument 80 does not change the
                            // output.
                            bitmap?.compress(Bitmap.CompressFormat.PNG, 80, it)
                            it.flush()
                        }
                        Toast.makeText(editor, editor.getResources().getString(R.string.saved_success), 0).show()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        Toast.makeText(editor, "" + e2, 0).show()
                        // Returning here skips editor.finish, so after a failed write the user
                        // stays in the editor with the canvas intact.
                        return
                    } catch (e3: Error) {
                        e3.printStackTrace()
                        Toast.makeText(editor, "" + e3, 0).show()
                        return
                    }
                    // The editor closes once the draft and its thumbnail are written.
                    editor.finish()
                    return
                }
                // For actionIndex 2, the dialog is handed to exitEditor, and nothing is dismissed
                // or saved here.
                editor.exitEditor(dialog)
                return
            }
            dialog.dismiss()
            try {
                val intent2 = Intent("android.intent.action.PICK")
                intent2.type = "image/*"
                intent2.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/jpeg", "image/png"))
                editor.startActivityForResult(intent2, editor.backgroundGalleryRequestCode)
                return
            } catch (e4: Exception) {
                val message = ("\n                        " + editor.getResources().getString(R.string.no_app_available_to_handle_this_type_of_file) + "\n                        " + e4 + "\n                        ").trimIndent()
                Toast.makeText(editor, message, 0).show()
                return
            }
        }
        // For actionIndex 0, CameraActivity is started with the same "condition" extra as
        // launchCamera. The result returns under backgroundRequestCode.
        dialog.dismiss()
        try {
            val intent3 = Intent(editor, CameraActivity::class.java).putExtra("condition", "EditorScreen")
            editor.startActivityForResult(intent3, editor.backgroundRequestCode)
        } catch (e5: Exception) {
            val message = ("\n                        " + editor.getResources().getString(R.string.camera_access_denied) + "\n                        " + e5 + "\n                        ").trimIndent()
            Toast.makeText(editor, message, 0).show()
        }
    }
}
