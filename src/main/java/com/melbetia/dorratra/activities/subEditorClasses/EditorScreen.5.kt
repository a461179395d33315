package com.melbetia.dorratra.activities.subEditorClasses

import app.dorratra.util.EditorUtils
import imaging.ImageProcessor

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.melbetia.dorratra.R
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.RulerView
import com.melbetia.dorratra.model.CustomTempModel.Rect
import com.melbetia.dorratra.model.ShadowPropertiesClass
import com.melbetia.dorratra.model.TextPropertiesModel
import com.melbetia.dorratra.undoredomanager.UndoRedoManager

import base.DefaultClickListener

import app.editor.ClipArtDelayTimer
import app.editor.EditDelayTimer
import app.editor.EditorClickListener
import app.editor.EditorDialogClickHandler
import app.editor.TextStyleUndoRedo
import app.editor.BitmapSaveCallback
import app.editor.ScaleCommitTimer
import app.listeners.DialogDismissListener

import app.adapters.ControlListener
import app.adapters.EditorCallback
import app.adapters.CategoryCallback
import app.adapters.EditorScreenRef
import app.adapters.FontCallback
import listeners.ControlsCallback
import billing.PurchaseListener
import editor.ui.LayoutCallback
import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/*
 * Part of the EditorScreen activity. This section handles the undoable changes
 * to font size, text colour, text opacity, rotation, logo size and logo opacity,
 * shows the panel for a chosen property area, positions the clip-art and text
 * tooltips, clears selections, handles activity results and the back press dialog.
 */
class EditorScreen : DefaultClickListener(), LayoutCallback, ControlListener, CategoryCallback,
    EditorCallback, FontCallback, EditorScreenRef , ControlsCallback , PurchaseListener {
    private var autoSaveTimer: CountDownTimer? = null

    private var hasPendingEdit: Boolean = false
    private val undoRedoManager = UndoRedoManager(this)

    private var currentEditText: EditText? = null
    var isEditing = false

    private var cropRect: Rect? = null
    private var rulerView: RulerView? = null

    private var activeView: View? = null

    private var fontNames: List<Any>? = null


    /**
     * Text Properties & Undo/Redo
     */
    private var shadowProperties: ShadowPropertiesClass? = null
    private var textProperties: TextPropertiesModel? = null

    private var changeCount = 0

    private var currentTypeface: Typeface? = null

    private var textTooltip: RelativeLayout? = null
    private var bottomOverlay: RelativeLayout? = null

    private var clipArtCount: Int = 0

    private var savedAlpha: Float = 1f
    private var clipArtTemplate: ClipArtTemplate? = null

    /**
     * Methods
     */
    private fun changeTextOpacity(progress: Float, editText: EditText) {
        Log.e("UndoRedo", "changeTextOpacity")
        // Only the first call of a run, while changeCount is 0, saves the starting alpha; later
        // calls keep it, so the saved value is the one from before the drag began.
        if (changeCount == 0) savedAlpha = editText.alpha

        // Each call cancels the pending timer and starts a new one, so only the timer from the
        // latest progress value is left running.
        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = ScaleCommitTimer(progress, this, editText, 0)
        autoSaveTimer?.start()

        // --- Apply editText alpha immediately to UI ---
        editText.alpha = progress

        changeCount++ // Increment the count
    }

    private fun changeFontSize(progress: Int, editText: EditText) {
        Log.e("UndoRedo", "changeFontSize")
        // clipArtCount is one shared slot for the starting font size, logo size, logo opacity or
        // rotation, whichever call comes first while changeCount is 0. textSize is in pixels and
        // is truncated here, e.g. 24.7 becomes 24.
        if (changeCount == 0) clipArtCount = editText.textSize.toInt()


        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = EditDelayTimer(progress, 0, editText, this)
        autoSaveTimer?.start()

        // Apply UI change immediately
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress.toFloat())

        changeCount++
    }

    fun changeLogoSize(progress: Int, clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "changeLogoSize")

        // The starting logo percentage goes into the same shared clipArtCount slot used by the
        // font size and rotation calls.
        if (changeCount == 0) clipArtCount = clipArtTemplate.percentage

        autoSaveTimer?.cancel()
        autoSaveTimer = null

        // The last argument is 1 here and 0 in changeLogoOpacity.
        autoSaveTimer = ClipArtDelayTimer(progress, this, clipArtTemplate, 1)
        autoSaveTimer?.start()


        clipArtTemplate.setWidthHeightofLogoByPercentage(progress)
        changeCount++
    }

    fun changeLogoOpacity(progress: Int, clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "changeLogoOpacity")

        if (changeCount == 0) clipArtCount = clipArtTemplate.logoImageView.imageAlpha

        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = ClipArtDelayTimer(progress, this, clipArtTemplate, 0)
        autoSaveTimer?.start()

        clipArtTemplate.setOpacity(progress)
        changeCount++
    }

    private fun changeRotation(progress: Int, container: View?) {
        Log.e("UndoRedo", "changeRotation")

        // Throws if container is null. The rotation is truncated to an Int, e.g. 45.8 degrees is
        // saved as 45.
        if (changeCount == 0) clipArtCount = container!!.rotation.toInt()

        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = EditDelayTimer(progress, 1, container, this)
        autoSaveTimer?.start()

        container!!.rotation = progress.toFloat()

        changeCount++
    }

    private fun refreshRulerView() {
        // The ruler scroll stops only when a text field is the active view.
        if (activeView is EditText) {
            rulerView!!.rulerVIew!!.stopScroll()
        }
    }

    private fun applyTextColor(color: Int) {
        val et = currentEditText
        // Does nothing when no text field is selected.
        if (et != null) {
            setTextColor(color, et)
        }
    }

    override fun onMapReceived(map: Map<*, *>) {}

    private fun setTextColor(color: Int, editText: EditText) {
        Log.e("UndoRedo", "textSolidColorsItemClick")

        // The previous colour is held in an IntRef and registered before the new colour is
        // applied, so the undo event has the old value.
        val backupColor = Ref.IntRef()
        backupColor.element = editText.currentTextColor // save current color before changing

        undoRedoManager.registerEvent(TextStyleUndoRedo(this, backupColor, editText, 0)) // store for undo/redo

        // A colour of 0, which is fully transparent in ARGB, is replaced by opaque black.
        if (color != 0) {
            editText.setTextColor(color)
            editText.setHintTextColor(color)
        } else {
            // Default to black
            val defaultColor = Color.parseColor("#000000")
            editText.setTextColor(defaultColor)
            editText.setHintTextColor(defaultColor)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request codes are tested with separate ifs, not else-if, so each branch is checked
        // on its own.
        if (requestCode == cameraRequestCode) {
            if (resultCode == RESULT_OK) {
                val imageProcessor = imageProcessor
                // A camera result with no shared imageProcessor closes the editor. The background
                // branch below only returns.
                if (imageProcessor == null) {
                    finish()
                    return
                }

                val obj_bitmap = Ref.ObjectRef<Bitmap?>()
                val path: String = getExternalFilesDir("temp")!!.absolutePath


                // Tạo thư mục nếu chưa có
                val folder = File(path)
                // mkdirs also creates any missing parent folders of the temp path before the
                // processor writes into it.
                if (!folder.exists()) {
                    folder.mkdir()
                    folder.mkdirs()
                }

                val custom_dir_path = Ref.ObjectRef<String?>()
                try {
                    // The final argument 0 marks a camera result; the background branch passes 1.
                    // Any Exception or Error is only logged.
                    imageProcessor.process(
                        BitmapSaveCallback(
                            this,
                            obj_bitmap,
                            path,
                            custom_dir_path,
                            0
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Error) {
                    e.printStackTrace()
                }
            }
        }

        // A gallery result needs non-null data. A failure while handling the picked image is only
        // logged.
        if (requestCode == galleryRequestCode && data != null && resultCode == RESULT_OK) {
            try {
                val imageUri = data.data
                imageUri.toString()

                onImagePicked(imageUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (requestCode == customImageRequestCode ){
            if (resultCode == RESULT_OK) {
                // Throws if the result intent, its URI or the URI path is null.
                var selectedPath = data!!.data!!.path!!
                addImageLayer(selectedPath, "custom",null)

            }
        }

        if(requestCode == backgroundRequestCode){
            if (resultCode == RESULT_OK) {
                val imageProcessor = imageProcessor
                imageProcessor ?: return

                val obj_bitmap = Ref.ObjectRef<Bitmap?>()
                val path: String = getExternalFilesDir("temp")!!.absolutePath


                // Tạo thư mục nếu chưa có
                val folder = File(path)
                if (!folder.exists()) {
                    folder.mkdir()
                    folder.mkdirs()
                }

                val custom_dir_path = Ref.ObjectRef<String?>()
                try {
                    imageProcessor.process(
                        BitmapSaveCallback(
                            this,
                            obj_bitmap,
                            path,
                            custom_dir_path,
                            1
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Error) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * The prefix checks are case-sensitive and tried in order, e.g. "font_color" opens the font
     * list. A name with none of these prefixes shows nothing.
     */
    private fun showPropertyArea(area: String) {
        getBinding().apply {
            when{
                area.startsWith("font",false) -> EditorUtils.showEditorArea(this@EditorScreen, itemFontRecycler)
                area.startsWith("size",false) -> EditorUtils.showEditorArea(this@EditorScreen, sizeArea)
                area.startsWith("color",false) -> EditorUtils.showEditorArea(this@EditorScreen, itemColorText)
                area.startsWith("align",false) -> EditorUtils.showEditorArea(this@EditorScreen, alignButtons)
                area.startsWith("text_style",false) -> EditorUtils.showEditorArea(this@EditorScreen, textStyle)
                area.startsWith("shadow",false) -> EditorUtils.showEditorArea(this@EditorScreen, shadowArea)
                area.startsWith("opacity",false) -> EditorUtils.showEditorArea(this@EditorScreen, opacityArea)
                area.startsWith("rotation",false) -> EditorUtils.showEditorArea(this@EditorScreen, rotationArea)
                area.startsWith("spacing",false) -> EditorUtils.showEditorArea(this@EditorScreen, spacingArea)
                area.startsWith("nudge",false) -> EditorUtils.showEditorArea(this@EditorScreen, nudgeArea)

            }
        }


    }

    /*
    *  BACK PRESSED
    */

    override fun onBackPressed() {
        // The quit dialog appears only when none of these four panels is visible. Otherwise back
        // closes the open panel and clears the editing flags.
        if (getBinding().backgroundMainContainer.visibility != View.VISIBLE &&
            getBinding().shapesMainContainer.visibility != View.VISIBLE &&
            getBinding().saveLayoutArea.visibility != View.VISIBLE &&
            getBinding().iconMainContainer.visibility != View.VISIBLE) {

            // Default close-out dialog
            val builder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.quit_dialog, null)
            builder.setView(dialogView)
            // Back and outside taps do not dismiss the dialog; only its buttons and close image
            // do.
            builder.setCancelable(false)
            // Tìm các view trong quit_dialog.xml
            val negativeButton = dialogView.findViewById<View>(R.id.dialog_quit_negative_button) as Button
            val closeImage = dialogView.findViewById<View>(R.id.dialog_quit_close_imageview) as ImageView
            val menuSave = dialogView.findViewById<View>(R.id.dialog_quit_savemenu_button) as Button
            val positiveButton = dialogView.findViewById<View>(R.id.dialog_quit_positive_button) as Button
            closeImage.bringToFront()
            val quitDialog = builder.create()
            // A transparent window background lets the dialog layout's own shape show.
            quitDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            quitDialog.show()
            // Set listeners
            closeImage.setOnClickListener(DialogDismissListener(quitDialog, 2))
            negativeButton.setOnClickListener(DialogDismissListener(quitDialog, 3))
            positiveButton.setOnClickListener(EditorDialogClickHandler(quitDialog, this, 2))
            menuSave.setOnClickListener(EditorDialogClickHandler(quitDialog, this, 3))
        } else {
            EditorUtils.updateEditorTabVisibility(this, null)
            hasPendingEdit = false
            isEditing = false

        }
    }

    private fun setupTextTooltip() {
        Log.e("texttooltip", "tooltip setup")
        prepareTooltip()
        textTooltip!!.bringToFront()
        currentEditText = activeView as? EditText
        if (currentEditText != null) {
            textTooltip!!.apply {
                    // Centres the tooltip over the text. The halves use integer division, so odd
                    // widths lose half a pixel before rounding.
                    x =
                    (currentEditText!!.x + (currentEditText!!.width / 2 - textTooltip!!.width / 2)).roundToInt()
                    .toFloat()
                    y =
                    (currentEditText!!.y + 0 - textTooltip!!.height)

                Log.e("texttooltip", "tooltip setup x y")

                // If the tooltip would sit above the top edge, it moves below the text. For
                // example, y = 10, tooltip height 40 and view height 50 give -30, then -30 + 50 +
                // 40 = 60, which is the bottom of the view.
                if (y < 1f) y += activeView!!.height + textTooltip!!.height
                if (x < 0f) x = 0f
                // Keeps the tooltip inside the canvas width. This runs after the left clamp, so a
                // tooltip wider than the canvas ends up at a negative x.
                if (x > getBinding().canvasContainer.width - textTooltip!!.width) {
                    x = (getBinding().canvasContainer.width - textTooltip!!.width).toFloat()
                }
                Log.e(
                    "texttooltip",
                    "tooltip setup x y - ${textTooltip!!.width} - ${textTooltip!!.height}"
                )
                Log.e(
                    "texttooltip",
                    "tooltip setup x y - $x|${currentEditText!!.x} - $y|${currentEditText!!.y}"
                )
            }
        }
        val okTextView = findViewById<TextView>(R.id.dialog_text_ok)
        val cancelTextView = findViewById<TextView>(R.id.dialog_text_cancle)
        getBinding().apply {
        hintText.setOnClickListener(EditorClickListener(this@EditorScreen, 14))
        cancelTextView.setOnClickListener(EditorClickListener(this@EditorScreen, 15))
        okTextView.setOnClickListener(EditorClickListener(this@EditorScreen,16))
        }
    }

    private fun setupClipTooltip() {
        // Every Error and Exception raised during setup is only logged, and setup stops at the
        // failing step.
        try {
            Log.e("tooltip", "clip")
            bottomOverlay = findViewById<RelativeLayout>(R.id.bottom_overlay)
            bottomOverlay!!.bringToFront()
            // The overlay is hidden but still positioned, so it appears in the right place when it
            // is shown later.
            bottomOverlay!!.visibility = View.GONE
            bottomOverlay!!.apply {
                if (activeView != null) {
                    x =
                    (activeView!!.x + ((activeView!!.width / 2) - (bottomOverlay!!.width / 2))).roundToInt()
                        .toFloat()
                    y = activeView!!.y - bottomOverlay!!.height
                }
                // When activeView is null, x and y keep their old values and the clamps below run
                // on them.
                if (y < 1f) {
                    y += activeView!!.height + bottomOverlay!!.height
                }
                if (x < 0f) {
                    x = 0f
                }
                if (x > getBinding().canvasContainer.width - bottomOverlay!!.width) {
                    x = (getBinding().canvasContainer.width - bottomOverlay!!.width).toFloat()
                }
            }
            getBinding().apply {
                labelText.setOnClickListener(EditorClickListener(this@EditorScreen,21))
                subtitleText.setOnClickListener(EditorClickListener(this@EditorScreen,22))
                titleText.setOnClickListener(EditorClickListener(this@EditorScreen, 23))
                colorLabel.setOnClickListener(EditorClickListener(this@EditorScreen, 24))
            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Visits indices 0 through childCount inclusive. getChildAt returns null for the last index,
     * and the null check skips it.
     */
    private fun turnOffAllSelections() {
        val childCount: Int = getBinding().colorPanel.childCount
        if (childCount >= 0) {
            var i: Int = 0
            while (true) {
                val child = getBinding().colorPanel.getChildAt(i)
                if (child != null) {
                    turnOffSelection(child)
                }
                if (i == childCount) {
                    return
                }
                i++
            }
        }
    }

    companion object {
        /**
         * Shared by all instances. It must be set before a camera or background result arrives, or
         * that result is dropped.
         */
        var imageProcessor: ImageProcessor? = null
    }
}
