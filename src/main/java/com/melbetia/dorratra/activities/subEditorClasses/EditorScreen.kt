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
import com.bumptech.glide.DimenUtils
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
import converter.NodeConverter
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

class EditorScreen : AppCompatActivity(), LayoutCallback, ControlListener, CategoryCallback,
    EditorCallback, FontCallback, EditorScreenRef, ControlsCallback, PurchaseListener {

    var rotationAngle = 0
    var fontListAdapter: FontListAdapter? = null
    var selectedClipArt: ClipArt? = null
    var clipArtCount = 0
    var textSizeProgress = 0
    var strokeWidth = 0
    var isShadowApplied = false
    var sizeSeekBar: SeekBar? = null
    var stickerCount = 0
    var rulerView: RulerView? = null
    var shadowRadius = 0
    var rotationSeekBar: SeekBar? = null
    var rulerProgress = 0
    var circularRulerView: CircularRulerView? = null
    var bgAdapter: LayerAdapter? = null
    var shadowProgress = 0
    var strokeColorPicker: FontListAdapter? = null
    var isFontChanged = false
    var recyclerView: RecyclerView? = null
    var gson: Gson? = null
    var shadowRadiusProgress = 0
    var mDocument: Document? = null
    var isEditing = false
    var cropRect: Rect? = null
    var selectedSticker: ItemTextSticker? = null
    var lastScale = 0f
    var scaleFactor = 0f
    var rotationDelta = 0f
    var startX = 0f
    var editY = 0f
    var startY = 0f
    var blurProgress = 0
    var storage: FirebaseStorage? = null
    var lastX = 0f
    var logoName: String? = null
    var activeView: View? = null
    var lastY = 0f
    var textTooltip: RelativeLayout? = null
    var editX = 0f
    var bottomOverlay: RelativeLayout? = null
    var exportPath: String? = null
    var exportName: String? = null
    var optionsView: View? = null
    lateinit var imageViewsTemps: ArrayList<Any?>
    var presenter: BillingManager? = null
    var fontItems: ArrayList<Any?>? = null
    var targetFolder: File? = null
    var previewImage: ImageView? = null
    var fontPath: String? = null
    lateinit var editingContainer: RelativeLayout
    var itemProperties: LayerInfo? = null
    lateinit var mainLayoutEditing: RelativeLayout
    lateinit var currentClipArtTempaletView: ClipArtTemplate
    var radiusVal = 0
    var isClipedView = false
    var sizeProgress = 0
    var bgPathApplied = false
    var sizeY = 0
    var nestedScrollView: LockableScrollView? = null
    var isDragging = false
    var mItemList: ArrayList<Any?>? = null
    var isTextEditing = false
    var mShadowProperties: ShadowPropertiesClass? = null
    var textProperties: TextPropertiesModel? = null
    var currentEditText: EditText? = null
    var isEditingMode = false
    lateinit var mAdapter: TemplateAdapter
    var lastTemplate: ClipArtTemplate? = null
    var imageSticker: ItemImageSticker? = null
    var lastClickTime = 0L
    lateinit var binding: EditorLayout
    var countDown: CountDownTimer? = null
    var presets: List<Any?>? = null

    /**
     * This receives the activity during construction, before onCreate has run.
     */
    val undoRedoManager = UndoRedoManager(this)
    val mOpacityItems = ArrayList<Any?>()
    val mEmojiList = ArrayList<Any?>()
    val mColorItems = ArrayList<Any?>()
    var mFontNameList: List<Any?> = ArrayList<Any?>()
    val undoStack = ArrayList<Any?>()
    val mClipArtList = ArrayList<Any?>()
    val mShapeList = ArrayList<Any?>()
    val mImageStickers = ArrayList<Any?>()
    var currentRequestCode = 1000
    var textTypeface: Typeface = Typeface.DEFAULT
    var currentFont = ""
    var logoCategory = "Business"
    val thumbnailSize = 150
    var exportFormat = "png"
    var exportQuality = "100"
    var currentTextValue = ""
    val mFontFamilies = ArrayList<Any?>()
    val cameraRequestCode = 1000
    val GALLERY_REQUEST_CODE = 2000
    /**
     * -1 means no position in undoStack yet. undo() dims the buttons while it stays at -1.
     */
    var undoIndex = -1
    val CUSTOM_IMAGE_REQUEST_CODE = 111
    val BG_REQUEST_CODE = 2020
    val itemList = ArrayList<Any?>()
    val imageStickers = ArrayList<Any?>()
    val cacheHelper = PrefManager(11)
    val catNames = ArrayList<CatName?>()
    val backgroundList = ArrayList<Any?>()
    var fontName = ""
    var textFontName = ""
    /**
     * The cached pool creates threads on demand and reuses idle ones. It has no upper bound.
     */
    val executor = Executors.newCachedThreadPool()
    /**
     * Work finished on executor threads is posted back through this handler to the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Activity result launchers must be registered before the activity is started, which is why
     * this is a field initializer.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    var logoPrefix = "Logo"
    /**
     * This holds the text "null", not a null reference.
     */
    var bgPath = "null"

    /**
     * Confirms leaving the editor: clears the saved collage and ad state and closes the screen.
     */
    fun exitEditor(dialog: AlertDialog) {
        dialog.dismiss()
        super.onBackPressed()
        ScreenHelper.release(this, null)
        showPropertyArea("font")
        binding.itemsRecycler.d0(0)
        // Each edit throws with setup instructions if Prefs was never initialised. apply() writes
        // asynchronously.
        val preferences = Prefs.preferences
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        val editor = preferences.edit()
        // Stores an empty value for the saved collage, so the next editor session does not restore
        // this one.
        editor.putString("encoded_collage", "")
        editor.apply()
        val preferences2 = Prefs.preferences
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        val editor2 = preferences2.edit()
        // The watched-ad flag is reset on exit.
        editor2.putBoolean("watched_video_ad", false)
        editor2.apply()
        // Called after super.onBackPressed, so the preference writes above are queued before the
        // activity finishes.
        finish()
    }

    fun resetToolbarVisibility() {
        isEditingMode = false
        binding.optionsBar.setVisibility(View.VISIBLE)
        binding.frameOne.setVisibility(View.GONE)
        binding.frameTwo.setVisibility(View.GONE)
    }

    fun hideOverlays() {
        // The overlays may not have been created yet. INVISIBLE keeps their layout space, unlike
        // GONE.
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
    fun deleteChildAt(childIndex: Int) {
        binding.undoRedoBar.undoButton.alpha = 1f
        binding.undoRedoBar.redoButton.alpha = 1f
        Log.e("UndoRedo", "deleteChildFromLayout")
        // An index outside the container's children returns null, and the visibility read below
        // then throws.
        val childView = binding.logoContainer.getChildAt(childIndex)
        // Hidden children are ignored, and no snapshot is recorded for them.
        if (childView.visibility == View.VISIBLE) {
            if (childView is ClipArtTemplate) {
                // The snapshot is taken before selection changes, so undo returns to the state
                // before this edit.
                saveUndoSnapshot()

                val clipArt: ClipArtTemplate = childView
                clipArt.select()
                hideDimmingAndKeyBoard()
                hideOverlays()
                hideSelectionHandles()
                activeView = childView
                currentClipArtTempaletView = clipArt
                currentClipArtTempaletView.border.visibility = View.VISIBLE

                setupClipTooltip()
                currentClipArtTempaletView.setEditorVisibility(this, View.GONE)
            } else if (childView is EditText) {
                // Same ordering as for clip art: record first, then select.
                saveUndoSnapshot()

                hideDimmingAndKeyBoard()
                activeView = childView
                currentEditText = childView
                hideOverlays()
                setupTextTooltip()
                childView.setBackgroundResource(2131230869)
            }
        }
    }

    // Dims the undo/redo buttons when there is no history to step through
    fun undo() {
        // Both buttons share one alpha. They are active only when a history position exists
        // (undoIndex starts at -1) and the stack is not empty.
        if (undoIndex > -1 && undoStack.size > 0) {
            binding.undoRedoBar.undoButton.alpha = 1f
            binding.undoRedoBar.redoButton.alpha = 1f
        } else {
            binding.undoRedoBar.undoButton.alpha = 0.3f
            binding.undoRedoBar.redoButton.alpha = 0.3f
        }
    }

    fun setupBackgroundTabs() {
        binding.fontPicker.moreButton.setOnClickListener(EditorClickListener(this, 18))
        binding.fontPicker.moreButton.setVisibility(View.GONE)
        binding.fontPicker.closeIcon.setVisibility(View.VISIBLE)
        binding.fontPicker.closeIcon.setOnClickListener(EditorClickListener(this, 19))
        val tabLayout = binding.fontPicker.bgTabLayoutIcon
        val viewPager = binding.fontPicker.bgViewPagerIcon
        // The category JSON comes from one of two stored sources, depending on
        // NodeConverter.isAvailable.
        val jsonString =
            if (NodeConverter.isAvailable(this)) {
                Prefs.categoriesJson(this)
            } else {
                Prefs.fallbackCategoriesJson(this)
            }
        // Parse the JSON string
        val jsonObject = JSONObject(jsonString!!)

        // Extract main_count
        val mainCount = jsonObject.getString("main_count")

        // Extract cat_name array
        val catNameArray = jsonObject.getJSONArray("cat_name")

        // Iterate over the array and extract name, value, and total_item
        for (i in 0..<catNameArray.length()) {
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
        val mainCountValue_1 = mainCount.toInt()
        // Only the first main_count categories become tabs. If main_count is larger than the
        // number of parsed categories, this throws IndexOutOfBoundsException, and a non-numeric
        // value throws NumberFormatException.
        for (i in 0..<mainCountValue_1) {
            val catName = catNames[i]!!
            fontCatNames.add(catName.name!!)
            fontCatValues.add(catName.value!!)

            fontTotalItems.add(catName.totalItem!!.toInt())
        }
        val pagerAdapter = TemplatePagerAdapter(this.supportFragmentManager,
            this,
            fontCatNames,
            fontCatValues,
            fontTotalItems
        )
        viewPager.setAdapter(pagerAdapter)
        val itemCount = fontCatNames.size
        for (i in 0..<itemCount) {
            val tab = tabLayout.newTab()
            tab.setText(fontCatNames[i])
            // Only the first tab added is marked selected.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.setPadding(Prefs.toPixelSize(this.resources.getDimension(2131165194)),
            0,
            Prefs.toPixelSize(this.resources.getDimension(2131165194)),
            0)

        tabLayout.setupWithViewPager(viewPager)

        // Child 0 of the TabLayout holds the tab views. Zero weight plus 12dp margins on each side
        // lets scrollable tabs size to their text.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        for (i in 0..<tabCount) {
            val tab = tabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0f // Remove the weight to make tabs wrap their content
            layoutParams.marginEnd = DimenUtils.dpToPx(this, 12)
            layoutParams.marginStart = DimenUtils.dpToPx(this, 12)
            tab.layoutParams = layoutParams
            tabLayout.requestLayout()
        }
    }

    companion object {
        @JvmField
        var sessionState: SessionState? = null

        /**
         * Writes [bitmap] as a PNG thumbnail into the shared Pictures folder and returns its path.
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun saveThumbnail(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat): String {
            // Inserts go to the primary external volume.
            val contentUri = MediaStore.Images.Media.getContentUri("external_primary")
            val folder = File(Environment.DIRECTORY_PICTURES, "Logo Maker")
            val currentTimeMillis = System.currentTimeMillis()
            val values = ContentValues()
            values.put("_display_name", "thumbnail-$currentTimeMillis.png")
            values.put("mime_type", "image/png")
            values.put("date_added", currentTimeMillis)
            values.put("date_modified", currentTimeMillis)
            values.put("_size", bitmap.byteCount)
            values.put("width", bitmap.width)
            values.put("height", bitmap.height)
            // The relative path ends with a separator, e.g. "Pictures/Logo Maker/".
            values.put("relative_path", folder.toString() + File.separator)
            // Marking the row pending keeps it hidden from other apps until the bytes are written;
            // it is cleared again below.
            values.put("is_pending", 1)
            val uri = context.contentResolver.insert(contentUri, values)
            val contentResolver = context.contentResolver
            // The stream is closed by use before the pending flag is cleared, so the image is
            // published only once fully written. A null uri from insert throws here.
            contentResolver.openOutputStream(uri!!, "w").use { stream ->
                bitmap.compress(format, 100, stream!!)
            }
            values.clear()
            values.put("is_pending", 0)
            context.contentResolver.update(uri, values, null, null)
            // This is the path part of the content URI returned by insert.
            return uri.path!!
        }
    }
}
