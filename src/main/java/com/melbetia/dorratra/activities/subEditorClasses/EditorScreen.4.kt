package com.melbetia.dorratra.activities.subEditorClasses

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.text.Layout
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.melbetia.dorratra.R
import com.melbetia.dorratra.customClasses.CircularRulerView
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.LockableScrollView
import com.melbetia.dorratra.customClasses.RulerView
import com.melbetia.dorratra.model.ModelFontsRecyclerValues
import com.melbetia.dorratra.model.ShadowPropertiesClass
import com.melbetia.dorratra.model.TextPropertiesModel
import com.melbetia.dorratra.undoredomanager.UndoRedoManager
import com.google.android.material.tabs.TabLayoutMediator
import app.adapters.FontListAdapter
import app.adapters.ShadowAdapter
import app.adapters.TemplatePagerAdapter
import adapters.TabPagerAdapter
import app.drafts.LayerInfo
import app.editor.DialogActionListener
import app.editor.EditorDialogClickListener
import app.editor.DismissDialogListener
import app.editor.FontChangeTimer
import app.editor.LayoutReadyListener
import app.editor.UndoRedoAction
import app.editor.UndoRedoRestore
import app.editor2.EditorLayout
import listeners.ControlsCallback
import app.dorratra.util.EditorUtils
import app.adapters.CategoryCallback
import app.adapters.ControlListener
import app.adapters.EditorCallback
import app.adapters.EditorScreenRef
import app.adapters.FontCallback
import billing.BillingManager
import billing.PurchaseInfo
import billing.PurchaseListener
import editor.ui.LayoutCallback
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class EditorScreen : AppCompatActivity(), LayoutCallback, ControlListener, CategoryCallback,
    EditorCallback, FontCallback, EditorScreenRef, ControlsCallback, PurchaseListener {

    @JvmField
    var binding: EditorLayout? = null
    val undoRedoManager = UndoRedoManager(this)

    val undoStack: ArrayList<View> = ArrayList()

    var rulerView: RulerView? = null
    var strokeColorPicker: FontListAdapter? = null
    var rotationSeekBar: SeekBar? = null
    var sizeSeekBar: SeekBar? = null
    var circularRulerView: CircularRulerView? = null
    var itemProperties: LayerInfo? = null
    var textFontName: String? = null
    var currentTextValue: String? = null
    var colorPickerSheet: FontListAdapter? = null
    var changeCount = 0
    var currentTypeface: Typeface? = null
    var previewImage: ImageView? = null
    var canvasHeight = 0
    val imageStickers: ArrayList<Any?> = ArrayList()
    var currentEditText: EditText? = null
    var currentFontName: String? = null
    var fontList2: List<*>? = null
    val clipArtList: ArrayList<Any?> = ArrayList()
    val fontFamilies: ArrayList<TextPropertiesModel> = ArrayList()
    val shapeList = ArrayList<ShadowPropertiesClass>()
    var exportFormat: String? = null
    var canvasWidth: Int = 0
    var fontDownloadPrompted = 0
    var presenter: BillingManager? = null
    var lastSelectedIndex = 0
    var clipArtTemplate: ClipArtTemplate? = null
    var stickerCount = 0
    var maxLayers = 0
    var activeView: View? = null
    var autoSaveTimer: CountDownTimer? = null
    var bgPath: String? = null
    var nestedScrollView: LockableScrollView? = null
    var textTooltip: RelativeLayout? = null
    var isEditing = false
    var hasPendingEdit = false
    var textColorHex: String? = null

    fun setBackgroundFromFile(path: String?) {

        // The undo event is registered before bgPath is overwritten, so it holds the previous
        // background path.
        undoRedoManager.registerEvent(UndoRedoAction(this, bgPath))

        val file = File(path.toString())

        Glide.with(this)
            .load(file)
            .diskCacheStrategy(i4.n_2.b)
            .priority(Priority.IMMEDIATE)
            .signature(ObjectKey(System.currentTimeMillis()))
            .into(getBinding().undoImage)

        getBinding().undoImage.visibility = View.VISIBLE
        getBinding().undoImage.scaleType = ImageView.ScaleType.FIT_XY
        // The path must be non-null here, because the double-bang throws after the Glide load has
        // already started.
        bgPath = path!!

        BitmapFactory.decodeFile(path)

        itemProperties!!.fileName = bgPath!!
        // The layout listener is attached only when the item is locked.
        if (itemProperties!!.isLocked) {
            getBinding().undoImage.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutReadyListener(this@EditorScreen)
            )
        }
        EditorUtils.updateEditorTabVisibility(this, null)
    }

    /**
     * This asks for confirmation before deleting. The dialog cannot be cancelled, so the user must
     * pick yes or no. Yes passes the view to DialogActionListener with code 0.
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

    fun setupTabs() {
        // Titles are looked up by page position, so the adapter must expose no more than three
        // pages.
        val titles = arrayOf("Solid Color", "Gradient", "Background")
        val adapter = TabPagerAdapter(this)
        getBinding().adView.viewPager.adapter = adapter
        TabLayoutMediator(
            getBinding().adView.tabLayout,
            getBinding().adView.viewPager
        ) { tab, pos -> tab.text = titles[pos] }.attach()
    }

    fun applyTextFont(textView: EditText, newFont: Typeface?, fontName: String?) {
        currentFontName = textFontName
        // The typeface is captured only before the first change, so a later font swap still checks
        // the italic flag of the typeface the text started with.
        if (changeCount == 0) {
            currentTypeface = textView.getTypeface()
        }

        // Any pending timer is cancelled so only one FontChangeTimer runs at a time.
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
        // The chosen font name is kept on the view under this tag key.
        textView.setTag(2131362174, fontName)
    }

    override fun onPurchased(purchase: PurchaseInfo?) {
        // This throws if the billing manager was never assigned, even though the check itself
        // reads the static hasSubscription flag.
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
     * The alignment is compared with Layout.Alignment ordinals. Any other value leaves the icons
     * unchanged.
     */
    fun setAlignmentIcons(alignment: Int) {
        when (alignment) {
            Layout.Alignment.ALIGN_NORMAL.ordinal -> {
                getBinding().toolIcons.alignLeftIcon.setImageResource(2131231052)
                getBinding().toolIcons.alignRightIcon.setImageResource(2131231007)
                getBinding().toolIcons.alignCenterIcon.setImageResource(2131231083)
            }

            Layout.Alignment.ALIGN_OPPOSITE.ordinal -> {
                getBinding().toolIcons.alignLeftIcon.setImageResource(2131231051)
                getBinding().toolIcons.alignRightIcon.setImageResource(2131231008)
                getBinding().toolIcons.alignCenterIcon.setImageResource(2131231083)
            }

            Layout.Alignment.ALIGN_CENTER.ordinal -> {
                getBinding().toolIcons.alignLeftIcon.setImageResource(2131231051)
                getBinding().toolIcons.alignRightIcon.setImageResource(2131231007)
                getBinding().toolIcons.alignCenterIcon.setImageResource(2131231084)
            }
        }
    }

    fun replaceTextWithUndo(et: EditText, text: String) {
        Log.e("undoredo", "textchage")
        // The view and its old text are wrapped in Ref holders for the undo event. The old text is
        // read before setText replaces it.
        val viewRef = Ref.ObjectRef<View>()
        viewRef.element = et
        val oldValue = Ref.ObjectRef<Any?>()
        oldValue.element = et.getText().toString()

        undoRedoManager.registerEvent(UndoRedoRestore(this, viewRef, oldValue, 2))

        // The new text is padded with one space on each side, so "Logo" is stored as " Logo ".
        et.setText(" $text ")
    }


    /**
     * This resets rotation to 0, marks the item selected and records the given offsets. Views are
     * deselected first.
     */
    fun applyBackground(drawable: GradientDrawable?, xoffset: Int, yoffset: Int) {

        deselectAllViews()
        getBinding().undoImage.background = drawable
        itemProperties!!.rotation = 0
        itemProperties!!.isSelected = true
        itemProperties!!.offsetX = xoffset
        itemProperties!!.offsetY = yoffset
    }

    fun setupFontTabs() {
        val tabTitles = arrayOf(
            resources.getString(2132017698),
            resources.getString(2132017342),
            resources.getString(R.string.animals)
        )

        val names = arrayOf("stock", "geometry", "animals")
        // The ids, names and tabTitles lists are parallel, with three entries each, matched by
        // index.
        val id = arrayListOf(15, 15, 16)
        val fragmentPagerAdapter = TemplatePagerAdapter(
            supportFragmentManager, id, this, tabTitles, names
        )
        getBinding().rightPicker.viewPager.adapter = fragmentPagerAdapter
        var i = 0
        // The tabCount == 0 check is true only for the first tab added, so that tab becomes the
        // selected one.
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
     * The image path is also stored as currentTextValue. Unlike applyBackground, this leaves the
     * item unselected.
     */
    fun setMainImage(mainImagePath: String) {
        deselectAllViews()
        currentTextValue = mainImagePath
        itemProperties!!.fileName = mainImagePath
        Glide.with(this).load(mainImagePath).into(getBinding().undoImage)
        itemProperties!!.rotation = 0
        itemProperties!!.isSelected = false
        EditorUtils.updateEditorTabVisibility(this, null)
    }

    fun refreshPropertyViews() {
        EditorUtils.updateEditorTabVisibility(this, getBinding().controlsView)

        // These views are looked up by id. Only imageExposure is null-checked below, so the other
        // three must exist in the current layout.
        val colorRecyclerView = findViewById<RecyclerView>(2131361952)
        val alphaRulerView = findViewById<RulerView>(2131362354)
        val rotationRulerView = findViewById<CircularRulerView>(2131362352)
        val imageExposure = findViewById<SeekBar>(2131362611)

        colorRecyclerView.adapter?.notifyDataSetChanged()

        if (activeView != null) {
            hideOverlays()
            refreshToolbars()
            if (activeView is ClipArtTemplate) {
                colorRecyclerView.scrollToPosition(0)
                // The clip art's percentage drives the alpha ruler. The image's imageAlpha, on a
                // 0–255 scale, drives the exposure seek bar.
                alphaRulerView.setProgress((activeView as ClipArtTemplate).percentage)
                rotationRulerView.setProgress((activeView as ClipArtTemplate).rotation.toInt())
                if (imageExposure != null) {
                    imageExposure.progress = ((activeView as ClipArtTemplate).logoImageView.imageAlpha)
                }
            }
        }
    }

    override fun onProductDetailsLoaded(productDetailsMap: Map<*, *>?) {
    }

    fun loadFontsList() {
        val filePath: String
        // From API 29 fonts live under the app-specific external files directory. Older versions
        // use the root of shared external storage.
        if (Build.VERSION.SDK_INT >= 29) {
            filePath = getExternalFilesDir("dorratra")!!.absolutePath + "/.dorraTra/fonts"
        } else {
            filePath = Environment.getExternalStorageDirectory().toString() + "/.dorraTra/fonts"
        }

        val f = File(filePath)
        val fontList = ArrayList<ModelFontsRecyclerValues>()
        if (f.exists() && f.isDirectory) {
            val file_list = f.list()
            // Each font's index comes from File.list() order, which the platform does not
            // guarantee to be sorted.
            for (file_count in file_list.indices) {
                fontList.add(ModelFontsRecyclerValues(file_list[file_count], file_count))
            }
        } else {
            Log.e("error", "call")
            // This flag limits the download prompt to once per activity instance, even if the font
            // folder stays missing.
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
        if (activeView != null && activeView is EditText) {
            (activeView as EditText).setTag(2131362050, "old")
        }
        // The adapter is built even when the folder is missing, in which case it receives an empty
        // list with size 0.
        colorPickerSheet = FontListAdapter(this, this, fontList, fontList.size, filePath, this)
        getBinding().fontsList.setHasFixedSize(true)
        // Fonts are shown in a four-column grid.
        getBinding().fontsList.layoutManager = GridLayoutManager(this, 4)
        getBinding().fontsList.adapter = colorPickerSheet
    }

    /**
     * This syncs every text control with the active EditText. A failure in either of the first two
     * blocks returns early and skips the later syncing.
     */
    fun updateTextProperties() {
        try {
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

            // Only an EditText can be synced, so any other active view ends the method here.
            if (activeView !is EditText) return
            currentEditText = activeView as EditText
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            for (i in fontFamilies.indices) {
                if (fontFamilies[i].id == currentEditText!!.getId()) {
                    Log.e("error", fontFamilies[i].fontName + ".ttf")
                    // Stored names may lack the extension, so ".ttf" is appended before lookup:
                    // "Roboto" becomes "Roboto.ttf".
                    if (fontFamilies[i].fontName.endsWith(".ttf")) {
                        strokeColorPicker!!.selectFontByName(
                            fontFamilies[i].fontName, getBinding().fontsList
                        )
                    } else {
                        strokeColorPicker!!.selectFontByName(
                            fontFamilies[i].fontName + ".ttf", getBinding().fontsList
                        )
                    }
                    setAlignmentIcons(fontFamilies[i].alignment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            for (i in shapeList.indices) {
                if (shapeList[i].editText_id == currentEditText!!.getId()) {
                    // Position 1 in the shadow list means a shadow is applied and position 0 means
                    // off. Blur and alpha are copied to the seek bars in both cases.
                    if (shapeList[i].shadowAplied) {
                        getBinding().leftPicker.shadowList.scrollToPosition(1)
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).selectedPosition = 1
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).notifyDataSetChanged()
                        showShadowControls("angle")
                        (getBinding().leftPicker.shadowList.adapter as ShadowAdapter).notifyDataSetChanged()
                        getBinding().leftPicker.blurSeekBar.progress =
                            shapeList[i].shadowBlur
                        // The float alpha is rounded to the nearest whole number, so 127.6 becomes
                        // 128.
                        getBinding().leftPicker.alphaSeekBar.progress =
                            shapeList[i].shadowAlpha.roundToInt()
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
                            shapeList[i].shadowBlur
                        getBinding().leftPicker.alphaSeekBar.progress =
                            shapeList[i].shadowAlpha.roundToInt()
                    }
                }
            }

            rulerView!!.setProgress(currentEditText!!.textSize.toInt())
            // Letter spacing is in ems and is shown times 100, so 0.05 becomes 5.
            sizeSeekBar!!.progress = (currentEditText!!.letterSpacing * 100).roundToInt()
            circularRulerView!!.setProgress(currentEditText!!.rotation.toInt())

            Log.e("abc", currentEditText!!.letterSpacing.toString())

            if (currentEditText!!.alpha == 1.0f) {
                // Full opacity is shown as 10, the top of the scale.
                rotationSeekBar!!.progress = 10
            } else {
                // an alpha such as 0.5 is shown as progress 5
                rotationSeekBar!!.progress = currentEditText!!.alpha.toString().replace("0.", "")
                    .toInt()
            }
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
            // The underline button is selected only when the flags equal 8, which is
            // Paint.UNDERLINE_TEXT_FLAG with no other flag set.
            if (currentEditText!!.paintFlags == 8) {
                (getBinding().shadowPicker.underlineButton as ImageView).isSelected = true
            } else {
                (getBinding().shadowPicker.underlineButton as ImageView).isSelected = false
            }
            // Lowercase is marked when the text has a lowercase letter and no uppercase one, and
            // uppercase the other way round. So "abc" selects lower, "ABC" selects upper, and
            // "Abc" or "123" selects neither.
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


}
