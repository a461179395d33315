package com.melbetia.dorratra.activities.subEditorClasses

import a.ViewUtils
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.adapters.CategoryCallback
import app.adapters.ControlListener
import app.adapters.EditorCallback
import app.adapters.EditorScreenRef
import app.adapters.FontCallback
import app.adapters.LayerAdapter
import app.drafts.LayerInfo
import app.dispatch3.EditorHelpers
import app.editor.ColorSelectionListener
import app.editor.EditorActionClickListener
import app.editor.ScaleCommitTimer
import app.editor.ShadowUndoRedo
import app.editor.UndoRedoRestore
import app.editor.ViewUndoRedoAction2
import app.logo.listeners.ControlsCallback
import billing.BillingManager
import billing.PurchaseInfo
import billing.PurchaseListener
import com.melbetia.dorratra.R
import com.melbetia.dorratra.customClasses.ClipArt
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.ImageSticker
import com.melbetia.dorratra.customClasses.LockableScrollView
import com.melbetia.dorratra.model.ItemImageSticker
import com.melbetia.dorratra.model.LayerModelNew
import com.melbetia.dorratra.undoredomanager.UndoRedoManager
import editor.ui.LayoutCallback
import editor.ui.TextTouchListener
import n1.PrefManager

// This file holds part of the EditorScreen class: the text shadow, spacing and style undo helpers,
// the layer visibility toggles, the intent-driven setup, and the selection and colour panel handlers.
// Members declared in other parts of the class that this part calls:
// val binding: EditorLayout
// val currentClipArtTemplate: ClipArtTemplate
// val editingContainer: RelativeLayout
// val bgAdapter: LayerAdapter
// fun hideOverlays()
// fun deleteChildAt(index: Int)
// fun addStickerFromPath(path: String, tag: String, bitmap: Bitmap)
// fun loadBackgroundImage(path: String)
class EditorScreen : AppCompatActivity(), LayoutCallback, CategoryCallback, ControlListener, EditorScreenRef, EditorCallback, FontCallback, ControlsCallback, PurchaseListener {

    var clipArtTemplate: ClipArtTemplate? = null
    var lastTemplate: ClipArtTemplate? = null
    lateinit var currentSelectedView: View
    var imageSticker: ItemImageSticker? = null
    val undoRedoManager = UndoRedoManager(this)
    val maxLayers = 0
    var autoSaveTimer: CountDownTimer? = null
    val cacheHelper: PrefManager = PrefManager(this)
    var isFromDraft: Boolean = false
    val imageStickers = ArrayList<Any>()
    val clipArtList = ArrayList<Any>()
    val itemList = ArrayList<Any>()
    var currentEditText: EditText? = null
    var currentTypeface: Typeface? = null
    var currentFontName: String? = null
    var savedScale = 0f
    var changeCount = 0
    var presenter: BillingManager? = null
    lateinit var backgroundImg: ImageView
    var selectedClipArt: ClipArt? = null
    var logoName: String? = null
    var selectedLayer = 0
    var lastSelectedIndex = 0
    var canvasWidth = 0
    var canvasHeight = 0
    var templateId = 0
    var logoCategory: String? = null
    var shapePath: String? = null
    var nestedScrollView: LockableScrollView? = null
    var layerAdapter: LayerAdapter? = null;
    var itemProperties: LayerInfo? = null
    var isFromTemplate = false
    val stickerCount: Int = 0
    var bottomLayout: RelativeLayout? = null
    var isTextEditing = false

    var currentView : View? = null

    var focusIndex = 0

    var loadFrom = -1
    var ratioName: String? = ""


    fun applyTextShadow(shadowRadius: Float, shadowDx: Float, shadowDy: Float, shadowColor: Int, currentEditText:EditText) {

        Log.e("UndoRedo", "changeTextShadow")

        // The old shadow values are read before setShadowLayer, so the undo entry restores the
        // state from before this change.
        val editText = currentEditText
        val oldColor = editText.shadowColor
        val oldRadius = editText.shadowRadius
        val oldDx = editText.shadowDx
        val oldDy = editText.shadowDy

        // register undo
        undoRedoManager.registerEvent(
            ShadowUndoRedo(this, oldRadius,
                oldDx, oldDy, oldColor, currentEditText
            )
        )

        // apply shadow
        currentEditText.setShadowLayer(
            shadowRadius,
            shadowDx,
            shadowDy,
            shadowColor
        )


    }

    fun  setTextWithUndo(editText: EditText, text: String) {

        Log.e("UndoRedo", "UndoRedoCaseTextStyle")

        // The old text is read before setText, so undo restores what was shown before.
        val oldText = editText.text.toString()

        // register undo action
        undoRedoManager.registerEvent(
            UndoRedoRestore(
                this,
                editText,
                oldText
            )
        )

        // apply new text
        editText.setText(text)
    }
    var savedLetterSpacing: Float = 0f
    fun changeLetterSpacing(letterSpacing: Float, currentEditText: EditText) {


        Log.e("UndoRedo", "changeTextSpacing")

        // The starting spacing is captured only on the first call of a slide, so it holds the
        // value from before the whole drag, not from the previous step.
        if (changeCount == 0) {
            // only once when user starts sliding
            savedLetterSpacing = currentEditText.getLetterSpacing()
        }

        // restart commit timer
        autoSaveTimer?.cancel()
        autoSaveTimer = null
        autoSaveTimer = ScaleCommitTimer(letterSpacing, this, currentEditText,  1)
        autoSaveTimer!!.start()

        currentEditText.setCursorVisible(false)


        // apply preview instantly
        currentEditText.setLetterSpacing(letterSpacing)

        // This counter keeps the starting spacing from being re-captured by later calls in the
        // same slide.
        changeCount++
    }




    fun swapControlViews() {
        // The swap happens only while the preview image is showing; otherwise the current control
        // view stays.
        if (binding.controlsView.frameTwo.previewImage.getVisibility() == View.VISIBLE) {
            // Hide current view
            binding.controlsView.currentView?.setVisibility(View.GONE)

            // Swap views
            binding. controlsView.setCurrentView(binding.controlsView.prevView)

            // Show swapped view
            binding.controlsView.currentView?.setVisibility(View.VISIBLE)
        }
    }

    fun toggleLayerVisibility(position: Int, imageView: ImageView) {
        Log.e("UndoRedo", "changeVisibilityChildFromLayout")
        try {
            // The undo entry is registered before the visibility flips. A position outside
            // logoLayout makes getChildAt return null, and the catch below swallows the resulting
            // exception.
            undoRedoManager.registerEvent(
                ViewUndoRedoAction2(position, 2, imageView, this)
            )

            val colorPanelChild =  binding.logoLayout.getChildAt(position)
            colorPanelChild.id = View.generateViewId()
            val viewVisibility: View = imageView

            val layoutVisibility = binding.logoLayout.getChildAt(position)
            binding.layersView.getChildAt(position)

            if (layoutVisibility.visibility == View.VISIBLE) {
                // INVISIBLE rather than GONE keeps the layer's place in the layout. The adapter
                // flag is set to match, and that row is refreshed.
                layoutVisibility.visibility = View.INVISIBLE
                viewVisibility.isSelected = false
                val bgAdapter = bgAdapter
                (bgAdapter.layers[position] as LayerModelNew).isVisibility = false
                Log.e("POSITION", position.toString())
                bgAdapter.recycler.refreshItem(position)
                hideOverlays()

            } else {
                layoutVisibility.visibility = View.VISIBLE

                viewVisibility.isSelected = true
                // Change visibility flag
                val bgAdapter = bgAdapter
                (bgAdapter.layers[position] as LayerModelNew).isVisibility = true
                Log.e("POSITION", position.toString())
                bgAdapter.recycler.refreshItem(position)
                deleteChildAt(position)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

      fun refreshShadowSeekBars() {
        try {
            val clipArtTag = currentEditText?.getTag(R.id.item_model_clipArt).toString()
            val drawableTag = currentEditText?.getTag(R.id.item_model_drawable).toString()
            val xx = currentEditText?.shadowDx
            val yy = currentEditText?.shadowDy
            // Shadow offsets are shifted by 20 so a negative offset fits the seek bar's
            // non-negative range, e.g. dx -20 gives progress 0 and dx 5 gives 25. The fraction is
            // truncated by toInt. With no current text, the !! throws and the catch below absorbs
            // it.
            findViewById<SeekBar>(R.id.shadowX).setProgress(xx!!.toInt() + 20)
            findViewById<SeekBar>(R.id.shadowY).setProgress(yy!!.toInt() + 20)
            Log.e("error", clipArtTag)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPurchaseRestored(purchases: PurchaseInfo?) {

            // presenter must be non-null here, or this throws before the visibility is updated.
            presenter!!

            // Subscribers never see the hint and counter; everyone else has both shown again.
            if (BillingManager.hasSubscription) {
                binding.hintLayout.visibility = View.GONE
                binding.counterText.visibility = View.GONE


            } else {
                binding.hintLayout.visibility = View.VISIBLE
                binding.counterText.visibility = View.VISIBLE

            }


    }


    fun clearBackgrounds() {
        // Clear backgrounds from container
        editingContainer.background = null
        binding.undoImage.background = null
        binding.undoImage.setColorFilter(null)
        binding.undoImage.clearColorFilter()
        binding.undoImage.setBackgroundColor(Color.TRANSPARENT)
        binding.undoImage.setImageResource(0) // Clear image source if set

        // Clear align layout background
        binding.alignLayout.background = null
        binding.undoImage.background = null
        binding.undoImage.setColorFilter(null)
        binding.undoImage.clearColorFilter()
        binding.undoImage.setBackgroundColor(Color.TRANSPARENT)
        binding.undoImage.setImageResource(0)


        // Clear icon background
        binding.italicIcon.background = null
        binding.italicIcon.setColorFilter(null)
        binding.italicIcon.clearColorFilter()
        binding.italicIcon.setBackgroundColor(Color.TRANSPARENT)
        binding.italicIcon.setImageResource(0)

    }






    fun shadow_color_box_click(view: View) {
        this.showColorSelector("shadow")
    }

    /**
     * Both stacks are cleared together, so no redo remains for states that can no longer be
     * undone.
     */
    fun clearUndoRedoHistory() {
        // Clear undo and redo stacks
        undoRedoManager.undoStack.clear()
        undoRedoManager.redoStack.clear()
        binding.lockIcon.isSelected = false
        binding.deleteIcon.isSelected = false
        Log.e("hhh","cccc")
    }

    fun text_color_box_click(view: View) {
        this.showColorSelector("text")
    }

    // ===== TOUCH HANDLING =====
    fun turnListenerOn(view: View?) {
        // A null view is ignored. Clip arts are unfrozen, and an EditText gets a new touch
        // listener each time this runs.
        view?.let {
            when (it) {
                is ClipArt -> it.isFreeze = false

                is ClipArtTemplate -> it.isFreeze = false

                is EditText -> {
                    val touchListener = TextTouchListener(this, it, this, cacheHelper)
                    it.setOnTouchListener(touchListener)
                    // res is assigned after the listener is attached, so it is in place before the
                    // next touch arrives.
                    touchListener.res = this
                }
            }
        }
    }

    /**
     * Any other view type is left unchanged.
     */
    fun turnOffSelection(v: View) {
        if (v is ClipArtTemplate) v.hideControls()
        else if (v is ClipArt) (v as ClipArt).hideButtons()
        else {
            if (v is EditText) v.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * Only the colour panel stays visible. colorType tells the shared picker whether the picked
     * colour applies to the shadow or the text.
     */
    fun showColorSelector(colorType: String) {
        binding.optionsLayout.visibility = View.GONE
        binding.colorLayout.visibility = View.VISIBLE
        binding.fontLayout.visibility = View.GONE
        binding.styleLayout.visibility = View.GONE
        binding.spacingLayout.visibility = View.GONE
        binding.colorPicker.setColorListener(ColorSelectionListener(this, colorType))
        binding.colorDoneButton.setOnClickListener(EditorActionClickListener(this, 2))
    }

    // Sets up the canvas from the extras: a custom size, an image, a saved draft or a template
    fun initFromIntent() {
        bottomLayout = editingContainer
        canvasWidth = 1000
        canvasHeight = 1000
        val hasExtra = intent.hasExtra("custom")
        val logoRatio = "Logo"
        if (hasExtra) {
            // Width and height arrive as strings. A missing extra throws at !!, and non-numeric
            // text throws from toInt. itemProperties must already be set.
            val height = intent.getStringExtra("height")
            val width = intent.getStringExtra("width")
            canvasWidth = width!!.toInt()
            canvasHeight = height!!.toInt()
            itemProperties!!.height = height
            itemProperties!!.width = width
            EditorHelpers.setCanvasWidth(this, canvasWidth)
            EditorHelpers.setCanvasSize(this, canvasWidth, canvasHeight)
            EditorHelpers.resizeCanvas(this, height.toInt(), width.toInt())
            // Only an exact 1280 x 720 canvas is named "Card"; every other size, including 720 x
            // 1280, is "Logo".
            ratioName = if (canvasWidth == 1280 && canvasHeight == 720) "Card" else logoRatio
            if (intent.hasExtra("shape_path")) {
                val path = intent.getStringExtra("shape_path")
                shapePath = path
                val bitmap = ViewUtils.getBitmapFromPath(path)
                addStickerFromPath(path!!, "startScreenSticker", bitmap)
            }
        } else if (intent.hasExtra("condition")) {
            val imagePath = intent.getStringExtra("image_path")
            val width = intent.getStringExtra("width")
            val height = intent.getStringExtra("height")
            itemProperties!!.height = height.toString()
            itemProperties!!.width = width.toString()
            canvasWidth = width!!.toInt()
            canvasHeight = height!!.toInt()
            EditorHelpers.setCanvasWidth(this, canvasWidth)
            EditorHelpers.setCanvasSize(this, canvasWidth, canvasHeight)
            EditorHelpers.resizeCanvas(this, height.toInt(), width.toInt())
            loadBackgroundImage(imagePath!!)
            ratioName = if (canvasWidth == 1280 && canvasHeight == 720) "Card" else logoRatio
        } else {
            templateId = intent.getIntExtra("temp_id", 0)
            // "cat_name" must be present in this branch, or !! throws.
            logoCategory = intent.getStringExtra("cat_name")!!
            // A draft takes precedence over a template whenever "forDraft" holds a non-null
            // string.
            if (intent.hasExtra("forDraft") && intent.getStringExtra("forDraft") != null) {
                isFromDraft = true
                try {
                    val editorBinding = binding
                    val draft = intent.getStringExtra("forDraft")!!
                    EditorHelpers.loadDraft(this, editorBinding, draft)
                } catch (e: Exception) {
                    Toast.makeText(this, resources.getString(2132017313), Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
                Log.e("loadFrom", "forDraft")
            } else {
                Log.e("error", "true from json template")
                isFromTemplate = true
                EditorHelpers.loadTemplate(this, logoCategory, templateId, this)
            }
            // The ratio is checked after the draft or template loads, so it reflects any size they
            // set.
            ratioName = if (canvasWidth == 1280 && canvasHeight == 720) "Card" else logoRatio
        }
    }

    fun resetEditBackground() {
        try {
            // A current EditText also becomes currentEditText, and only a NullPointerException is
            // swallowed.
            if (currentView != null && currentView is EditText) {
                currentEditText = currentView as EditText?
                (currentView as EditText).setBackgroundResource(2131100816)
            }
            currentEditText?.setBackgroundResource(2131100816)
        } catch (ignored: NullPointerException) {
        }
    }


    fun clearActiveSelection() {
        try {
            // selectedClipArt and clipArtTemplate are updated only when currentView is of the
            // matching type; otherwise they keep their previous values.
            if (currentView != null) {
                if (currentView is ClipArt) {
                    selectedClipArt = (currentView as ClipArt?)!!
                    (currentView as ClipArt).hideOtherClipArts()
                }

                if (currentView is ClipArtTemplate) {
                    clipArtTemplate = currentView as ClipArtTemplate?
                    currentClipArtTemplate.hideControls()
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun hideEditorControls() {
        // Every child of logoLayout is visited. Stickers hide their handles, text resets its
        // background, clip arts hide their buttons, and other views are untouched.
        for (i in 0 until binding.logoLayout.childCount) {
            if (binding.logoLayout.getChildAt(i) is ImageSticker) {
                val stickerView = binding.logoLayout.getChildAt(i) as ImageSticker
                stickerView.btndel.visibility = View.INVISIBLE
                stickerView.btnrot.visibility = View.INVISIBLE
                stickerView.btnscl.visibility = View.INVISIBLE
                stickerView.btnfreez.visibility = View.INVISIBLE
                stickerView.imgring.visibility = View.INVISIBLE
            } else if (binding.logoLayout.getChildAt(i) is EditText) {
                val textView = binding.logoLayout.getChildAt(i) as EditText

                textView.setBackgroundResource(2131100816)

            } else if (binding.logoLayout.getChildAt(i) is ClipArt) {
                (binding.logoLayout.getChildAt(i) as ClipArt).hideButtons()
            }
        }
    }


    fun adasd(view: View) {
    }




}
