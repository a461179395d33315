/*
 * Runs the editing screen of a design canvas: an activity that holds layer views (clip-art
 * templates, clip art, image stickers and edit texts) in its panels, keeps the selected one in
 * activeView, and points the text, shadow, colour, layer and background panels at it. Discrete
 * edits register an action holding the old state with undoRedoManager. Slider edits instead save
 * the starting value on the first step, counted by changeCount, and restart one shared
 * autoSaveTimer on every step. onCreate must run first: it inflates binding, connects billing,
 * creates itemProperties, wires the controls through numbered listener objects, builds the menus,
 * tabs and font list, and only then builds the canvas in initFromIntent. Backgrounds come from
 * files, gradients or a gallery picture that is cropped and copied into the temp folder before
 * applyBackground shows it.
 */
package com.melbetia.dorratra.activities.subEditorClasses

import app.adapters.CategoryCallback
import app.adapters.ControlListener
import app.adapters.EditorCallback
import app.adapters.EditorScreenRef
import app.adapters.FontCallback
import app.adapters.FontListAdapter
import app.adapters.LayerAdapter
import app.adapters.TemplateAdapter
import app.adapters.TemplatePagerAdapter
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import app.editor.CaseToggleClickListener
import com.melbetia.dorratra.model.ShadowModel
import app.editor.ShadowSeekBarListener
import app.editor.AdPremiumValueCallbacks
import app.editor.ScreenAdPremiumCallbacks
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import billing.BillingManager
import billing.PurchaseListener
import com.bumptech.glide.Prefs
import com.melbetia.dorratra.customClasses.CircularRulerView
import com.melbetia.dorratra.customClasses.ClipArt
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.LockableScrollView
import com.melbetia.dorratra.customClasses.RulerView
import com.melbetia.dorratra.model.CatName
import com.melbetia.dorratra.model.CustomTempModel.Document
import com.melbetia.dorratra.model.CustomTempModel.Rect
import com.melbetia.dorratra.model.ItemImageSticker
import com.melbetia.dorratra.model.ItemTextSticker
import com.melbetia.dorratra.model.ShadowPropertiesClass
import com.melbetia.dorratra.model.TextPropertiesModel
import com.melbetia.dorratra.undoredomanager.UndoRedoManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import nodes.NodeConverter
import app.editor2.EditorLayout
import app.drafts.LayerInfo
import app.editor.EditorClickListener
import helpers.ScreenHelper
import listeners.ControlsCallback
import org.json.JSONObject
import prefs.PrefManager
import session.SessionState
import editor.ui.LayoutCallback
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Executors
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import app.adapters.CardViewHolder
import com.bumptech.glide.c_2
import com.melbetia.dorratra.customClasses.ImageSticker
import cropper.AspectMode
import cropper.CropOptions
import cropper.CropRequest
import java.util.ArrayList
import layers.LayerSnapshot
import app.editor.EditTextUndoRedo
import app.editor.ToolbarClickListener
import app.dorratra.util.EditorUtils
import views.ViewUtils
import app.editor.ClipArtColorUndo
import app.editor.StickerUndoRedo
import app.editor.UndoRedoRestore
import app.editor.ViewUndoRedoAction
import app.adapters.BottomControlAdapter
import android.graphics.Matrix
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2
import com.melbetia.dorratra.R
import com.melbetia.dorratra.customClasses.SliderLayoutManager
import com.melbetia.dorratra.model.BottomControlModel
import com.melbetia.dorratra.model.TextModel
import kotlin.jvm.internal.Ref
import slider.SliderSelectionListener
import app.dorratra.util.EditorUtils.Companion.updateEditorTabVisibility
import app.dorratra.util.EditorUtils.Companion.withAlpha
import java.io.ByteArrayOutputStream
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Layout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cropper.CropContract
import app.adapters.LayerSelectionListener
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.melbetia.dorratra.model.ModelFontsRecyclerValues
import com.google.android.material.tabs.TabLayoutMediator
import app.adapters.ShadowAdapter
import adapters.TabPagerAdapter
import app.editor.DialogActionListener
import app.editor.EditorDialogClickListener
import app.editor.DismissDialogListener
import app.editor.FontChangeTimer
import app.editor.LayoutReadyListener
import app.editor.UndoRedoAction
import billing.PurchaseInfo
import java.util.regex.Pattern
import kotlin.math.roundToInt
import com.otaliastudios.cameraview.PictureResult
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView
import app.editor.ClipArtDelayTimer
import app.editor.EditDelayTimer
import app.editor.EditorDialogClickHandler
import app.editor.TextStyleUndoRedo
import app.editor.BitmapSaveCallback
import app.editor.ScaleCommitTimer
import app.listeners.DialogDismissListener
import android.widget.Toast
import app.dispatch3.EditorHelpers
import app.editor.ColorSelectionListener
import app.editor.EditorActionClickListener
import app.editor.ShadowUndoRedo
import app.editor.ViewUndoRedoAction2
import com.melbetia.dorratra.model.LayerModelNew
import com.melbetia.dorratra.model.ColorsStickers
import filters.ImageFilter
import editor.ui.TextTouchListener

class EditorScreen : AppCompatActivity(), LayoutCallback, ControlListener, CategoryCallback,
    EditorCallback, FontCallback, EditorScreenRef, ControlsCallback, PurchaseListener,
    LayerSelectionListener {

    var rotationAngle = 0
    var fontListAdapter: FontListAdapter? = null
    var selectedClipArt: ClipArt? = null
    /**
     * Start value of the current slider run for font size, logo size, logo opacity and rotation:
     * each change method stores the view's value here only while changeCount is 0, so the value
     * from before the first step is kept for the whole run, e.g. a text at 48 px dragged to 60
     * keeps 48 here.
     */
    @JvmField
    var clipArtCount = 0
    var textSizeProgress = 0
    var strokeWidth = 0
    @JvmField
    var isShadowApplied = false
    var sizeSeekBar: SeekBar? = null
    /**
     * Template id read from the temp_id extra (0 when absent) in initFromIntent and passed with
     * logoCategory to EditorHelpers.populateTemplate when no draft is given.
     */
    @JvmField
    var stickerCount = 0
    var rulerView: RulerView? = null
    var shadowRadius = 0
    var rotationSeekBar: SeekBar? = null
    var rulerProgress = 0
    var circularRulerView: CircularRulerView? = null
    /**
     * Layer list adapter; lateinit, so addLayerAndNotify and toggleLayerVisibility throw if they
     * run before it is assigned. toggleLayerVisibility uses one position for both the canvas child
     * and bgAdapter.layers, so the two must stay in the same order.
     */
    lateinit var bgAdapter: LayerAdapter
    @JvmField
    var shadowProgress = 0
    /**
     * Font grid adapter built in loadFontsList from the files of the fonts folder;
     * updateTextProperties asks it to select the current text's font by file name, so it must
     * exist before a text is selected.
     */
    var strokeColorPicker: FontListAdapter? = null
    var isFontChanged = false
    var recyclerView: RecyclerView? = null
    var gson: Gson? = null
    var shadowRadiusProgress = 0
    var mDocument: Document? = null
    /**
     * True while the text properties layout is shown (set in updateTextProperties); together with
     * hasPendingEdit it makes finishEditing return without clearing anything.
     */
    @JvmField
    var isEditing = false
    lateinit var cropRect: Rect
    /**
     * Marker for the text the shadow tabs work on: updateTextProperties replaces it with a new
     * ItemTextSticker carrying currentEditText's id, and every shadow tab except off sets isShadow
     * on it through !!, so those tabs need it set first.
     */
    var selectedSticker: ItemTextSticker? = null
    var heightRatio = 0f
    var mainRectHeight = 0f
    /**
     * Together with mainRectHeight, used as the crop target size in launchCrop. 0 in both means the
     * 1280 by 720 default is used.
     */
    var mainRectWidth = 0f
    var startX = 0f
    var editY = 0f
    var editingWidth = 0f
    var blurProgress = 0
    var storage: FirebaseStorage? = null
    var lastX = 0f
    @JvmField
    var logoName: String? = null
    /**
     * The selected layer view. Selection, tooltips, colour, template and property panels all read
     * it; setCurrentView, selectChildAt, addImageLayer, placeViewWithUndo and applyLayerOrder
     * replace it.
     */
    var activeView: View? = null
    var lastY = 0f
    var textTooltip: RelativeLayout? = null
    var editX = 0f
    /**
     * Clip-art tooltip, looked up again on each setupClipTooltip call; null until the first call,
     * which is why hideOverlays checks it.
     */
    @JvmField
    var bottomOverlay: RelativeLayout? = null
    var exportPath: String? = null
    var exportName: String? = null
    @JvmField
    var optionsView: View? = null
    lateinit var imageViewsTemps: ArrayList<Any?>
    /**
     * Billing singleton taken in onCreate; the billing callbacks dereference it with !!, so they
     * rely on onCreate having run first.
     */
    @JvmField
    var presenter: BillingManager? = null
    val fontItems = ArrayList<Int>()
    var targetFolder: File? = null
    var previewImage: ImageView? = null
    var fontPath: String? = null
    /**
     * Alias of binding.colorPanel set in onCreate; resetBackground clears its background and
     * initFromIntent copies it into bottomLayout.
     */
    lateinit var editingContainer: RelativeLayout
    /**
     * Canvas record created in onCreate: the intent branches store the height and width text in
     * title and description, and the background methods write fileName, rotation, selected and the
     * gradient offsets. Several methods use it with !!, so it must exist before initFromIntent or
     * any background change.
     */
    @JvmField
    var itemProperties: LayerInfo? = null
    lateinit var mainLayoutEditing: RelativeLayout
    /**
     * The template last selected through selectChildAt, whose border it shows; lateinit, so
     * reading it before any template is selected throws.
     */
    lateinit var currentClipArtTempaletView: ClipArtTemplate
    var radiusVal = 0
    var isClipedView = false
    var sizeProgress = 0
    @JvmField
    var bgPathApplied = false
    var sizeY = 0
    var nestedScrollView: LockableScrollView? = null
    var isDragging = false
    var mItemList: ArrayList<Any?>? = null
    @JvmField
    var isTextEditing = false
    var mShadowProperties: ShadowPropertiesClass? = null
    @JvmField
    var textProperties: TextPropertiesModel? = null
    /**
     * The text layer the text panels act on. It is set from activeView in selectChildAt,
     * updateTextProperties, setupTextTooltip, clearTextSelection and applyLayerOrder, and many
     * text methods use it with !!.
     */
    @JvmField
    var currentEditText: EditText? = null
    /**
     * True between setupLayerControls and the next resetToolbarVisibility; addLayerAndNotify does
     * nothing while it is false.
     */
    var isEditingMode = false
    lateinit var mAdapter: TemplateAdapter
    /**
     * The last template added by addImageLayer or re-added by applyLayerOrder; lateinit, so it has
     * no value until one of those runs.
     */
    lateinit var lastTemplate: ClipArtTemplate
    /**
     * Record of the most recent image layer. addImageLayer writes it back into itemList under its
     * id before replacing it with a fresh record, so the list keeps the final state of the
     * previous one.
     */
    var imageSticker: ItemImageSticker? = null
    var lastClickTime = 0L
    /**
     * View binding inflated first in onCreate; requireBinding and getBinding return it, and almost
     * every method reads it, so nothing here may run before onCreate.
     */
    lateinit var binding: EditorLayout
    var countDown: CountDownTimer? = null
    var presets: List<Any?>? = null

    /**
     * Built during field initialisation with this activity, before onCreate runs. Every undoable
     * change in this class registers an action object with it, before or after changing the view
     * depending on the method.
     */
    @JvmField
    val undoRedoManager = UndoRedoManager(this)
    val opacityItems = ArrayList<View>()
    val emojiList = ArrayList<ColorsStickers>()
    val mColorItems = ArrayList<Any?>()
    var mFontNameList: List<Any?> = ArrayList<Any?>()
    val mClipArtList = ArrayList<Any?>()
    val mShapeList = ArrayList<Any?>()
    val mImageStickers = ArrayList<Any?>()
    var currentRequestCode = 1000
    var textTypeface: Typeface = Typeface.DEFAULT
    var currentFont = ""
    /**
     * Template category; the default stays only in the custom and condition branches of
     * initFromIntent, while the template branch replaces it with the cat_name extra and throws if
     * that extra is missing.
     */
    @JvmField
    var logoCategory = "Business"
    val thumbnailSize = 150
    @JvmField
    var exportFormat = "png"
    var exportQuality = "100"
    val mFontFamilies = ArrayList<Any?>()
    /**
     * onActivityResult dispatches on these codes: 1000 camera picture read from imageProcessor,
     * 2000 gallery picture to crop, 111 custom image layer, 2020 background picture read from
     * imageProcessor.
     */
    val cameraRequestCode = 1000
    val backgroundGalleryRequestCode = 2000
    /**
     * updateUndoRedoButtons lights both buttons only while this is above -1 and undoStack is not
     * empty; at its start value of -1 both are dimmed.
     */
    var undoIndex = -1
    val CUSTOM_IMAGE_REQUEST_CODE = 111
    val backgroundRequestCode = 2020
    /**
     * Image layer records in the order added, each with the id its template got from maxLayers;
     * addImageLayer finds records by that id.
     */
    val itemList = ArrayList<ItemImageSticker>()
    val imageStickers = ArrayList<LayerModelNew>()
    /**
     * Preference helper passed to every TextTouchListener that turnListenerOn attaches to a text
     * layer.
     */
    @JvmField
    val cacheHelper = PrefManager(11)
    val catNames = ArrayList<CatName?>()
    val backgroundList = ArrayList<Any?>()
    var fontName = ""
    @JvmField
    val executor = Executors.newCachedThreadPool()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered while the activity is constructed, since registerForActivityResult must be called
     * before the activity starts; launchCrop starts it and the result Uri goes to onImageCropped,
     * which ignores null.
     */
    val galleryLauncher =
        registerForActivityResult(CropContract()) { uri -> onImageCropped(uri) }
    var logoPrefix = "Logo"
    /**
     * Path of the current background file. applyBackground hands the value it had before to the
     * undo action and then stores the new path; it starts as the four-letter text null, not a
     * Kotlin null.
     */
    var bgPath = "null"

    /**
     * Confirms leaving the editor: clears the saved collage and ad state and closes the screen.
     */
    fun exitEditor(dialog: AlertDialog) {
        // The dialog is dismissed and the default back handling runs before the clean-up, which
        // still uses binding and the preferences; finish() at the end closes the screen in any
        // case.
        dialog.dismiss()
        super.onBackPressed()
        ScreenHelper.release(this, null)
        showPropertyArea("font")
        binding.itemsRecycler.scrollToPosition(0)
        // Each write looks Prefs.preferences up again and throws the RuntimeException if the store
        // was never built; both writes use apply(), so they reach disk asynchronously.
        val preferences = Prefs.preferences
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        val editor = preferences.edit()
        editor.putString("encoded_collage", "")
        editor.apply()
        val preferences2 = Prefs.preferences
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        val editor2 = preferences2.edit()
        editor2.putBoolean("watched_video_ad", false)
        editor2.apply()
        finish()
    }

    /**
     * Brings the main options bar back and hides both editing frames; clearing isEditingMode also
     * stops addLayerAndNotify from acting until setupLayerControls runs again.
     */
    fun resetToolbarVisibility() {
        isEditingMode = false
        binding.optionsBar.setVisibility(View.VISIBLE)
        binding.frameOne.setVisibility(View.GONE)
        binding.frameTwo.setVisibility(View.GONE)
    }

    /**
     * Hides both tooltips with INVISIBLE; either field may still be null before its first set-up,
     * hence the checks.
     */
    fun hideOverlays() {
        if (textTooltip != null) {
            textTooltip!!.visibility = View.INVISIBLE
        }
        if (bottomOverlay != null) {
            bottomOverlay!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Selects the visible child at [childIndex] for editing.
     */
    fun selectChildAt(childIndex: Int) {
        // Both buttons are lit first; saveUndoSnapshot below may dim them again through
        // updateUndoRedoButtons. childIndex indexes logoContainer, and getChildAt returns null
        // when it is out of range, so the visibility check below then throws.
        binding.undoRedoBar.undoButton.alpha = 1f
        binding.undoRedoBar.redoButton.alpha = 1f
        Log.e("UndoRedo", "deleteChildFromLayout")
        val childView = binding.logoContainer.getChildAt(childIndex)
        // Hidden layers are not selected, and children that are neither ClipArtTemplate nor
        // EditText are ignored.
        if (childView.visibility == View.VISIBLE) {
            if (childView is ClipArtTemplate) {
                saveUndoSnapshot()

                val clipArt: ClipArtTemplate = childView
                clipArt.isSelected = true
                hideDimmingAndKeyBoard()
                hideOverlays()
                // turnOffAllSelections hides the marks on every colorPanel child, so the chosen
                // template's border is shown only after it.
                turnOffAllSelections()
                activeView = childView
                currentClipArtTempaletView = clipArt
                currentClipArtTempaletView.borderView.visibility = View.VISIBLE

                setupClipTooltip()
                // Hides the template editor while a template is merely selected; refreshLayers
                // also sets it INVISIBLE before drawing snapshots.
                ClipArtTemplate.setEditorVisibility(this, View.GONE)
            } else if (childView is EditText) {
                saveUndoSnapshot()

                hideDimmingAndKeyBoard()
                activeView = childView
                currentEditText = childView
                hideOverlays()
                setupTextTooltip()
                // The outline is the only selection mark a text gets; turnOffSelection and
                // clearTextSelection set the background back to transparent.
                childView.setBackgroundResource(R.drawable.text_outline_border)
            }
        }
    }

    // Dims the undo/redo buttons when there is no history to step through
    fun updateUndoRedoButtons() {
        // Undo and redo are lit or dimmed together; for example undoIndex 3 with two entries in
        // undoStack lights both, while undoIndex -1 dims both to 0.3 whatever the stack holds.
        if (undoIndex > -1 && undoStack.size > 0) {
            binding.undoRedoBar.undoButton.alpha = 1f
            binding.undoRedoBar.redoButton.alpha = 1f
        } else {
            binding.undoRedoBar.undoButton.alpha = 0.3f
            binding.undoRedoBar.redoButton.alpha = 0.3f
        }
    }

    /**
     * Builds the category tabs of the font picker from stored JSON with keys main_count and
     * cat_name. The more button gets a listener and is then hidden, and the close icon is shown
     * with its own listener.
     */
    fun setupBackgroundTabs() {
        binding.fontPicker.moreButton.setOnClickListener(EditorClickListener(this, 18))
        binding.fontPicker.moreButton.setVisibility(View.GONE)
        binding.fontPicker.closeIcon.setVisibility(View.VISIBLE)
        binding.fontPicker.closeIcon.setOnClickListener(EditorClickListener(this, 19))
        val tabLayout = binding.fontPicker.bgTabLayoutIcon
        val viewPager = binding.fontPicker.bgViewPagerIcon
        // The category JSON comes from one of two stored sources, depending on
        // NodeConverter.isEnabled.
        val jsonString =
            if (NodeConverter.isEnabled(this)) {
                c_2.c(this)
            } else {
                c_2.p(this)
            }
        // Parse the JSON string
        val jsonObject = JSONObject(jsonString!!)

        // Extract main_count
        val mainCount = jsonObject.getString("main_count")

        // Extract cat_name array
        val catNameArray = jsonObject.getJSONArray("cat_name")

        // Iterate over the array and extract name, value, and total_item
        for (i in 0..<catNameArray.length()) {
            // Every entry needs name, value and total_item, or getString throws JSONException and
            // the set-up stops. Entries are appended to catNames, which this method never clears,
            // so a second call adds them again after the first set.
            val catObject = catNameArray.getJSONObject(i)
            val name = catObject.getString("name")
            val value = catObject.getString("value")
            val totalCount = catObject.getString("total_item")
            Log.e("error", "tati $name")
            catNames.add(CatName(name, value, totalCount))
        }

        val fontCatNames = ArrayList<String>()
        val fontCatValues = ArrayList<String>()
        val fontTotalItems = ArrayList<Int>()
        // Only the first main_count entries of catNames become pages; main_count 2 with three
        // entries builds pages 0 and 1. A main_count larger than the list throws
        // IndexOutOfBoundsException, and total_item must be integer text.
        val mainCountValue_1 = mainCount.toInt()
        for (i in 0..<mainCountValue_1) {
            val catName = catNames[i]!!
            fontCatNames.add(catName.name!!)
            fontCatValues.add(catName.value!!)

            fontTotalItems.add(catName.totalItem!!.toInt())
        }
        // The pager adapter receives names, values and counts as three parallel lists, one index
        // per category.
        val pagerAdapter = TemplatePagerAdapter(this.supportFragmentManager,
            this,
            fontCatNames,
            fontCatValues,
            fontTotalItems
        )
        viewPager.setAdapter(pagerAdapter)
        val itemCount = fontCatNames.size
        // Only the first tab added is selected, since addTab's second argument is true only while
        // the layout has no tabs.
        for (i in 0..<itemCount) {
            val tab = tabLayout.newTab()
            tab.setText(fontCatNames[i])
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // The horizontal padding is the ruler_short_mark dimension passed through c_2.r, the same
        // on both sides.
        tabLayout.setPadding(c_2.r(this.resources.getDimension(R.dimen.ruler_short_mark)),
            0,
            c_2.r(this.resources.getDimension(R.dimen.ruler_short_mark)),
            0)

        tabLayout.setupWithViewPager(viewPager)

        // A TabLayout's first child is its tab strip, and each tab view in it carries LinearLayout
        // params, which the cast below relies on.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        for (i in 0..<tabCount) {
            val tab = tabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0f // Remove the weight to make tabs wrap their content
            // 12dp is converted with the display density before c_2.r, e.g. 36f px at density 3.0,
            // and used for both margins.
            layoutParams.marginEnd = c_2.r(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics))
            layoutParams.marginStart = c_2.r(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics))
            tab.layoutParams = layoutParams
            tabLayout.requestLayout()
        }
    }

    /**
     * Static state shared across instances: imageProcessor holds the camera picture that
     * onActivityResult converts for the camera and background request codes.
     */
    companion object {
        @JvmField
        var sessionState: SessionState? = null

        @JvmField
        var imageProcessor: PictureResult? = null

        /**
         * Writes [bitmap] as a PNG thumbnail into the shared Pictures folder and returns its path.
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun saveBitmapToGallery(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat): String {
            // Inserts a pending MediaStore row, writes the compressed bytes through its Uri, then
            // clears is_pending so other apps only see the finished file. The external_primary
            // volume and the relative_path and is_pending columns exist from API 29. format
            // decides extension and MIME type, e.g. JPEG gives thumbnail-<millis>.jpg with
            // image/jpeg, anything else png.
            val contentUri = MediaStore.Images.Media.getContentUri("external_primary")
            val folder = File(Environment.DIRECTORY_PICTURES, "Logo Maker")
            val currentTimeMillis = System.currentTimeMillis()
            val values = ContentValues()
            val jpeg = format == Bitmap.CompressFormat.JPEG
            values.put("_display_name", "thumbnail-$currentTimeMillis." + (if (jpeg) "jpg" else "png"))
            values.put("mime_type", if (jpeg) "image/jpeg" else "image/png")
            values.put("date_added", currentTimeMillis)
            values.put("date_modified", currentTimeMillis)
            values.put("_size", bitmap.byteCount)
            values.put("width", bitmap.width)
            values.put("height", bitmap.height)
            values.put("relative_path", folder.toString() + File.separator)
            values.put("is_pending", 1)
            val uri = context.contentResolver.insert(contentUri, values)
            val contentResolver = context.contentResolver
            // Quality is fixed at 100, which PNG ignores; insert returning null makes uri!! throw,
            // and use closes the stream even when compress fails.
            contentResolver.openOutputStream(uri!!, "w").use { stream ->
                bitmap.compress(format, 100, stream!!)
            }
            values.clear()
            values.put("is_pending", 0)
            context.contentResolver.update(uri, values, null, null)
            // Returns the path part of the content Uri, not a file-system path.
            return uri.path!!
        }
    }

    /**
     * Layer snapshots that refreshLayers rebuilds: one LayerSnapshot per drawable ClipArt,
     * ImageSticker, EditText or ClipArtTemplate child, holding the view, its child index, a bitmap
     * and whether it was visible.
     */
    var fontList: ArrayList<LayerSnapshot> = ArrayList()


    /**
     * Same value as CUSTOM_IMAGE_REQUEST_CODE (111); onActivityResult compares against this copy.
     */
    val customImageRequestCode: Int = CUSTOM_IMAGE_REQUEST_CODE
    var imageFile: File? = null

    var fontList2: List<*>? = null
    var document: Document? = null
    @JvmField
    var currentTypeface: Typeface? = null
    /**
     * Layer index chosen in the layer list; onLayerSelected maps -1 to 0, and addLayerAndNotify
     * sets it to -1 before computing a position from it.
     */
    @JvmField
    var selectedLayer = 0


    /**
     * Enters layer editing: isEditingMode is raised before the layer list is refreshed, the align
     * button gets code 27 and frameOne a ToolbarClickListener with 0.
     */
    fun setupLayerControls() {
        isEditingMode = true
        Log.e("layers", "" + requireBinding().customLayout.childCount)
        requireBinding().alignIcons.alignButton.setOnClickListener(
            EditorClickListener(this, 27)
        )
        requireBinding().frameOne.setOnClickListener(ToolbarClickListener(0))
        EditorUtils.refreshLayerList(this, false)
    }

    /**
     * Font name in use before the latest applyFont call: applyFont copies textFontName here before
     * overwriting it with the new name.
     */
    @JvmField

    var currentFontName: String? = null

    var lastSelectedIndex = 0

    /**
     * Rebuilds fontList as snapshots of customLayout's children in child order, then refreshes the
     * layer list. A child whose bitmap comes back null is skipped, so snapshot indices can have
     * gaps, e.g. children 0 to 2 with a null bitmap at 1 give snapshots for 0 and 2.
     */
    fun refreshLayers() {
        EditorUtils.updateEditorTabVisibility(this, requireBinding().colorList)
        // A new list object replaces the old one, so code that kept the old list does not see the
        // rebuild.
        fontList = ArrayList()
        fontList.clear()
        try {
            // Any exception stops the loop and keeps the snapshots made so far; refreshLayerList
            // still runs below.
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
                        // The sticker is frozen and its five handles hidden before drawing, so the
                        // snapshot shows only the image; they are not shown again here.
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
                        // The template editor is hidden before each template is drawn so it does
                        // not appear in the snapshot.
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
        EditorUtils.refreshLayerList(this, false)
    }

    /**
     * Colours only a selected ClipArtTemplate; for any other selection, or none, the call does
     * nothing.
     */
    fun applyColor(i: Int) {

        if (activeView is ClipArtTemplate) {
            setTemplateColor(i, activeView as ClipArtTemplate)
        }
    }
    /**
     * Next layer id: addImageLayer gives it to the new template and its record and then increments
     * it, so ids run 0, 1, 2 in order of adding.
     */
    var maxLayers = 0

    /**
     * Steps of the current slider run. Each change method saves the starting value only when this
     * is 0 and then increments it; applyFont uses it the same way for the starting typeface.
     */
    @JvmField

    var changeCount = 0

    var editingHeight = 0f
    var clipArtAdapter: TemplateAdapter? = null


    var mainRectY = 0f
    var widthRatio = 0f

    /**
     * Raised by showShadowControls and cleared in onBackPressed when a main panel is open; while
     * true, finishEditing returns early and applyLayerOrder skips its tab refresh.
     */
    var hasPendingEdit = false

    /**
     * Ends an edit session when no panel is pending: hides tooltips and the editor tabs, clears
     * every selection mark, restores the toolbar and hides the keyboard.
     */
    fun finishEditing() {
        if (hasPendingEdit || isEditing) return

        hideOverlays()
        EditorUtils.updateEditorTabVisibility(this, null)
        turnOffAllSelections()
        clearTextSelection()
        resetToolbarVisibility()

        // Cursor and keyboard are handled only when some view has focus; currentEditText then
        // loses focus even if it is not the focused view.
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
     * Crop target size comes from mainRectWidth and mainRectHeight when either is non-zero.
     * Otherwise it falls back to 1280 by 720. If only one of them is set, the other still goes through c_2.r
     * as 0f.
     */
    fun launchCrop(uri: Uri?) {
        if (mainRectWidth != 0f || mainRectHeight != 0f) {
            galleryLauncher.launch(
                CropRequest(
                    uri = uri,
                    options = CropOptions(
                        targetWidth = c_2.r(mainRectWidth),
                        targetHeight = c_2.r(mainRectHeight),
                        aspectMode = AspectMode.ON
                    )
                )
            )
        } else {
            galleryLauncher.launch(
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


    /**
     * Maps -1 to the first layer, so -1 with an empty customLayout makes getChildAt(0) return null
     * and the visibility read throw. alignStateView's selected state mirrors whether the chosen
     * layer is visible.
     */
    override fun onLayerSelected(i: Int, holder: CardViewHolder?) {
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


    /**
     * Adds a new image layer as a 200 by 200 ClipArtTemplate at the end of customLayout, registers
     * it for undo, gives it the next id and loads assetUrl into it with Glide.
     */
    fun addImageLayer(assetUrl: String?, dummyText: String?, logo: Bitmap?) {
        EditorUtils.updateEditorTabVisibility(this, requireBinding().colorList)
        requireBinding().controlsView.callBack = this
        // Before a new record is made, the previous record is written back over the itemList entry
        // with the same id, so its later changes are kept.
        if (imageSticker?.isStickerAdded == true) {
            for (i in 0 until itemList.size) {
                if (imageSticker!!.getId() == itemList.get(i).getId()) {
                    itemList.set(i, imageSticker!!)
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
        // A dummyText starting with startScreenSticker, in any letter case, places the layer at
        // 250, 250; initFromIntent passes exactly that text for a shape_path sticker.
        if (!TextUtils.isEmpty(dummyText)) {
            if (dummyText!!.startsWith("startScreenSticker", true)) {
                lastTemplate.x = 250f
                lastTemplate.y = 250f
            }
        }
        activeView = lastTemplate

        // The view is added here, so addNamedViewWithUndo is called with true, which only
        // registers the undo action; the index is the position just taken, the last child.
        requireBinding().customLayout.addView(lastTemplate)

        try {
            addNamedViewWithUndo(
                (lastTemplate),
                true, "sticker", requireBinding().customLayout.indexOfChild((lastTemplate))
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }


        // Ids are assigned after the undo action is registered; the template and its record share
        // the id, and maxLayers moves on.
        lastTemplate.id = maxLayers
        requireBinding().customLayout.visibility = View.VISIBLE
        imageSticker!!.id = maxLayers
        maxLayers++
        lastTemplate.label = assetUrl
        // Glide loads asynchronously, so the image appears after this method returns; label keeps
        // the source.
        Glide.with(this).load(assetUrl).into(lastTemplate.imageView)

        imageSticker!!.path = assetUrl
        imageSticker!!.isStickerAdded = true
        itemList.add(imageSticker!!)
        // This check uses the prefix start_screen_sticker, spelled differently from the one above,
        // and sets the template's lastX and lastY to 500.
        if (!TextUtils.isEmpty(dummyText)) {
            if (dummyText!!.startsWith("start_screen_sticker", true)) {
                lastTemplate.lastX = 500
                lastTemplate.lastY = 500
            }
        }

        // Taps on the new layer go to EditorClickListener with code 17.
        lastTemplate.setOnClickListener(EditorClickListener(this, 17))

    }


    /**
     * Flips bold while keeping italic: bold italic becomes italic, italic becomes bold italic,
     * bold becomes normal and normal becomes bold. The bold and italic icons are set to match the
     * new style.
     */
    fun toggleBold(editText: EditText) {
        Log.e("UndoRedo", "onStyleBoldClicked")
        val state = 2

        // Register the undo/redo action before making changes
        val undoRedoAction = EditTextUndoRedo(this, editText, state)
        // The action is registered with state 2 before the typeface changes, so it is recorded
        // even when the change below throws and is swallowed.
        undoRedoManager.registerEvent(undoRedoAction)

        try {
            // Typeface.create keeps the current family and applies only the chosen style.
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

    /**
     * Flips italic while keeping bold: bold italic becomes bold, italic becomes normal, bold
     * becomes bold italic and normal becomes italic; state 0 identifies it to the undo action.
     */
    fun toggleItalic(editText: EditText) {
        Log.e("UndoRedo", "onStyleItalicClicked")
        val state = 0

        // Register the undo/redo action before making changes
        val undoRedoAction = EditTextUndoRedo(this, editText, state)
        undoRedoManager.registerEvent(undoRedoAction)

        try {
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

    /**
     * Toggles underline by comparing the whole paintFlags value, not the underline bit. Flags
     * exactly equal to UNDERLINE_TEXT_FLAG (8) are cleared to 0; any other value is replaced by 8
     * alone, e.g. 9 (underline plus anti-alias) becomes 8 and stays underlined.
     */
    fun toggleUnderline(editText: EditText) {
        Log.e("UndoRedo", "onStyleUnderLineClicked")
        val state = 1

        // Register the undo/redo action before making changes
        val undoRedoAction = EditTextUndoRedo(this, editText, state)
        undoRedoManager.registerEvent(undoRedoAction)

        try {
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


    private var dorratraDir: String? = null


    /**
     * Order table for applyLayerOrder, separate from the undo manager's stack: position i holds
     * the old child index of the view to add i-th. updateUndoRedoButtons also checks its size.
     */
    val undoStack = ArrayList<Int>()


    var historyList = ArrayList<Boolean>()


    @JvmField


    var shadowProperties: ShadowPropertiesClass? = null
    /**
     * Shadow settings per text layer, matched to a text by editText_id; showShadowControls and
     * updateTextProperties scan the whole list and act on every matching entry.
     */
    @JvmField
    val fontFamilies = ArrayList<ShadowPropertiesClass>()


    /**
     * New layer order for applyLayerOrder, paired by position with colorItems, the old order.
     */
    var fontNames: List<Int> = ArrayList()


    var colorList: ArrayList<Boolean>? = null


    /**
     * Old layer order for applyLayerOrder; entry k is the old index whose new index is
     * fontNames[k].
     */
    @JvmField


    val colorItems = ArrayList<Int>()

    private var rootLayout: RelativeLayout? = null
    private var innerLayout: RelativeLayout? = null
    private var imageView: ImageView? = null
    private var textValue: String? = null


    /**
     * Builds the two bottom menus: the main list of four sections on colorList and the text
     * property slider on shapeList.
     */
    fun setupBottomMenus() {
        binding.colorList.setHasFixedSize(true)
        binding.colorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Each main entry carries a key (backgrounds_main, text, shapes_main, icons_main), the
        // adapter's listener is this activity, and selectedPosition -1 starts with none selected.
        var bottomControlWrapperList = ArrayList<BottomControlModel?>()

        bottomControlWrapperList.add(BottomControlModel(getString(R.string.background), getDrawable(R.drawable.baseline_wallpaper_24), "backgrounds_main", false ))
        bottomControlWrapperList.add(BottomControlModel(resources.getString(R.string.text), resources.getDrawable(R.drawable.ic_title_t), "text", false ))
        bottomControlWrapperList.add(BottomControlModel(resources.getString(R.string.shapes), resources.getDrawable(R.drawable.ic_light_shape), "shapes_main", false ))
        bottomControlWrapperList.add(BottomControlModel(resources.getString(R.string.stickers), resources.getDrawable(R.drawable.emoji_eye), "icons_main", false ))


        val bcWrapperAdapter = BottomControlAdapter()
        bcWrapperAdapter.items = bottomControlWrapperList
        bcWrapperAdapter.listener = this
        bcWrapperAdapter.selectedPosition = -1;
        binding.colorList.adapter = bcWrapperAdapter

        //Close Color Panel
        binding.colorIcon.visibility = View.GONE
        binding.colorIcon.setOnClickListener(EditorClickListener(this, 20))

        binding.shapeList.setHasFixedSize(true)
        var bcList = ArrayList<TextModel>()

        var resources = getResources()
        // The keys font, size, color, text_style, shadow, opacity, rotation and spacing each match
        // a prefix in showPropertyArea; align and nudge are handled there but are not in this
        // list.
        bcList.add(TextModel(resources.getString(R.string.font), getResources().getDrawable(R.drawable.ic_font),"font", false))
        bcList.add(TextModel(resources.getString(R.string.size),getResources().getDrawable(R.drawable.ic_resize_outline),"size", false))
        bcList.add(TextModel(resources.getString(R.string.color),getResources().getDrawable(R.drawable.ic_color_lens),"color", false))
        bcList.add(TextModel(resources.getString(R.string.style),getResources().getDrawable(R.drawable.ic_text_style),"text_style", false))
        bcList.add(TextModel(resources.getString(R.string.shadow),getResources().getDrawable(R.drawable.ic_shadow),"shadow", false))
        bcList.add(TextModel(resources.getString(R.string.opacity),getResources().getDrawable(R.drawable.ic_baseline_opacity_24),"opacity", false))
        bcList.add(TextModel(resources.getString(R.string.rotation),getResources().getDrawable(R.drawable.rotate_left_24px),"rotation", false))
        bcList.add(TextModel(resources.getString(R.string.spacing),getResources().getDrawable(R.drawable.baseline_format_line_spacing_24),"spacing", false))

        val templateAdapter = TemplateAdapter()
        templateAdapter.context = this
        templateAdapter.items = bcList
        templateAdapter.listener = this
        templateAdapter.preferences = binding.shapeList
        clipArtAdapter = templateAdapter

        val snapHelperStart = SliderLayoutManager()
        // SliderSelectionListener gets code 20, this activity and the same list of entries.
        snapHelperStart.selectionListener = SliderSelectionListener(20, this@EditorScreen, bcList)
        binding.shapeList.layoutManager = snapHelperStart

        // Side padding centres the first and last card of the slider on screen
        val screenWidth = d_2.s(this@EditorScreen)
        // The card dimension is raised by 2 before the integer division: with a 200f card and
        // d_2.s returning 1080, padding is 540 - 202/2 = 540 - 101 = 439 px on each side.
        val mSidePadding = screenWidth / 2 - (clipArtAdapter!!.context!!.resources.getDimension(R.dimen.HorizontalSliderCardWidth) + 2).toInt() / 2
        binding.shapeList.setPadding(mSidePadding, 0, mSidePadding, 0)
        binding.shapeList.adapter = clipArtAdapter

    }


    /**
     * Only case 0 does anything, and only for a selected ClipArtTemplate; other values of i are
     * ignored.
     */
    fun showTemplateOverlay(i: Int) {
        when (i) {

            0 -> {
                if(activeView is ClipArtTemplate){
                    // clipArtTemplate is set first because currentClipArtTemplate reads it with
                    // !!.
                    clipArtTemplate = activeView as ClipArtTemplate
                    val bitmap = (activeView as ClipArtTemplate).drawableBitmap
                    Log.e("overlay", "none"+bitmap.width)
                    val bos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)


                        // Image and colour filter are cleared before the template's own
                        // drawableBitmap is set, so no earlier tint stays on it.
                        currentClipArtTemplate.logoImageView.setImageBitmap(null)
                        currentClipArtTemplate.logoImageView.colorFilter=(null);
                        currentClipArtTemplate.logoImageView.setImageBitmap(bitmap)

                }
            }

        }
    }


    /**
     * Shows one of the four shadow editors for a tab key and, for angle and off, updates the
     * current text's shadow records. hasPendingEdit is raised and isEditing cleared for every key,
     * even one that matches no branch.
     */
    fun showShadowControls(s: String?) {
        hasPendingEdit = true
        isEditing = false
        when (s) {
            "opacity" -> {
                findViewById<View>(R.id.blur_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.angle_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view)!!.visibility = View.GONE

                findViewById<View>(R.id.opacity_wrapper_view)!!.visibility = View.VISIBLE
                // Every tab except off marks selectedSticker through !!, so these tabs need a
                // selected text first.
                selectedSticker!!.isShadow = true
            }

            "angle" -> {
                // Re-apply the stored shadow, or apply a default one if none is set yet
                for (i in fontFamilies.indices) {
                    // The angle tab re-applies a stored shadow or, on first use, stores and
                    // applies a default: blur 1, offsets 0.02 each, alpha 255 and a colour
                    // resource. currentEditText must be set, since its id is read through !!.
                    if (fontFamilies[i].editText_id == (currentEditText!!.id)) {
                        if (fontFamilies[i].shadowAplied) {
                            currentEditText!!.setShadowLayer(
                                fontFamilies[i].shadowBlur.toFloat(),
                                fontFamilies[i].shadowX,
                                fontFamilies[i].shadowY,
                                withAlpha(
                                    fontFamilies[i].shadowColor,
                                    c_2.r(fontFamilies[i].shadowAlpha)
                                )
                            )
                        } else {
                            fontFamilies[i].shadowAplied = true
                            fontFamilies[i].shadowColor =
                                resources.getColor(R.color.admob_ad_color)
                            fontFamilies[i].shadowBlur = 1
                            fontFamilies[i].shadowX = .02f
                            fontFamilies[i].shadowY = .02f
                            fontFamilies[i].shadowAlpha = 255f

                            currentEditText!!.setShadowLayer(
                                fontFamilies[i].shadowBlur.toFloat(),
                                fontFamilies[i].shadowX,
                                fontFamilies[i].shadowY,
                                withAlpha(
                                    fontFamilies[i].shadowColor,
                                    c_2.r(fontFamilies[i].shadowAlpha)
                                )
                            )
                        }
                    }
                }
                findViewById<View>(R.id.angle_wrapper_view)!!.visibility = View.VISIBLE
                findViewById<View>(R.id.blur_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.opacity_wrapper_view)!!.visibility = View.GONE

                selectedSticker!!.isShadow = true
            }

            "blur" -> {


                findViewById<View>(R.id.blur_wrapper_view)!!.visibility = View.VISIBLE
                findViewById<View>(R.id.angle_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.opacity_wrapper_view)!!.visibility = View.GONE

                selectedSticker!!.isShadow = true
            }

            "color" -> {
                findViewById<View>(R.id.blur_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.angle_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view)!!.visibility = View.VISIBLE
                findViewById<View>(R.id.opacity_wrapper_view)!!.visibility = View.GONE
                selectedSticker!!.isShadow = true
            }

            "off" -> {
                findViewById<View>(R.id.blur_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.angle_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view)!!.visibility = View.GONE
                findViewById<View>(R.id.opacity_wrapper_view)!!.visibility = View.GONE


                // Off resets every matching record and applies a shadow of radius 0, which removes
                // the shadow layer; alpha goes back to 255.
                for (i in fontFamilies.indices) {
                    if (fontFamilies[i].editText_id == (currentEditText!!.id)) {
                        fontFamilies[i].shadowAplied = false
                        fontFamilies[i].shadowColor = resources.getColor(android.R.color.transparent)
                        fontFamilies[i].shadowBlur = 0
                        fontFamilies[i].shadowX = 0f
                        fontFamilies[i].shadowY = 0f
                        fontFamilies[i].shadowAlpha = 255f
                        currentEditText!!.setShadowLayer(
                            fontFamilies[i].shadowBlur.toFloat(),
                            fontFamilies[i].shadowX,
                            fontFamilies[i].shadowY,
                            withAlpha(
                                fontFamilies[i].shadowColor,
                                c_2.r(fontFamilies[i].shadowAlpha)
                            )
                        )
                    }
                }


            }

        }


    }


    /**
     * Registers the removal with code 2 and the old index before removing the view, then redraws
     * the panel.
     */
    fun removeViewAndRecord(index: Int, viewToBeRemoved: View?){
        Log.e("UndoRedo","removeViewForUndoRedosss")
        //registerEvent
        undoRedoManager.registerEvent(ViewUndoRedoAction(index, 2, viewToBeRemoved, this))

        binding.colorPanel.removeView(viewToBeRemoved)
        binding.colorPanel.invalidate()

    }

    /**
     * When query is true the view is recorded with code 0 and added at index; otherwise any copy
     * already in the panel is removed, the view is added and only then recorded with code 1.
     * Either way it becomes activeView, and a failed addView is logged while the record is still
     * made.
     */
    fun placeViewWithUndo(index: Int, viewToBeAdded: View?, query: Boolean){
//query -> fromUndoRedo

        if(query){
            Log.e("addview","fromundoredo")

            undoRedoManager.registerEvent(ViewUndoRedoAction(index, 0, viewToBeAdded, this))

            try {
                binding.colorPanel.addView(viewToBeAdded, index)
                activeView = viewToBeAdded
                binding.colorPanel.invalidate()
            }catch (e:Exception){e.printStackTrace()}


        }else{
            Log.e("addview","notundoredo")
//check if view exist inside rootview if then remove the view, and then add to rootView
            for(i in 0..binding.colorPanel.childCount){
                 // A view that already has a parent cannot be added again, so it is taken out
                 // first; at index childCount getChildAt gives null and nothing matches.
                 if((binding.colorPanel.getChildAt(i) == viewToBeAdded)){
                     binding.colorPanel.removeView(viewToBeAdded)
                 }
            }
            try {
                binding.colorPanel.addView(viewToBeAdded, index)
                activeView = viewToBeAdded
                binding.colorPanel.invalidate()
            }catch (e:Exception){e.printStackTrace()}


            undoRedoManager.registerEvent(ViewUndoRedoAction(index, 1, viewToBeAdded, this))


        }


    }


    /*removing a specific View*/
    fun removeNamedViewAndRecord(name:String?, index: Int, viewToBeRemoved:View?){
        // Works like removeViewAndRecord, but the StickerUndoRedo action also keeps the layer
        // name.
        Log.e("UndoRedo","removeViewForUndoRedo")
        //registerEvent
        undoRedoManager.registerEvent(StickerUndoRedo(this, viewToBeRemoved, name, index, 2))
        //removing from Rootview
        binding.colorPanel.removeView(viewToBeRemoved)
        binding.colorPanel.invalidate()

    }


    /*
    *  query = fromUndoRedo
     */
    fun addNamedViewWithUndo(viewToBeAdded:View?, query:Boolean, name: String?, index: Int){
        Log.e("UndoRedo","addViewForUndoRedo")
        // With query true only the action with code 0 is registered and the caller adds the view
        // itself, as addImageLayer does; with false the view is added, selected and recorded with
        // code 1.
        if(query){
            undoRedoManager.registerEvent(StickerUndoRedo(this, viewToBeAdded, name, index, 0))
        }else{
            binding.colorPanel.addView(viewToBeAdded, index)
            activeView = viewToBeAdded
            binding.colorPanel.invalidate()
            undoRedoManager.registerEvent(StickerUndoRedo(this, viewToBeAdded, name, index, 1))

        }

    }

    /**
     * Applies a new layer order: copies the current children, strips the panel to its non-editable
     * views, rewrites undoStack from colorItems and fontNames, then re-adds the copied views in
     * undoStack order. The last view re-added becomes activeView, and each typed selection field
     * takes the last view of its type.
     */
    fun applyLayerOrder() {

        if (!hasPendingEdit) {
            updateEditorTabVisibility(this@EditorScreen,binding.colorList)
        }

        if(activeView!=null){
            when(activeView!!.visibility){
                View.VISIBLE -> {
                }
            }
        }


        // Nothing is reordered when the panel is empty; the drag handle panel is hidden either
        // way.
        val layerCount = binding.colorPanel.childCount
        var stickerList:ArrayList<View>
        if(layerCount>0) {

                // The copy is taken before reorderNonEditableViews empties the panel, so
                // stickerList indexes are the old child indexes.
                stickerList = ArrayList<View>()
                stickerList.clear()
                for (i in 0 until layerCount) {
                    stickerList.add(binding.colorPanel.getChildAt(i))
                }

            //Drag handler Index based replace on undo stack
            val oldOrderAdapter = colorItems
            for(i in 0..oldOrderAdapter.size-1){
                Log.e("old_OrderAdapter",""+oldOrderAdapter[i])
            }
            val newOrderAdapter = fontNames
                for(i in 0..newOrderAdapter.size-1){
                    Log.e("new_OrderAdapter",""+newOrderAdapter[i])

                }

                reorderNonEditableViews()//Reorder Layers
                binding.colorPanel.invalidate()


                // Example with children A, B, C, colorItems [0, 1, 2], fontNames [2, 0, 1] and
                // undoStack [0, 1, 2]: i = 0 sets undoStack[0] = 2 and adds C, i = 1 sets
                // undoStack[1] = 0 and adds A, i = 2 sets undoStack[2] = 1 and adds B, giving C,
                // A, B after the non-editable views.
                outer@ for (i in 0..layerCount - 1) {
                    try {
                        for (index in oldOrderAdapter.indices) {
                            if ((oldOrderAdapter[index] == i)) {
                                Log.e("OrderIndexesChosenOld", "" + oldOrderAdapter[index])
                                Log.e("OrderIndexesChosenNew", "" + newOrderAdapter[index])

                                // undoStack needs an entry at every old index; a shorter list
                                // throws here and the outer loop stops, so the remaining views are
                                // not re-added.
                                undoStack.set(oldOrderAdapter[index], newOrderAdapter[index])


                            }
                        }
                    } catch (e: Exception) {
                        // A failed lookup stops the whole reordering
                        break@outer
                    }
                    // An index not below stickerList.size, or a view that cannot be added, is
                    // skipped without notice and that view is not re-added.
                    try {
                        if (i < undoStack.size) {
                            if ((undoStack[i] < stickerList.size)) {

                                binding.colorPanel.addView(stickerList[undoStack[i]])
                                setCurrentView(stickerList[undoStack[i]])
                                if (stickerList[undoStack[i]] is ClipArtTemplate) {
                                    lastTemplate = stickerList[undoStack[i]] as ClipArtTemplate
                                    clipArtTemplate = stickerList[undoStack[i]] as ClipArtTemplate
                                } else if (stickerList[undoStack[i]] is EditText) {
                                    currentEditText = stickerList[undoStack[i]] as EditText
                                } else if (stickerList[undoStack[i]] is ClipArt) {
                                    selectedClipArt = stickerList[undoStack[i]] as ClipArt
                                }


                            }
                        }
                    }catch (e:Exception){}
                }

                binding.colorPanel.invalidate()


            }

//Close Drag Handler
        findViewById<View>(R.id.Drag_handler_panel)!!.visibility = View.GONE


    }


    /**
     * Returns a new filtered bitmap whose size grows to the rotated bounds, e.g. 200 by 100 at 90
     * degrees gives 100 by 200; the source bitmap is not changed.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }


    /**
     * Removes all children of the panel and adds back only the non-editable ones, in their current order.
     */
    fun reorderNonEditableViews(){
         // The loop runs one step past the last child: steps below childCount collect views that
         // are not ClipArtTemplate, ClipArt, EditText or ImageSticker, and the extra step removes
         // every child and re-adds the collected ones, e.g. background, template, text, frame
         // becomes background, frame.
         var views =  ArrayList<View>()
        for(obj in 0..binding.colorPanel.childCount) {
            if(obj < binding.colorPanel.childCount) {

                if(!(binding.colorPanel.getChildAt(obj)  is ClipArtTemplate)&&!(binding.colorPanel.getChildAt(obj)  is ClipArt)&&!(binding.colorPanel.getChildAt(obj)  is EditText)&&!(binding.colorPanel.getChildAt(obj)  is ImageSticker)) {
                    views.add(binding.colorPanel.getChildAt(obj) )
                }

            }else if(obj == binding.colorPanel.childCount){
                binding.colorPanel.removeAllViews()
                for(obj2 in 0..views.size){
                    if(obj2<views.size){
                        binding.colorPanel.addView(views.get(obj2))

                    }
                }

            }

        }


    }


    /**
     * Colours the template when a ClipArtTemplate is selected; the template parameter, not
     * activeView, is the one changed.
     */
    fun setTemplateColor(color: Int, template: ClipArtTemplate) {
        if(activeView!= null) {

            if (activeView is ClipArtTemplate) {
                // The previous colour sits in the template's isShapeApplied_key tag, wrapped in an
                // ObjectRef that is handed to the undo action.
                val isShapeApplied = Ref.ObjectRef<Int?>()
                    isShapeApplied.element=template.getTag(R.id.isShapeApplied_key) as? Int
                Log.e("mmmmm",""+isShapeApplied.element)
                // The action depends on the previous tag: a positive int uses UndoRedoRestore with
                // code 0, null or any negative int uses ClipArtColorUndo with 1, and exactly 0
                // uses ClipArtColorUndo with 0. Opaque colours are negative ints, e.g. 0xFF000000
                // is -16777216, so a template last coloured black takes the second branch.
                if (isShapeApplied.element != null && isShapeApplied.element!! >0) {
                    undoRedoManager.registerEvent(UndoRedoRestore(this,isShapeApplied, template, 0))
                } else if (isShapeApplied.element == null||isShapeApplied.element!! != 0) {
                    undoRedoManager.registerEvent(ClipArtColorUndo(template,isShapeApplied, 1))
                } else {
                    undoRedoManager.registerEvent(ClipArtColorUndo(template,isShapeApplied, 0))
                }

                template.setColor(color)


                // The new colour becomes the tag, so the next call sees it as the previous colour.
                template.setTag(R.id.isShapeApplied_key, color)


            }
        }
    }


    /**
     * Only in layer editing mode: after selectedLayer is set to -1 the list selection moves to
     * views.size - selectedLayer, e.g. 4 views give position 4 - (-1) = 5. selectedHolder must
     * already be set, and the adapter's context must be this EditorScreen for the cast.
     */
    fun addLayerAndNotify(){
        if (isEditingMode) {


            selectedLayer = -1
            updateUndoRedoButtons()
            val bgAdapter = bgAdapter
            bgAdapter.selectedPosition=bgAdapter.views.size-selectedLayer
            Log.e("layerIndex",""+bgAdapter.selectedPosition)

            bgAdapter.updateSelection(
                bgAdapter.selectedPosition,
                bgAdapter.selectedHolder!!
            )
            (bgAdapter.context as EditorScreen).updateUndoRedoButtons()
            bgAdapter.notifyItemChanged(
                bgAdapter.selectedPosition
            )


        }
    }


    /**
     * Name of the font last applied by applyFont; the previous value moves to currentFontName.
     */
    var textFontName: String? = null
    /**
     * Image path last opened through openImageFile.
     */
    @JvmField
    var currentTextValue: String? = null
    var colorPickerSheet: FontListAdapter? = null
    /**
     * Canvas size in pixels: initFromIntent sets both to 1000, then the custom and condition
     * branches replace them with the width and height extras. Exactly 1280 by 720 gives ratioName
     * Card.
     */
    @JvmField
    var canvasHeight = 0
    val clipArtList: ArrayList<View?> = ArrayList()
    /**
     * Font and alignment records per text layer, matched by view id in updateTextProperties.
     */
    @JvmField
    val shapeList = ArrayList<TextPropertiesModel>()
    @JvmField
    var canvasWidth: Int = 0
    /**
     * Raised to 1 when the missing-fonts dialog is shown, so loadFontsList offers it at most once
     * per activity instance.
     */
    var fontDownloadPrompted = 0
    /**
     * Template set by showTemplateOverlay, clearLogoSelection and applyLayerOrder;
     * currentClipArtTemplate reads it with !!, so it must be set before that getter is used.
     */
    var clipArtTemplate: ClipArtTemplate? = null
    /**
     * One timer shared by every slider change method and applyFont: each call cancels the previous
     * timer, whatever property it was for, before starting its own.
     */
    var autoSaveTimer: CountDownTimer? = null
    @JvmField
    var textColorHex: String? = null

    /**
     * Shows the file at path as the background. The undo action gets the old bgPath before
     * anything changes, and resetBackground clears the previous image, colours and filters.
     */
    fun applyBackground(path: String?) {

        undoRedoManager.registerEvent(UndoRedoAction(this, bgPath))
        // Whatever background was there before, a colour on the canvas included, gives way.
        resetBackground()

        val file = File(path.toString())

        // Disk cache off, immediate priority and a time-based signature make every call decode the
        // file again; onImageCropped always writes to the same background.jpg, so a cached result
        // would show the previous picture.
        Glide.with(this)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .signature(ObjectKey(System.currentTimeMillis()))
            .into(getBinding().undoImage)

        getBinding().undoImage.visibility = View.VISIBLE
        getBinding().undoImage.scaleType = ImageView.ScaleType.FIT_XY
        // path must not be null; this !! throws after the load has already started.
        bgPath = path!!

        BitmapFactory.decodeFile(path)

        itemProperties!!.fileName = bgPath!!
        // For a locked canvas a LayoutReadyListener is attached to the image view's layout pass.
        if (itemProperties!!.locked) {
            getBinding().undoImage.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutReadyListener(this@EditorScreen)
            )
        }
        EditorUtils.updateEditorTabVisibility(this, null)
    }

    /**
     * Asks before deleting v; the dialog cannot be cancelled by back or outside taps, and the yes
     * listener with code 0 receives v.
     */
    fun delete_view(v: View) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.delete_this_item))
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.yes,
                DialogActionListener(
                    0, this@EditorScreen, v
                )
            ).setNegativeButton(
                android.R.string.no,
                DismissDialogListener(1)
            )
            .show()
    }

    /**
     * The three titles must cover every page TabPagerAdapter reports, since the mediator reads
     * titles[pos] for each page.
     */
    fun setupTabs() {
        val titles = arrayOf("Solid Color", "Gradient", "Background")
        val adapter = TabPagerAdapter(this)
        getBinding().adView.viewPager.adapter = adapter
        TabLayoutMediator(
            getBinding().adView.tabLayout,
            getBinding().adView.viewPager
        ) { tab, pos -> tab.text = titles[pos] }.attach()
    }

    /**
     * Applies a font at once and restarts the shared timer. The typeface in use when a run starts
     * (changeCount 0) is kept in currentTypeface, and italic from it is carried to each new font
     * while bold is not, e.g. a bold italic text picking another font becomes that font in italic.
     */
    fun applyFont(textView: EditText, newFont: Typeface?, fontName: String?) {
        currentFontName = textFontName
        if (changeCount == 0) {
            currentTypeface = textView.getTypeface()
        }

        if (autoSaveTimer != null) {
            autoSaveTimer!!.cancel()
            autoSaveTimer = null
        }

        autoSaveTimer = FontChangeTimer(newFont, this, textView).start()
        textView.setTypeface(newFont)
        if (currentTypeface!!.isItalic) {
            textView.setTypeface(Typeface.create(newFont, Typeface.ITALIC))
        }
        changeCount++
        textFontName = fontName
        // The font name is also stored on the view as a tag, so it travels with the text layer.
        textView.setTag(R.id.fontNameTag, fontName)
    }

    /**
     * A subscription hides the premium badge and label, no subscription shows them; the check
     * reads BillingManager's static hasSubscription, not purchase.
     */
    override fun onPurchased(purchase: PurchaseInfo?) {
        presenter!!
        if (BillingManager.hasSubscription) {
            getBinding().premiumBadge.setVisibility(View.GONE)

            getBinding().premiumLabel.setVisibility(View.GONE)
        } else {
            getBinding().premiumBadge.setVisibility(View.VISIBLE)

            getBinding().premiumLabel.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Compares against Layout.Alignment ordinals: 0 normal lights the left icon, 1 opposite the
     * right, 2 centre the middle; any other number leaves the icons as they are.
     */
    fun setAlignmentIcons(alignment: Int) {
        when (alignment) {
            Layout.Alignment.ALIGN_NORMAL.ordinal -> {
                getBinding().toolIcons.alignLeftIcon.setImageResource(R.drawable.ic_align_left_selected)
                getBinding().toolIcons.alignRightIcon.setImageResource(R.drawable.ic_align_right)
                getBinding().toolIcons.alignCenterIcon.setImageResource(R.drawable.ic_align_center)
            }

            Layout.Alignment.ALIGN_OPPOSITE.ordinal -> {
                getBinding().toolIcons.alignLeftIcon.setImageResource(R.drawable.ic_align_left)
                getBinding().toolIcons.alignRightIcon.setImageResource(R.drawable.ic_align_right_selected)
                getBinding().toolIcons.alignCenterIcon.setImageResource(R.drawable.ic_align_center)
            }

            Layout.Alignment.ALIGN_CENTER.ordinal -> {
                getBinding().toolIcons.alignLeftIcon.setImageResource(R.drawable.ic_align_left)
                getBinding().toolIcons.alignRightIcon.setImageResource(R.drawable.ic_align_right)
                getBinding().toolIcons.alignCenterIcon.setImageResource(R.drawable.ic_align_center_selected)
            }
        }
    }

    /**
     * Records the old text in an UndoRedoRestore with code 2, then sets the new text with one
     * space added on each side, e.g. Hello is stored with a leading and a trailing space.
     */
    fun updateText(et: EditText, text: String) {
        Log.e("undoredo", "textchage")
        val viewRef = Ref.ObjectRef<View>()
        viewRef.element = et
        val oldValue = Ref.ObjectRef<Any?>()
        oldValue.element = et.getText().toString()

        undoRedoManager.registerEvent(UndoRedoRestore(this, viewRef, oldValue, 2))

        et.setText(" $text ")
    }


    /**
     * Shows a gradient as the background after clearing selections and the old background. No undo
     * action is registered here and bgPath keeps its value; rotation resets to 0 and the offsets
     * go into itemProperties.
     */
    fun applyBackground(drawable: GradientDrawable?, xoffset: Int, yoffset: Int) {

        turnOffAllSelections()
        resetBackground()
        getBinding().undoImage.background = drawable
        itemProperties!!.rotation = 0
        itemProperties!!.selected = true
        itemProperties!!.offsetX = xoffset
        itemProperties!!.offsetY = yoffset
    }

    /**
     * Builds the three tabs of the right picker; tabTitles, names and the id list are parallel,
     * one entry per page.
     */
    fun setupFontTabs() {
        val tabTitles = arrayOf(
            resources.getString(R.string.stock),
            resources.getString(R.string.geometry),
            resources.getString(R.string.animals)
        )

        val names = arrayOf("stock", "geometry", "animals")
        val id = arrayListOf(15, 15, 16)
        val fragmentPagerAdapter = TemplatePagerAdapter(
            supportFragmentManager, id, this, tabTitles, names
        )
        getBinding().rightPicker.viewPager.adapter = fragmentPagerAdapter
        var i = 0
        // The count of 3 matches the three arrays above, and only the first tab is added as
        // selected.
        while (i < 3) {
            getBinding().rightPicker.tabLayout.addTab(
                getBinding().rightPicker.tabLayout
                    .newTab()
                    .setText(tabTitles[i]), getBinding().rightPicker.tabLayout.tabCount == 0
            )
            i++
        }
        getBinding().rightPicker.tabLayout.setupWithViewPager(getBinding().rightPicker.viewPager)
    }

    /**
     * Same badge rule as onPurchased, run when the billing connection is ready.
     */
    override fun onConnected() {
        presenter!!
        if (BillingManager.hasSubscription) {
            getBinding().premiumBadge.setVisibility(View.GONE)
            getBinding().premiumLabel.setVisibility(View.GONE)
        } else {
            getBinding().premiumBadge.setVisibility(View.VISIBLE)
            getBinding().premiumLabel.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Loads mainImagePath as the background without an undo action; Glide's normal caching applies
     * here, unlike applyBackground(path), and itemProperties.selected is set false.
     */
    fun openImageFile(mainImagePath: String) {
        turnOffAllSelections()
        currentTextValue = mainImagePath
        itemProperties!!.fileName = mainImagePath
        resetBackground()
        Glide.with(this).load(mainImagePath).into(getBinding().undoImage)
        itemProperties!!.rotation = 0
        itemProperties!!.selected = false
        EditorUtils.updateEditorTabVisibility(this, null)
    }

    /**
     * Opens the control panel for activeView and refreshes its colour list; for a template, the
     * rulers and seek bar move to its size percentage, rotation and image alpha.
     */
    fun refreshEditor() {
        EditorUtils.updateEditorTabVisibility(this, getBinding().controlsView)
        // The panel's tools act on the layer it is opened for.
        getBinding().controlsView.screenView = activeView

        // The controlsList, rulerView and circularRulerView ids must exist or !! throws; the
        // seekBar may be missing.
        val colorRecyclerView = findViewById<RecyclerView>(R.id.controlsList)!!
        val alphaRulerView = findViewById<RulerView>(R.id.rulerView)!!
        val rotationRulerView = findViewById<CircularRulerView>(R.id.circularRulerView)!!
        val imageExposure = findViewById<SeekBar>(R.id.seekBar)

        colorRecyclerView.adapter?.notifyDataSetChanged()

        if (activeView != null) {
            hideOverlays()
            resetToolbarVisibility()
            if (activeView is ClipArtTemplate) {
                colorRecyclerView.scrollToPosition(0)
                alphaRulerView.setProgress((activeView as ClipArtTemplate).percentage)
                // Rotation is truncated, e.g. 45.7 degrees sets 45.
                rotationRulerView.setProgress((activeView as ClipArtTemplate).rotation.toInt())
                if (imageExposure != null) {
                    // imageAlpha runs from 0 to 255 and the seek bar takes that number as it is.
                    imageExposure.progress = ((activeView as ClipArtTemplate).logoImageView.imageAlpha)
                }
            }
        }
    }

    override fun onProductDetailsLoaded(productDetailsMap: Map<*, *>?) {
    }

    /**
     * Lists the font files of the fonts folder into a four-column grid.
     */
    fun loadFontsList() {
        val filePath: String
        // From API 29 the folder sits under the app's own external files dir, which needs no
        // storage permission; older versions use the shared storage root. Both end in
        // .dorratra/fonts.
        if (Build.VERSION.SDK_INT >= 29) {
            filePath = getExternalFilesDir("dorratra")!!.absolutePath + "/.dorratra/fonts"
        } else {
            filePath = Environment.getExternalStorageDirectory().toString() + "/.dorratra/fonts"
        }

        val f = File(filePath)
        val fontList = ArrayList<ModelFontsRecyclerValues>()
        // Each file name becomes one entry with its position in the listing as index; the order is
        // whatever the file system returns.
        if (f.exists() && f.isDirectory) {
            val file_list = f.list()
            for (file_count in file_list.indices) {
                fontList.add(ModelFontsRecyclerValues(file_list[file_count], file_count))
            }
        } else {
            Log.e("error", "call")
            // When the folder is missing the download dialog is offered once and the grid is still
            // built, empty.
            if (fontDownloadPrompted == 0) {
                fontDownloadPrompted = 1
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setTitle("old fonts need to download")
                builder.setMessage("Do You Want to Download")
                builder.setCancelable(false)
                builder.setPositiveButton("Yes", DialogActionListener(this))
                builder.setNegativeButton("No", EditorDialogClickListener(this, 2))
                val dialog: Dialog = builder.create()
                if (!dialog.isShowing) {
                    dialog.show()
                } else {
                    Log.e("error", "mltiple yaki")
                }
            }
        }
        // A selected text layer is tagged with fontStateTag old whenever the list is loaded.
        if (activeView != null && activeView is EditText) {
            (activeView as EditText).setTag(R.id.fontStateTag, "old")
        }
        // The adapter receives the folder path, the list and its size, and this activity in three
        // of its parameters.
        strokeColorPicker = FontListAdapter(this, this, fontList, fontList.size, filePath, this)
        getBinding().fontsList.setHasFixedSize(true)
        getBinding().fontsList.layoutManager = GridLayoutManager(this, 4)
        getBinding().fontsList.adapter = strokeColorPicker
    }

    /**
     * Refreshes every text control from the selected text: panel state, font, alignment, shadow
     * tab, size, spacing, rotation, opacity, style, underline and case buttons. Each of the three
     * blocks stops at its first exception, and the first two then leave the method.
     */
    fun updateTextProperties() {
        try {
            // With the properties layout open, editing is on and its tab is shown; otherwise the
            // text tooltip is shown, and a missing tooltip throws into the catch that ends the
            // method.
            if (getBinding().textPropertiesLayout.visibility == View.VISIBLE) {
                EditorUtils.updateEditorTabVisibility(this, getBinding().textPropertiesLayout)
                isEditing = true

            } else {
                isEditing = false

                textTooltip!!.visibility = View.VISIBLE
            }
            if (getBinding().colorSheetText.visibility == View.VISIBLE) {
                getBinding().colorSheetText.visibility = View.GONE
            }

            // Everything below needs a text layer; for any other selection the method ends here.
            if (activeView !is EditText) return
            currentEditText = activeView as EditText
            // The shadow tabs mark the text they are for through selectedSticker.
            selectedSticker = ItemTextSticker(this).also { it.id = currentEditText!!.id }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            for (i in shapeList.indices) {
                if (shapeList[i].id == currentEditText!!.getId()) {
                    Log.e("error", shapeList[i].fontName + ".ttf")
                    // The adapter is searched by file name, so a stored name without .ttf gets it
                    // appended, e.g. Title becomes Title.ttf.
                    if (shapeList[i].fontName.endsWith(".ttf")) {
                        strokeColorPicker!!.selectFontByName(
                            shapeList[i].fontName, getBinding().fontsList
                        )
                    } else {
                        strokeColorPicker!!.selectFontByName(
                            shapeList[i].fontName + ".ttf", getBinding().fontsList
                        )
                    }
                    setAlignmentIcons(shapeList[i].alignment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // An applied shadow selects tab 1 and opens the angle editor, otherwise tab 0 and the
            // off editor; both raise hasPendingEdit through showShadowControls. The off call also
            // resets the matching records, so the seek bars below then read blur 0 and alpha 255.
            for (i in fontFamilies.indices) {
                if (fontFamilies[i].editText_id == currentEditText!!.getId()) {
                    if (fontFamilies[i].shadowAplied) {
                        getBinding().leftPicker.shadowList.scrollToPosition(1)
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).selectedPosition = 1
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).notifyDataSetChanged()
                        showShadowControls("angle")
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).notifyDataSetChanged()
                        getBinding().leftPicker.blurSeekBar.progress =
                            fontFamilies[i].shadowBlur
                        getBinding().leftPicker.alphaSeekBar.progress =
                            fontFamilies[i].shadowAlpha.roundToInt()
                    } else {
                        getBinding().leftPicker.shadowList.scrollToPosition(0)
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).selectedPosition = 0
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).notifyDataSetChanged()

                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).notifyDataSetChanged()
                        showShadowControls("off")
                        val shadowAdapter =
                            getBinding().leftPicker.shadowList.adapter as ShadowAdapter
                        shadowAdapter.notifyDataSetChanged()
                        getBinding().leftPicker.blurSeekBar.progress =
                            fontFamilies[i].shadowBlur
                        getBinding().leftPicker.alphaSeekBar.progress =
                            fontFamilies[i].shadowAlpha.roundToInt()
                    }
                }
            }

            // Size shows the text size in pixels truncated, spacing shows letterSpacing times 100
            // rounded, e.g. 0.05 gives 5, and rotation shows whole degrees.
            rulerView!!.setProgress(currentEditText!!.textSize.toInt())
            sizeSeekBar!!.progress = (currentEditText!!.letterSpacing * 100).roundToInt()
            circularRulerView!!.setProgress(currentEditText!!.rotation.toInt())

            Log.e("abc", currentEditText!!.letterSpacing.toString())

            // Full alpha shows as 10; other values drop the leading 0. from their decimal text, so
            // 0.25 shows as 25.
            if (currentEditText!!.alpha == 1.0f) {
                rotationSeekBar!!.progress = 10
            } else {
                // an alpha such as 0.5 is shown as progress 5
                rotationSeekBar!!.progress = currentEditText!!.alpha.toString().replace("0.", "")
                    .toInt()
            }
            // Typeface.style holds the style bits, so only exact BOLD, ITALIC and BOLD_ITALIC
            // light the matching buttons.
            when (currentEditText!!.typeface.style) {
                Typeface.BOLD -> {
                    (getBinding().shadowPicker.boldButton as ImageView).isSelected = true

                    (getBinding().shadowPicker.italicButton as ImageView).isSelected = false
                }

                Typeface.ITALIC -> {
                    (getBinding().shadowPicker.boldButton as ImageView).isSelected = false
                    (getBinding().shadowPicker.italicButton as ImageView).isSelected = true

                }

                Typeface.BOLD_ITALIC -> {
                    (getBinding().shadowPicker.boldButton as ImageView).isSelected = true
                    (getBinding().shadowPicker.italicButton as ImageView).isSelected = true
                }

                else -> {
                    (getBinding().shadowPicker.boldButton as ImageView).isSelected = false
                    (getBinding().shadowPicker.italicButton as ImageView).isSelected = false
                }
            }
            // Underline lights only when paintFlags equals 8, UNDERLINE_TEXT_FLAG alone, the value
            // toggleUnderline sets.
            if (currentEditText!!.paintFlags == 8) {
                (getBinding().shadowPicker.underlineButton as ImageView).isSelected = true
            } else {
                (getBinding().shadowPicker.underlineButton as ImageView).isSelected = false
            }
            // matches() needs the whole text to match and . does not cross line breaks, so abc
            // lights lower case, ABC upper case, and Abc, 123 or any multi-line text lights
            // neither.
            if (Pattern.compile(".*[a-z].*").matcher(currentEditText!!.text.toString()).matches() &&
                !Pattern.compile(".*[A-Z].*").matcher(currentEditText!!.text.toString()).matches()
            ) {
                (getBinding().shadowPicker.upperCaseButton as ImageView).isSelected = false

                (getBinding().shadowPicker.lowerCaseButton as ImageView).isSelected = true

            } else if (Pattern.compile(".*[A-Z].*").matcher(currentEditText!!.text.toString())
                    .matches() &&
                !Pattern.compile(".*[a-z].*").matcher(currentEditText!!.text.toString()).matches()
            ) {
                (getBinding().shadowPicker.upperCaseButton as ImageView).isSelected = true

                (getBinding().shadowPicker.lowerCaseButton as ImageView).isSelected = false

            } else {
                (getBinding().shadowPicker.upperCaseButton as ImageView).isSelected = false

                (getBinding().shadowPicker.lowerCaseButton as ImageView).isSelected = false

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
     * Part of the EditorScreen activity. This section handles the undoable changes
     * to font size, text colour, text opacity, rotation, logo size and logo opacity,
     * shows the panel for a chosen property area, positions the clip-art and text
     * tooltips, clears selections, handles activity results and the back press dialog.
     */


    /**
     * Text Properties & Undo/Redo
     */


    @JvmField


    var savedAlpha: Float = 1f

    /**
     * Methods
     */
    fun changeTextOpacity(progress: Float, editText: EditText) {
        // Applies the opacity at once and restarts the shared timer with ScaleCommitTimer code 0;
        // the alpha from before the first step of a run is kept in savedAlpha.
        Log.e("UndoRedo", "changeTextOpacity")
        if (changeCount == 0) savedAlpha = editText.alpha

        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = ScaleCommitTimer(progress, this, editText, 0)
        autoSaveTimer?.start()

        // --- Apply editText alpha immediately to UI ---
        editText.alpha = progress

        changeCount++ // Increment the count
    }

    /**
     * Sets the size in pixels rather than sp, keeps the pre-run size truncated to int in
     * clipArtCount, and restarts the shared timer with EditDelayTimer code 0.
     */
    fun changeFontSize(progress: Int, editText: EditText) {
        Log.e("UndoRedo", "changeFontSize")
        if (changeCount == 0) clipArtCount = editText.textSize.toInt()


        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = EditDelayTimer(progress, 0, editText, this)
        autoSaveTimer?.start()

        // Apply UI change immediately
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress.toFloat())

        changeCount++
    }

    /**
     * Resizes the logo by percentage at once, with ClipArtDelayTimer code 1 and the template's
     * starting percentage kept in clipArtCount.
     */
    fun changeLogoSize(progress: Int, clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "changeLogoSize")

        if (changeCount == 0) clipArtCount = clipArtTemplate.percentage

        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = ClipArtDelayTimer(progress, this, clipArtTemplate, 1)
        autoSaveTimer?.start()


        clipArtTemplate.setWidthHeightofLogoByPercentage(progress)
        changeCount++
    }

    /**
     * Same pattern for logo opacity with ClipArtDelayTimer code 0; the starting value is the logo
     * image view's imageAlpha, 0 to 255.
     */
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

    /**
     * Rotates any view with EditDelayTimer code 1; container must not be null, and its starting
     * rotation is truncated, e.g. 12.9 becomes 12.
     */
    fun changeRotation(progress: Int, container: View?) {
        Log.e("UndoRedo", "changeRotation")

        if (changeCount == 0) clipArtCount = container!!.rotation.toInt()

        autoSaveTimer?.cancel()
        autoSaveTimer = null

        autoSaveTimer = EditDelayTimer(progress, 1, container, this)
        autoSaveTimer?.start()

        container!!.rotation = progress.toFloat()

        changeCount++
    }

    /**
     * Stops the size ruler's scrolling when a text is selected; rulerView and its inner view must
     * exist.
     */
    fun refreshRulerView() {
        if (activeView is EditText) {
            rulerView!!.rulerVIew!!.stopScroll()
        }
    }

    /**
     * Does nothing when no text is being edited.
     */
    fun applyTextColor(color: Int) {
        val et = currentEditText
        if (et != null) {
            setTextColor(color, et)
        }
    }

    fun onMapReceived(map: Map<*, *>) {}

    /**
     * Records the current colour for undo and then sets text and hint colour; 0, fully
     * transparent, is taken as no colour and gives black.
     */
    fun setTextColor(color: Int, editText: EditText) {
        Log.e("UndoRedo", "textSolidColorsItemClick")

        val backupColor = Ref.IntRef()
        backupColor.element = editText.currentTextColor // save current color before changing

        undoRedoManager.registerEvent(TextStyleUndoRedo(this, backupColor, editText, 0)) // store for undo/redo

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


    /**
     * Four request codes are checked in turn; each block tests its own code, so one result runs at
     * most one block.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraRequestCode) {
            if (resultCode == RESULT_OK) {
                // The picture is read from the static imageProcessor; for the camera code a
                // missing picture finishes the screen, while for the background code it only
                // returns.
                val imageProcessor = imageProcessor
                if (imageProcessor == null) {
                    finish()
                    return
                }

                val obj_bitmap = Ref.ObjectRef<Bitmap?>()
                // getExternalFilesDir returns null when shared storage is unavailable, and !! then
                // throws.
                val path: String = getExternalFilesDir("temp")!!.absolutePath


                // Tạo thư mục nếu chưa có
                val folder = File(path)
                if (!folder.exists()) {
                    folder.mkdir()
                    folder.mkdirs()
                }

                val custom_dir_path = Ref.ObjectRef<String?>()
                try {
                    // BitmapSaveCallback receives the refs it fills, the temp path and mode 0
                    // here, 1 for the background code; Errors such as OutOfMemoryError are caught
                    // along with exceptions.
                    imageProcessor.toBitmap(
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

        // A gallery pick goes through onImagePicked, which starts the crop; any failure is logged.
        if (requestCode == backgroundGalleryRequestCode && data != null && resultCode == RESULT_OK) {
            try {
                val imageUri = data.data
                imageUri.toString()

                onImagePicked(imageUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A custom image becomes a new layer from the Uri's path part; data and its Uri must be
        // present or !! throws.
        if (requestCode == customImageRequestCode ){
            if (resultCode == RESULT_OK) {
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
                    imageProcessor.toBitmap(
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
     * Opens the panel for the first key that is a case-sensitive prefix of area; an area matching
     * none leaves the panels as they are.
     */
    fun showPropertyArea(area: String) {
        getBinding().apply {
            when{
                area.startsWith("font",false) -> EditorUtils.showEditorArea(this@EditorScreen, textFontLayout)
                area.startsWith("size",false) -> EditorUtils.showEditorArea(this@EditorScreen, textSizeLayout)
                area.startsWith("color",false) -> EditorUtils.showEditorArea(this@EditorScreen, textColorLayout)
                area.startsWith("align",false) -> EditorUtils.showEditorArea(this@EditorScreen, textAlignLayout)
                area.startsWith("text_style",false) -> EditorUtils.showEditorArea(this@EditorScreen, textStyleLayout)
                area.startsWith("shadow",false) -> EditorUtils.showEditorArea(this@EditorScreen, textShadowLayout)
                area.startsWith("opacity",false) -> EditorUtils.showEditorArea(this@EditorScreen, textOpacityLayout)
                area.startsWith("rotation",false) -> EditorUtils.showEditorArea(this@EditorScreen, textRotateLayout)
                area.startsWith("spacing",false) -> EditorUtils.showEditorArea(this@EditorScreen, textSpacingLayout)
                area.startsWith("nudge",false) -> EditorUtils.showEditorArea(this@EditorScreen, textStrokeLayout)

            }
        }


    }

    /*
    *  BACK PRESSED
    */

    override fun onBackPressed() {
        // Only when none of the four main containers is open does back show the quit dialog;
        // otherwise it closes the editor tabs and clears the pending and editing flags, and the
        // activity stays.
        if (getBinding().backgroundMainContainer.visibility != View.VISIBLE &&
            getBinding().shapesMainContainer.visibility != View.VISIBLE &&
            getBinding().saveLayoutArea.visibility != View.VISIBLE &&
            getBinding().iconMainContainer.visibility != View.VISIBLE) {

            // Default close-out dialog
            val builder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.quit_dialog, null)
            builder.setView(dialogView)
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
            // The positive and save buttons go to EditorDialogClickHandler codes 2 and 3, while
            // the close image and negative button use DialogDismissListener codes 2 and 3.
            positiveButton.setOnClickListener(EditorDialogClickHandler(quitDialog, this, 2))
            menuSave.setOnClickListener(EditorDialogClickHandler(quitDialog, this, 3))
        } else {
            EditorUtils.updateEditorTabVisibility(this, null)
            hasPendingEdit = false
            isEditing = false

        }
    }

    /**
     * Places the text tooltip centred above the text layer, moved below it near the top and kept
     * within the canvas width, then wires its three buttons.
     */
    fun setupTextTooltip() {
        Log.e("texttooltip", "tooltip setup")
        prepareTooltip()
        textTooltip!!.bringToFront()
        currentEditText = activeView as? EditText
        if (currentEditText != null) {
            textTooltip!!.apply {
                    // x centres the tooltip over the text and is rounded, e.g. text at x 100 with
                    // width 300 and tooltip width 200 gives 100 + (150 - 100) = 150.
                    x =
                    (currentEditText!!.x + (currentEditText!!.width / 2 - textTooltip!!.width / 2)).roundToInt()
                    .toFloat()
                    y =
                    (currentEditText!!.y + 0 - textTooltip!!.height)

                Log.e("texttooltip", "tooltip setup x y")

                // A tooltip that would start above y 1 moves below: text at y 40 with height 80
                // and tooltip height 60 gives 40 - 60 = -20, then -20 + 80 + 60 = 120.
                if (y < 1f) y += activeView!!.height + textTooltip!!.height
                if (x < 0f) x = 0f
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
        // dialog_text_ok and dialog_text_cancle must exist or !! throws; hintText, cancel and ok
        // get codes 14, 15 and 16.
        val okTextView = findViewById<TextView>(R.id.dialog_text_ok)!!
        val cancelTextView = findViewById<TextView>(R.id.dialog_text_cancle)!!
        getBinding().apply {
        hintText.setOnClickListener(EditorClickListener(this@EditorScreen, 14))
        cancelTextView.setOnClickListener(EditorClickListener(this@EditorScreen, 15))
        okTextView.setOnClickListener(EditorClickListener(this@EditorScreen,16))
        }
    }

    /**
     * Looks up the clip-art tooltip, hides it with GONE and places it over activeView with the
     * same centre, flip and clamp rules as the text tooltip, then wires four labels to codes 21 to
     * 24.
     */
    fun setupClipTooltip() {
        try {
            Log.e("tooltip", "clip")
            bottomOverlay = findViewById<RelativeLayout>(R.id.bottom_overlay)
            bottomOverlay!!.bringToFront()
            bottomOverlay!!.visibility = View.GONE
            bottomOverlay!!.apply {
                if (activeView != null) {
                    x =
                    (activeView!!.x + ((activeView!!.width / 2) - (bottomOverlay!!.width / 2))).roundToInt()
                        .toFloat()
                    y = activeView!!.y - bottomOverlay!!.height
                }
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
     * Clears the selection marks of every colorPanel child through turnOffSelection.
     */
    fun turnOffAllSelections() {
        val childCount: Int = getBinding().colorPanel.childCount
        if (childCount >= 0) {
            var i: Int = 0
            // The loop also reads index childCount, where getChildAt gives null and is skipped,
            // and returns after that step.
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

    // The text shadow, spacing and style undo helpers, the layer visibility toggles, the
    // intent-driven setup, and the selection and colour panel handlers.

    lateinit var currentSelectedView: View
    /**
     * True once the intent carried a non-null forDraft extra.
     */
    var isFromDraft: Boolean = false
    lateinit var backgroundImg: ImageView
    /**
     * Path from the shape_path extra used for the starting sticker.
     */
    var shapePath: String? = null
    var layerAdapter: LayerAdapter? = null;
    /**
     * True when the canvas was built from a JSON template instead of a draft.
     */
    var isFromTemplate = false
    var bottomLayout: RelativeLayout? = null


    var focusIndex = 0

    var loadFrom = -1
    /**
     * Card for exactly 1280 by 720, otherwise Logo, set at the end of every initFromIntent branch.
     */
    var ratioName: String? = ""


    /**
     * Captures the text's current shadow radius, offsets and colour in refs for the undo action
     * before applying the new shadow; the parameter hides the field of the same name, so the field
     * is not changed.
     */
    fun applyShadow(shadowRadius: Float, shadowDx: Float, shadowDy: Float, shadowColor: Int, currentEditText:EditText) {

        Log.e("UndoRedo", "changeTextShadow")

        val editText = currentEditText
        val oldColor = Ref.IntRef().apply { element = editText.shadowColor }
        val oldRadius = Ref.FloatRef().apply { element = editText.shadowRadius }
        val oldDx = Ref.FloatRef().apply { element = editText.shadowDx }
        val oldDy = Ref.FloatRef().apply { element = editText.shadowDy }

        // register undo
        undoRedoManager.registerEvent(
            ShadowUndoRedo(this, oldRadius,
                oldDx, oldDy, oldColor, Ref.ObjectRef<EditText>().apply { element = currentEditText }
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

    /**
     * Records the old text before replacing it; unlike updateText, the new text is set without
     * added spaces.
     */
    fun  setTextWithUndo(editText: EditText, text: String) {

        Log.e("UndoRedo", "UndoRedoCaseTextStyle")

        val oldText = editText.text.toString()

        // register undo action
        undoRedoManager.registerEvent(
            UndoRedoRestore(
                this,
                editText,
                Ref.ObjectRef<String>().apply { element = oldText }
            )
        )

        // apply new text
        editText.setText(text)
    }
    var savedLetterSpacing: Float = 0f
    /**
     * Previews letter spacing at once, hides the cursor and restarts the shared timer with
     * ScaleCommitTimer code 1; letterSpacing is in ems, so 0.1 adds a tenth of the text size
     * between letters.
     */
    fun changeTextSpacing(letterSpacing: Float, currentEditText: EditText) {


        Log.e("UndoRedo", "changeTextSpacing")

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

        changeCount++
    }


    /**
     * Only while the palette is visible: hides controlsView.currentView, makes prevView current
     * and shows it.
     */
    fun swapControlViews() {
        if (binding.controlsView.binding.paletteView.getVisibility() == View.VISIBLE) {
            // Hide current view
            binding.controlsView.currentView?.setVisibility(View.GONE)

            // Swap views
            binding. controlsView.currentView = binding.controlsView.prevView

            // Show swapped view
            binding.controlsView.currentView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Toggles the layer at position: registers the change with code 2 first, gives the child a new
     * generated id, flips its visibility and the eye icon, and updates the adapter record. Showing
     * a layer also selects it through selectChildAt; hiding one hides the tooltips.
     */
    fun toggleLayerVisibility(position: Int, imageView: ImageView) {
        Log.e("UndoRedo", "changeVisibilityChildFromLayout")
        try {
            undoRedoManager.registerEvent(
                ViewUndoRedoAction2(position, 2, imageView, this)
            )

            // position indexes logoLayout and bgAdapter.layers alike, and selectChildAt reads the
            // same position from logoContainer; any exception is caught and logged.
            val colorPanelChild =  binding.logoLayout.getChildAt(position)
            colorPanelChild.id = View.generateViewId()
            val viewVisibility: View = imageView

            val layoutVisibility = binding.logoLayout.getChildAt(position)
            binding.layersView.getChildAt(position)

            if (layoutVisibility.visibility == View.VISIBLE) {
                layoutVisibility.visibility = View.INVISIBLE
                viewVisibility.isSelected = false
                val bgAdapter = bgAdapter
                (bgAdapter.layers[position] as LayerModelNew).visibility = false
                Log.e("POSITION", position.toString())
                bgAdapter.notifyItemChanged(position)
                hideOverlays()

            } else {
                layoutVisibility.visibility = View.VISIBLE

                viewVisibility.isSelected = true
                // Change visibility flag
                val bgAdapter = bgAdapter
                (bgAdapter.layers[position] as LayerModelNew).visibility = true
                Log.e("POSITION", position.toString())
                bgAdapter.notifyItemChanged(position)
                selectChildAt(position)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

      /**
       * Moves the X and Y offset bars to the text's shadow offsets plus 20, offsets truncated
       * first, e.g. dx -5 gives progress 15; with no text selected xx!! throws and the exception
       * is logged.
       */
      fun refreshShadowSeekBars() {
        try {
            val clipArtTag = currentEditText?.getTag(R.id.item_model_clipArt).toString()
            val drawableTag = currentEditText?.getTag(R.id.item_model_drawable).toString()
            val xx = currentEditText?.shadowDx
            val yy = currentEditText?.shadowDy
            findViewById<SeekBar>(R.id.shadowX)!!.setProgress(xx!!.toInt() + 20)
            findViewById<SeekBar>(R.id.shadowY)!!.setProgress(yy!!.toInt() + 20)
            Log.e("error", clipArtTag)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same subscription check as onPurchased, but for the hint layout and the counter text.
     */
    override fun onPurchaseRestored(purchases: PurchaseInfo?) {

            presenter!!

            if (BillingManager.hasSubscription) {
                binding.hintLayout.visibility = View.GONE
                binding.counterText.visibility = View.GONE


            } else {
                binding.hintLayout.visibility = View.VISIBLE
                binding.counterText.visibility = View.VISIBLE

            }


    }


    /**
     * Clears every background layer: the editing container, the undo image (image, colour, filter
     * and background), the align layout and the italic icon.
     */
    fun resetBackground() {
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


    /**
     * Opens the colour selector with the shadow target.
     */
    fun shadow_color_box_click(view: View) {
        this.showColorSelector("shadow")
    }

    /**
     * Empties both stacks of undoRedoManager and unselects the lock and delete icons; undoIndex
     * and this class's undoStack keep their values.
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
        // Unfreezes clip art and templates; a text gets a new TextTouchListener with cacheHelper.
        // null and other types are ignored.
        view?.let {
            when (it) {
                is ClipArt -> it.setFreeze(false)

                is ClipArtTemplate -> it.setFreeze(false)

                is EditText -> {
                    val touchListener = TextTouchListener(this, it, this, cacheHelper)
                    it.setOnTouchListener(touchListener)
                    // editorHost is assigned after the listener is attached, so it is in place before the
                    // next touch arrives.
                    touchListener.editorHost = this
                }
            }
        }
    }

    /**
     * Removes the selection mark by type: template controls, clip-art buttons or a transparent
     * text background; other views are left alone.
     */
    fun turnOffSelection(v: View) {
        if (v is ClipArtTemplate) v.hideControls()
        else if (v is ClipArt) (v as ClipArt).hideButtons()
        else {
            if (v is EditText) v.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * Shows only the colour layout among the five option layouts and gives the picker a listener
     * for colorType, text or shadow in the callers here.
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
        // Every branch starts from a 1000 by 1000 canvas; the custom and condition branches read
        // width and height as integer text and throw on a missing or non-numeric value.
        bottomLayout = editingContainer
        canvasWidth = 1000
        canvasHeight = 1000
        val hasExtra = intent.hasExtra("custom")
        val logoRatio = "Logo"
        if (hasExtra) {
            val height = intent.getStringExtra("height")
            val width = intent.getStringExtra("width")
            canvasWidth = width!!.toInt()
            canvasHeight = height!!.toInt()
            itemProperties!!.title = height
            itemProperties!!.description = width
            // The aspect helper gets the width, the layout is fitted to both sizes, and
            // computeScreenLayout takes height before width.
            EditorHelpers.applyWideAspectRatio(this, canvasWidth)
            EditorHelpers.fitMainLayout(this, canvasWidth, canvasHeight)
            EditorHelpers.computeScreenLayout(this, height.toInt(), width.toInt())
            // Example: width 1280 and height 720 give Card; 720 by 1280 gives Logo.
            ratioName = if (canvasWidth == 1280 && canvasHeight == 720) "Card" else logoRatio
            // With a shape_path extra the starting sticker is added with the startScreenSticker
            // text, which places it at 250, 250.
            if (intent.hasExtra("shape_path")) {
                val path = intent.getStringExtra("shape_path")
                shapePath = path
                val bitmap = ViewUtils.getBitmapFromPath(path)
                addImageLayer(path!!, "startScreenSticker", bitmap)
            }
        } else if (intent.hasExtra("condition")) {
            // The condition branch loads image_path as the background, which registers an undo
            // action with the previous bgPath.
            val imagePath = intent.getStringExtra("image_path")
            val width = intent.getStringExtra("width")
            val height = intent.getStringExtra("height")
            itemProperties!!.title = height.toString()
            itemProperties!!.description = width.toString()
            canvasWidth = width!!.toInt()
            canvasHeight = height!!.toInt()
            EditorHelpers.applyWideAspectRatio(this, canvasWidth)
            EditorHelpers.fitMainLayout(this, canvasWidth, canvasHeight)
            EditorHelpers.computeScreenLayout(this, height.toInt(), width.toInt())
            applyBackground(imagePath!!)
            ratioName = if (canvasWidth == 1280 && canvasHeight == 720) "Card" else logoRatio
        } else {
            // Template branch: temp_id defaults to 0 and cat_name is required; ratioName is
            // computed after the draft or template has loaded, so it sees any size they set.
            stickerCount = intent.getIntExtra("temp_id", 0)
            logoCategory = intent.getStringExtra("cat_name")!!
            if (intent.hasExtra("forDraft") && intent.getStringExtra("forDraft") != null) {
                isFromDraft = true
                try {
                    val editorBinding = binding
                    val draft = intent.getStringExtra("forDraft")!!
                    // The draft text is kept in displayText before loading, so it is set even when
                    // loading fails and only a toast is shown.
                    displayText = draft
                    EditorHelpers.loadDraftFromFile(this, editorBinding, draft)
                } catch (e: Exception) {
                    Toast.makeText(this, resources.getString(R.string.draft_load_failed), Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
                Log.e("loadFrom", "forDraft")
            } else {
                Log.e("error", "true from json template")
                isFromTemplate = true
                EditorHelpers.populateTemplate(this, logoCategory, stickerCount, this)
            }
            ratioName = if (canvasWidth == 1280 && canvasHeight == 720) "Card" else logoRatio
        }
    }

    /**
     * Takes a selected text as currentEditText and clears its outline; with any other selection
     * the previous currentEditText is cleared as well.
     */
    fun clearTextSelection() {
        try {
            if (activeView != null && activeView is EditText) {
                currentEditText = activeView as EditText?
                (activeView as EditText).setBackgroundResource(R.color.transparent)
            }
            currentEditText?.setBackgroundResource(R.color.transparent)
        } catch (ignored: NullPointerException) {
        }
    }


    /**
     * Hides the controls of a selected clip art or template and records it in selectedClipArt or
     * clipArtTemplate.
     */
    fun clearLogoSelection() {
        try {
            // selectedClipArt and clipArtTemplate are updated only when activeView is of the
            // matching type; otherwise they keep their previous values.
            if (activeView != null) {
                if (activeView is ClipArt) {
                    selectedClipArt = (activeView as ClipArt?)!!
                    (activeView as ClipArt).hideOtherClipArts()
                }

                if (activeView is ClipArtTemplate) {
                    clipArtTemplate = activeView as ClipArtTemplate?
                    currentClipArtTemplate.hideControls()
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Clears selection marks on logoLayout: sticker handles hidden, text outlines removed and
     * clip-art buttons hidden.
     */
    fun clearStickerSelection() {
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

                textView.setBackgroundResource(R.color.transparent)

            } else if (binding.logoLayout.getChildAt(i) is ClipArt) {
                (binding.logoLayout.getChildAt(i) as ClipArt).hideButtons()
            }
        }
    }


    fun adasd(view: View) {
    }

    // ---- Start-up, and members the other editor files reach ----

    /**
     * Binds the editor's layout, wires the toolbar and the text controls, runs the panels' set-up
     * and then builds the canvas from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set first because the listeners, helpers and findViewById
        // lookups below all need the content view.
        super.onCreate(savedInstanceState)
        binding = EditorLayout.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // Billing is wired here, so its callbacks find presenter set.
        presenter = BillingManager.INSTANCE
        BillingManager.listener = this
        BillingManager.initialize(this)
        // itemProperties and imageViewsTemps are created before initFromIntent writes to them.
        itemProperties = LayerInfo()
        imageViewsTemps = ArrayList()
        editingContainer = binding.colorPanel
        mainLayoutEditing = binding.aspectRatioLayout
        nestedScrollView = binding.scrollView
        rulerView = findViewById(R.id.textSizeRuler)
        circularRulerView = findViewById(R.id.textRotationRuler)
        sizeSeekBar = findViewById(R.id.textSpacingBar)
        rotationSeekBar = findViewById(R.id.textOpacityBar)
        // The ruler views and bars come from findViewById and are used with !!, so these ids must
        // exist in the layout.
        rulerView!!.callBacks = ScreenAdPremiumCallbacks(this)
        circularRulerView!!.callBacks = AdPremiumValueCallbacks(this)
        // ShadowSeekBarListener codes: 0 shadow X, 1 shadow Y, 2 blur, 3 shadow alpha, 4 text
        // opacity bar, 5 text spacing bar.
        findViewById<SeekBar>(R.id.shadowX)!!.setOnSeekBarChangeListener(ShadowSeekBarListener(this, 0))
        findViewById<SeekBar>(R.id.shadowY)!!.setOnSeekBarChangeListener(ShadowSeekBarListener(this, 1))
        binding.leftPicker.blurSeekBar.setOnSeekBarChangeListener(ShadowSeekBarListener(this, 2))
        binding.leftPicker.alphaSeekBar.setOnSeekBarChangeListener(ShadowSeekBarListener(this, 3))
        rotationSeekBar!!.setOnSeekBarChangeListener(ShadowSeekBarListener(this, 4))
        sizeSeekBar!!.setOnSeekBarChangeListener(ShadowSeekBarListener(this, 5))
        // EditorClickListener codes for the toolbar: 7 back, 1 delete, 2 undo, 3 redo, 6 save, 8
        // duplicate, 9 eye, 12 grid, 13 layer, 25 and 26 the video ad views.
        binding.backImage.setOnClickListener(EditorClickListener(this, 7))
        binding.deleteIcon.setOnClickListener(EditorClickListener(this, 1))
        binding.undoRedoBar.undoButton.setOnClickListener(EditorClickListener(this, 2))
        binding.undoRedoBar.redoButton.setOnClickListener(EditorClickListener(this, 3))
        findViewById<View>(R.id.saveButton)!!.setOnClickListener(EditorClickListener(this, 6))
        binding.duplicateIcon.setOnClickListener(EditorClickListener(this, 8))
        binding.alignIcons.itemEye.setOnClickListener(EditorClickListener(this, 9))
        binding.gridIcon.setOnClickListener(EditorClickListener(this, 12))
        binding.layerIcon.setOnClickListener(EditorClickListener(this, 13))
        binding.videoAdButton.setOnClickListener(EditorClickListener(this, 25))
        binding.videoAdBadge.setOnClickListener(EditorClickListener(this, 26))
        val shadowAdapter = ShadowAdapter()
        shadowAdapter.context = this
        shadowAdapter.callback = this
        // The five shadow entries start with off selected; their keys are the ones
        // showShadowControls accepts, and positions 0 and 1 are the ones updateTextProperties
        // selects for off and angle.
        shadowAdapter.items = arrayListOf(
            ShadowModel(getString(R.string.shadow_off), "off", true),
            ShadowModel(getString(R.string.shadow_angle), "angle", false),
            ShadowModel(getString(R.string.shadow_blur), "blur", false),
            ShadowModel(getString(R.string.color), "color", false),
            ShadowModel(getString(R.string.opacity), "opacity", false)
        )
        binding.leftPicker.shadowList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.leftPicker.shadowList.adapter = shadowAdapter
        binding.shadowPicker.boldButton.setOnClickListener(EditorActionClickListener(this, 13))
        binding.shadowPicker.italicButton.setOnClickListener(EditorActionClickListener(this, 14))
        binding.shadowPicker.underlineButton.setOnClickListener(EditorActionClickListener(this, 15))
        binding.shadowPicker.upperCaseButton.setOnClickListener(
            CaseToggleClickListener(this, binding.shadowPicker.upperCaseButton, binding.shadowPicker.lowerCaseButton, 0))
        binding.shadowPicker.lowerCaseButton.setOnClickListener(
            CaseToggleClickListener(this, binding.shadowPicker.upperCaseButton, binding.shadowPicker.lowerCaseButton, 1))
        // Preset swatches: text colours are codes 6-11, shadow colours 4 and 16-19.
        val textSwatches = findViewById<ViewGroup>(R.id.textColorPresets)!!
        // Each text swatch child gets code 6 plus its position, so the layout's child count
        // decides the highest code.
        for (i in 0 until textSwatches.childCount) {
            textSwatches.getChildAt(i).setOnClickListener(EditorActionClickListener(this, 6 + i))
        }
        val shadowSwatches = findViewById<ViewGroup>(R.id.shadowColorPresets)!!
        // The shadow swatch group needs at least five children, or getChildAt returns null and the
        // listener call throws.
        val shadowCodes = intArrayOf(4, 16, 17, 18, 19)
        for (i in shadowCodes.indices) {
            shadowSwatches.getChildAt(i).setOnClickListener(EditorActionClickListener(this, shadowCodes[i]))
        }
        // initFromIntent runs last, after every menu, tab and font list exists;
        // setupBackgroundTabs throws if its stored JSON is missing.
        setupBottomMenus()
        setupTabs()
        setupFontTabs()
        setupBackgroundTabs()
        loadFontsList()
        initFromIntent()
    }

    override fun onSkuDetailsLoaded(skuDetailsMap: Map<*, *>?) {
    }

    /** For Kotlin callers that ask for the binding by function. */
    fun requireBinding(): EditorLayout = binding

    /**
     * The JVM name bindingOf avoids a clash with the getBinding getter generated for the binding
     * property.
     */
    @JvmName("bindingOf")
    fun getBinding(): EditorLayout = binding

    /** The clip-art template being edited. */
    val currentClipArtTemplate: ClipArtTemplate
        get() = clipArtTemplate!!

    /** The view being edited; other files set it through setCurrentView. */
    val currentView: View?
        get() = activeView

    /**
     * Replaces the selection without touching the typed fields such as currentEditText.
     */
    fun setCurrentView(view: View?) {
        activeView = view
    }

    /** Where the bundled fonts are copied: <app files>/dorratra/.dorratra/ + "fonts/". */
    val appPath: String
        get() = getExternalFilesDir("dorratra")!!.absolutePath + "/.dorratra/"

    /** The filters a picture layer may use; set before a layout listener reads it. */
    lateinit var filters: List<ImageFilter>

    /** The draft file the editor was opened from, reloaded when the canvas is reset. */
    @JvmField
    var displayText: String? = null

    /** The background colour of a loaded design, as hex text. */
    var currentArea: String? = null

    /** The text views a template added, in template order. */
    val textViewsTemps = ArrayList<EditText>()

    /** Set once the layer list's adapter exists. */
    var isLogoSizing = false

    /** Left offset of a loaded template inside the canvas. */
    var mainRectX = 0f

    /** How many logo size or opacity steps are waiting to be recorded as one undo step. */
    @JvmField
    var stickerLayer = 0

    /** The font list position last tapped. */
    var selectedFontPosition = 0

    /** The longest text a text layer takes. */
    val maxTextLength = 100

    /** Hides the keyboard from whichever view holds focus. */
    fun hideDimmingAndKeyBoard() {
        // Unlike finishEditing, this leaves the cursor and focus of the text alone.
        currentFocus?.let { view ->
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** Brings the undo manager's flags and the undo/redo buttons up to date. */
    fun saveUndoSnapshot() {
        // Lets the undo manager refresh its flags, then redraws the buttons from undoIndex and
        // undoStack.
        undoRedoManager.setUndoRedoFlags()
        updateUndoRedoButtons()
    }

    /** Finds the text tooltip, which setupTextTooltip then places over the text. */
    fun prepareTooltip() {
        // Looked up on each call; text_tooltip must be in the layout or setupTextTooltip's !!
        // throws.
        textTooltip = findViewById(R.id.text_tooltip)
    }

    /** A picture chosen for the background is cropped to the canvas first. */
    fun onImagePicked(uri: Uri?) {
        // The crop size follows mainRectWidth and mainRectHeight as launchCrop picks them.
        launchCrop(uri)
    }

    /** The cropped picture is copied into the editor's temp folder and becomes the background. */
    fun onImageCropped(uri: Uri?) {
        // A null Uri ends here; otherwise the picture is copied to temp/background.jpg, replacing
        // any earlier copy, and shown as the background.
        if (uri == null) return
        val file = File(getExternalFilesDir("temp"), "background.jpg")
        // When no stream can be opened nothing is copied, and applyBackground still runs on the
        // file path.
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        applyBackground(file.absolutePath)
    }
}
