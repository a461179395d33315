package com.melbetia.dorratra.activities.subEditorClasses

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import app.adapters.CardViewHolder
import app.adapters.CategoryCallback
import app.adapters.ControlListener
import app.adapters.EditorCallback
import app.adapters.EditorScreenRef
import app.adapters.FontCallback
import app.adapters.TemplateAdapter
import billing.BillingManager
import billing.PurchaseListener
import com.bumptech.glide.b_2
import com.bumptech.glide.c_2
import com.melbetia.dorratra.customClasses.ClipArt
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.ImageSticker
import com.melbetia.dorratra.model.CustomTempModel.Document
import com.melbetia.dorratra.model.CustomTempModel.Rect
import com.melbetia.dorratra.model.ItemImageSticker
import com.melbetia.dorratra.undoredomanager.UndoRedoManager
import controls.ControlsCallback
import cropper.AspectMode
import cropper.CropOptions
import cropper.CropRequest
import app.editor2.EditorLayout
import f.h_2
import i.j
import java.io.File
import java.util.ArrayList
import layers.LayerSnapshot
import editor.ui.LayoutCallback
import app.editor.EditTextUndoRedo
import app.editor.EditorClickListener
import app.editor.ToolbarClickListener
import app.dorratra.util.EditorUtils
import views.ViewUtils

/**
 * Screen that hosts the layer editor and receives callbacks from the controls, font, billing,
 * category and layout components.
 */
class EditorScreen : j(), EditorScreenRef, ControlsCallback, FontCallback,
    PurchaseListener, EditorCallback, CategoryCallback, LayoutCallback,
    ControlListener {

    var isEditingMode = false
    var fontList: ArrayList<LayerSnapshot> = ArrayList()
    lateinit var galleryLauncher: h_2

    lateinit var itemList: ArrayList<ItemImageSticker>
    lateinit var imageSticker: ItemImageSticker
    lateinit var lastTemplate: ClipArtTemplate

    val customImageRequestCode: Int
    var imageFile: File? = null

    /**
     * Together with scaleFactor, used as the crop target size in launchCrop. 0 in both means the
     * 1280 by 720 default is used.
     */
    var rotationDelta = 0f
    var lastScale = 0f
    var scaleFactor = 0f
    var fontList2: List<*>? = null
    lateinit var document: Document
    var binding: EditorLayout? = null
    var currentTypeface: Typeface? = null
    var selectedLayer = 0
    var currentEditText: EditText? = null
    var cropRect: Rect? = null

    val undoRedoManager = UndoRedoManager(this)

    fun setupLayerControls() {
        // Marks the screen as in editing mode before the layer list is refreshed.
        isEditingMode = true
        Log.e("layers", "" + requireBinding().customLayout.childCount)
        requireBinding().alignIcons.alignButton.setOnClickListener(
            EditorClickListener(this, 27)
        )
        requireBinding().frameOne.setOnClickListener(ToolbarClickListener(0))
        EditorUtils.refreshLayerList(this, false)
    }

    var currentFontName: String? = null

    var stickerCount = 0
    var lastSelectedIndex = 0

    /**
     * Rebuilds fontList with one snapshot per ClipArt, ImageSticker, EditText or ClipArtTemplate
     * child. Other child types get no entry. A child whose bitmap comes back null is also skipped.
     * So the index stored in each snapshot is the child index in customLayout, not the position in
     * fontList.
     */
    fun captureLayers() {
        EditorUtils.updateEditorTabVisibility(this, requireBinding().colorList)
        // A new list is assigned rather than cleared in place, so anything still holding the
        // previous list keeps the old snapshots.
        fontList = ArrayList()
        fontList.clear()
        try {
            if (requireBinding().customLayout.childCount != 0) {
                for (n in 0 until requireBinding().customLayout.getChildCount()) {
                    if (requireBinding().customLayout.getChildAt(n) is ClipArt) {
                        (ViewUtils.getChildViewAt(
                            requireBinding().customLayout,
                            n
                        )).setDrawingCacheEnabled(true)
                        val bitmap = EditorUtils.drawViewToBitmap(
                            ViewUtils.getChildViewAt(requireBinding().customLayout, n),
                            Bitmap.Config.ARGB_8888
                        )

                        if (bitmap != null) {
                            val clipArt = requireBinding().customLayout.getChildAt(n) as ClipArt
                            val isVisible = clipArt.visibility == View.VISIBLE
                            fontList.add(
                                LayerSnapshot(
                                    clipArt,
                                    n,
                                    bitmap,
                                    isVisible
                                )
                            )
                        }
                    } else if (requireBinding().customLayout.getChildAt(n) is ImageSticker) {
                        (ViewUtils.getChildViewAt(
                            requireBinding().customLayout, n
                        )).setDrawingCacheEnabled(true)
                        val sticker = requireBinding().customLayout.getChildAt(n) as ImageSticker
                        // The sticker is frozen and its delete, rotate, scale, ring and freeze
                        // handles are hidden before drawing, so they stay out of the snapshot
                        // bitmap. Nothing here makes them visible again.
                        sticker.setViewFreez()
                        sticker.btndel.visibility = View.INVISIBLE
                        sticker.btnrot.visibility = View.INVISIBLE
                        sticker.btnscl.visibility = View.INVISIBLE
                        sticker.imgring.visibility = View.INVISIBLE
                        sticker.btnfreez.visibility = View.INVISIBLE
                        val bitmap = EditorUtils.drawViewToBitmap(
                            ViewUtils.getChildViewAt(requireBinding().customLayout, n),
                            Bitmap.Config.ARGB_8888
                        )

                        if (bitmap != null) {
                            fontList.add(
                                LayerSnapshot(
                                    sticker,
                                    n,
                                    bitmap,
                                    sticker.visibility == View.VISIBLE
                                )
                            )
                        }
                    } else if (requireBinding().customLayout.getChildAt(n) is EditText) {
                        (ViewUtils.getChildViewAt(requireBinding().customLayout, n)).setDrawingCacheEnabled(
                            true
                        )
                        val bitmap = EditorUtils.drawViewToBitmap(
                            ViewUtils.getChildViewAt(requireBinding().customLayout, n),
                            Bitmap.Config.ARGB_8888
                        )

                        if (bitmap != null) {
                            val editText = requireBinding().customLayout.getChildAt(n) as EditText
                            val isVisible = editText.visibility == View.VISIBLE
                            fontList.add(
                                LayerSnapshot(
                                    editText,
                                    n,
                                    bitmap,
                                    isVisible
                                )
                            )
                        }
                    } else if (requireBinding().customLayout.getChildAt(n) is ClipArtTemplate) {
                        (ViewUtils.getChildViewAt(requireBinding().customLayout, n)).setDrawingCacheEnabled(
                            true
                        )
                        val clipArtTemplate = requireBinding().customLayout.getChildAt(n) as ClipArtTemplate
                        // Editor visibility is set to INVISIBLE before the template is drawn, so
                        // the bitmap shows only the artwork.
                        ClipArtTemplate.setEditorVisibility(this, View.INVISIBLE)
                        val bitmap = EditorUtils.drawViewToBitmap(
                            ViewUtils.getChildViewAt(requireBinding().customLayout, n),
                            Bitmap.Config.ARGB_8888
                        )

                        if (bitmap != null) {
                            val isVisible = clipArtTemplate.visibility == View.VISIBLE
                            fontList.add(
                                LayerSnapshot(
                                    clipArtTemplate,
                                    n,
                                    bitmap,
                                    isVisible
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onColorSelected(i: Int) {

        // Only a ClipArtTemplate takes a colour here. Any other active view, or none, is left
        // unchanged.
        if (activeView is ClipArtTemplate) {
            setTemplateColor(i, activeView as ClipArtTemplate?)
        }
    }
    /**
     * Next id to hand out in addSticker.
     */
    var maxLayers = 0

    var presenter: BillingManager? = null
    var changeCount = 0

    var activeView: View? = null
    var savedScale = 0f
    var clipArtAdapter: TemplateAdapter? = null

    var startX = 0f
    var startY = 0f

    var downX = 0f
    var downY = 0f

    /**
     * Either flag being true makes finishEditing return without hiding anything.
     */
    var hasPendingEdit = false
    var isEditing = false

    override fun finishEditing() {
        // While an edit is pending or in progress the editor stays open, and nothing below runs.
        if (hasPendingEdit || isEditing) return

        hideOverlays()
        hideMenus()
        resetSelection()
        hideTextTools()
        resetToolbarVisibility()

        // Cursor and keyboard are cleared only when some view holds focus. Its window token is
        // what the keyboard is hidden from.
        currentFocus?.let { view ->
            currentEditText?.apply {
                isCursorVisible = false
                clearFocus()
            }
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Crop target size comes from rotationDelta and scaleFactor when either is non-zero. Otherwise
     * it falls back to 1280 by 720. If only one of them is set, the other still goes through c_2.r
     * as 0f.
     */
    fun launchCrop(uri: Uri?) {
        if (rotationDelta != 0f || scaleFactor != 0f) {
            galleryLauncher.z(
                CropRequest(
                    uri = uri,
                    options = CropOptions(
                        targetWidth = c_2.r(rotationDelta),
                        targetHeight = c_2.r(scaleFactor),
                        aspectMode = AspectMode.ON
                    )
                )
            )
        } else {
            galleryLauncher.z(
                CropRequest(
                    uri = uri,
                    options = CropOptions(
                        targetWidth = 1280,
                        targetHeight = 720,
                        aspectMode = AspectMode.ON
                    )
                )
            )
        }
    }


    override fun onLayerSelected(i: Int, holder: CardViewHolder?) {
        // -1 means no layer is chosen. The first child is then used, and selectedLayer becomes 0.
        if (i != -1) {
            val drawable = requireBinding().customLayout.getChildAt(i)
            requireBinding().alignIcons.alignStateView.isSelected = drawable.getVisibility() == View.VISIBLE
            selectedLayer = i
        } else {
            val drawable = requireBinding().customLayout.getChildAt(0)
            requireBinding().alignIcons.alignStateView.isSelected = drawable.getVisibility() == View.VISIBLE
            selectedLayer = 0
        }
    }


    fun addSticker(assetUrl: String?, dummyText: String?, logo: Bitmap?) {
        EditorUtils.updateEditorTabVisibility(this, requireBinding().colorList)
        requireBinding().controlsView.setCallBack(this)
        // Before imageSticker is replaced below, the current one is written back over every
        // itemList entry with the same id.
        if (imageSticker.isStickerAdded) {
            for (i in 0 until itemList.size) {
                if (imageSticker.getId() == itemList.get(i).getId()) {
                    itemList.set(i, imageSticker)
                }
            }
        }


        hideOverlays()
        currentFocus?.let { view ->
            currentEditText?.apply {
                isCursorVisible = false
                clearFocus()
            }
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        imageSticker = ItemImageSticker(this)
        if (logo != null) {
            lastTemplate =
                ClipArtTemplate(this, 200, 200)
        } else {
            lastTemplate = ClipArtTemplate(this, 200, 200)
        }
        if (!TextUtils.isEmpty(dummyText)) {
            if (dummyText!!.startsWith("startScreenSticker", true)) {
                lastTemplate.x = 250f
                lastTemplate.y = 250f
            }
        }
        // activeView points at the new template, so colour changes in onColorSelected apply to it.
        activeView = lastTemplate

        // The view must be in customLayout before the undo entry is made, because indexOfChild
        // returns -1 for a view that is not a child.
        requireBinding().customLayout.addView(lastTemplate)

        // A failure to record the undo entry is only logged. The sticker is still added.
        try {
            addNamedViewWithUndo(
                (lastTemplate),
                true, "sticker", requireBinding().customLayout.indexOfChild((lastTemplate))
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }


        // The template and its ItemImageSticker share the same id. That id is what the write-back
        // loop at the top of this method matches on.
        lastTemplate.id = maxLayers
        requireBinding().customLayout.visibility = View.VISIBLE
        imageSticker.id = maxLayers
        // maxLayers only grows, so each sticker added here gets a new id. Example: after three
        // stickers the ids are 0, 1 and 2, and maxLayers is 3.
        maxLayers++
        lastTemplate.label = assetUrl
        b_2.b(this).b(this).o(assetUrl).x(lastTemplate.imageView)

        imageSticker.path = assetUrl
        imageSticker.isStickerAdded = true
        // itemList gets one entry per added sticker, in the order they were added.
        itemList.add(imageSticker)
        if (!TextUtils.isEmpty(dummyText)) {
            if (dummyText!!.startsWith("start_screen_sticker", true)) {
                lastTemplate.lastX = 500
                lastTemplate.lastY = 500
            }
        }

        lastTemplate.setOnClickListener(EditorClickListener(this, 17))

    }


    override fun onStyleBoldClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleBoldClicked")
        // Bold is recorded as state 2. Italic uses 0 and underline uses 1.
        val state = 2

        // Register the undo/redo action before making changes
        val undoRedoAction = EditTextUndoRedo(this, editText, state)
        undoRedoManager.registerEvent(undoRedoAction)

        try {
            // Toggles bold while keeping italic. Italic+bold becomes italic, italic becomes
            // bold-italic, bold becomes normal, and normal becomes bold. The two style icons are
            // set to match the resulting style.
            if (editText.typeface.isItalic) {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.ITALIC)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = true
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = false
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD_ITALIC)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = true
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = true
                }
            } else {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = false
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = false
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = false
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = true
                }
            }
        } catch (e: IllegalStateException) {
            // Ignored
        }
    }

    override fun onStyleItalicClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleItalicClicked")
        val state = 0

        // Register the undo/redo action before making changes
        val undoRedoAction = EditTextUndoRedo(this, editText, state)
        undoRedoManager.registerEvent(undoRedoAction)

        try {
            // Toggles italic while keeping bold. Italic+bold becomes bold, italic becomes normal,
            // bold becomes bold-italic, and normal becomes italic.
            if (editText.typeface.isItalic) {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = false
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = true
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = false
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = false
                }
            } else {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD_ITALIC)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = true
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = true
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.ITALIC)
                    (requireBinding().shadowPicker.italicIcon as ImageView).isSelected = true
                    (requireBinding().shadowPicker.boldIcon as ImageView).isSelected = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStyleUnderLineClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleUnderLineClicked")
        val state = 1

        // Register the undo/redo action before making changes
        val undoRedoAction = EditTextUndoRedo(this, editText, state)
        undoRedoManager.registerEvent(undoRedoAction)

        try {
            // The undo event above is registered before the flags change, as in the bold and
            // italic handlers.
            if (editText.paintFlags == Paint.UNDERLINE_TEXT_FLAG) {
                editText.paintFlags = editText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                (requireBinding().shadowPicker.underlineIcon as ImageView).isSelected = false
            } else {
                editText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                (requireBinding().shadowPicker.underlineIcon as ImageView).isSelected = true
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

}
