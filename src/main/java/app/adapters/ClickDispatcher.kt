/*
 * Routes a tap to one of twelve behaviours chosen by the integer type given at construction,
 * acting on the item at position in whatever adapter or view was passed as adapter. Each branch
 * casts adapter to the one class its type expects, so a mismatched type and adapter pair fails
 * with a ClassCastException only when the tap arrives. Branches record a selection and call
 * notifyDataSetChanged, hand the choice to an EditorScreen or fragment, or fetch an asset: a file
 * already under the app's "dorratra" storage is used directly, and anything else is downloaded
 * behind a progress dialog. Some branches accept at most one tap per 1000 ms through a timestamp
 * kept on the adapter, and some show an interstitial ad first, leaving the action to a
 * DeferredClickAction.
 */
package app.adapters

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.m2_2
import androidx.recyclerview.widget.RecyclerView

import ads.InterstitialAdsHelper
import billing.BillingManager
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.HomeScreen
import com.melbetia.dorratra.activities.SubTemplates
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.LogoControlsView
import com.melbetia.dorratra.model.BGCategoriesModel
import com.melbetia.dorratra.model.BottomControlModel
import com.melbetia.dorratra.model.BrandsItem
import com.melbetia.dorratra.model.ModelFontsRecyclerValues
import com.melbetia.dorratra.model.ModelPath
import com.melbetia.dorratra.model.NewTemplateModel
import app.logo.listeners.ControlsSeekBarListener
import app.logo.listeners.LogoControlsClickListener
import app.listeners.BrandDialogListener
import app.listeners.DialogDismissListener
import download.DownloadResultHandler
import app.editor.EditorActionClickListener
import app.editor.ToolbarClickListener
import app.editor.StringActionLambda
import app.dorratra.util.EditorUtils
import app.editor2.StorageAssetHelper
import transfer.DialogFailureListener
import transfer.DialogProgressUpdater
import transfer.ProgressForwarder
import transfer.SuccessListener
import app.dorratra.ui.BackgroundsFragment
import app.dorratra.ui.ColorPickerFragment
import app.dorratra.ui.ImageAdapter

import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Listener de clic compartido por varios adaptadores; [type] escolle a acción e [position] é o elemento pulsado.
 */
class ClickDispatcher(
    @JvmField val position: Int,
    @JvmField val type: Int,
    @JvmField val adapter: Any?
) : View.OnClickListener {

    /**
     * Lets callers pass a RecyclerView.Adapter directly. The explicit upcast to Any? makes this
     * delegate to the primary constructor; without it, overload resolution would pick this same,
     * more specific constructor and form a delegation cycle.
     */
    constructor(position: Int, type: Int, adapter: RecyclerView.Adapter<*>?) : this(position, type, adapter as Any?)

    /**
     * v may be null. Only the logo-controls branch and the font branch force it non-null. Any type
     * value outside the twelve constants falls through to the last branch, which treats adapter as
     * an ImageAdapter.
     */
    override fun onClick(v: View?) {
        when (type) {
            TYPE_OTHER             -> {
                val target = adapter as BackgroundAdapter
                // The file name is one-based, so position 2 maps to "3.webp". On API 29 and above
                // it resolves under the app's external "dorratra" files dir, e.g.
                // ".../dorratra/.dorratra/backgrounds/3.webp", and below that under the shared
                // storage root.
                val fileName = (position + 1).toString() + ".webp"
                // The adapter's callback must be a CategoryClickListener whose fragment is a
                // BackgroundsFragment. The fragment must still be attached, because its context is
                // force-unwrapped on every path below.
                val clickHandler = target.callback as callbacks.CategoryClickListener
                val fragment = clickHandler.fragment as BackgroundsFragment
                val sdk = Build.VERSION.SDK_INT
                val imgUrl = (
                    if (sdk >= Build.VERSION_CODES.Q) fragment.context!!.getExternalFilesDir("dorratra")!!.absolutePath
                    else Environment.getExternalStorageDirectory().absolutePath
                ) + "/.dorratra/backgrounds/" + fileName
                // A file left by an earlier download is applied straight away, with no network
                // access. It is applied only when the fragment's context is an EditorScreen; in
                // any other context the tap has no effect.
                if (File(imgUrl).exists()) {
                    val localImgUrl = (
                        if (sdk >= Build.VERSION_CODES.Q) fragment.context!!.getExternalFilesDir("dorratra")!!.absolutePath
                        else Environment.getExternalStorageDirectory().absolutePath
                    ) + "/.dorratra/backgrounds/" + fileName
                    val ctx = fragment.context
                    if (ctx is EditorScreen) ctx.applyBackground(localImgUrl)
                } else {
                    // The directory is the parent of the cached path checked above, so a finished
                    // download lands exactly where the next tap looks for it.
                    val downloadDir = (
                        if (sdk >= Build.VERSION_CODES.Q) fragment.context!!.getExternalFilesDir("dorratra")!!.absolutePath
                        else Environment.getExternalStorageDirectory().absolutePath
                    ) + "/.dorratra/backgrounds"
                    val ctx = fragment.context!!
                    val downloader = StorageAssetHelper(ctx)
                    // The dialog cannot be cancelled by the user. It is handed to the result,
                    // failure and progress handlers below, so what happens to it after the
                    // download depends on those handlers.
                    val pd = ProgressDialog(ctx)
                    pd.setTitle("Downloading brands")
                    pd.setCancelable(false)
                    pd.show()
                    // The remote object name mirrors the local layout. For example, position 2
                    // gives "backgrounds/3.webp" remotely and ".../.dorratra/backgrounds/3.webp"
                    // on the device.
                    val child = "backgrounds/" + fileName
                    val storageRef = (downloader.second as com.google.firebase.storage.h_2).a(child)
                    val rootPath = File(downloadDir)
                    // mkdirs also creates any missing parents, such as the ".dorratra"
                    // directory. The file is written into this directory under the same
                    // one-based name.
                    if (!rootPath.exists()) rootPath.mkdirs()
                    val localFile = File(downloadDir, fileName)
                    val taskSnapshotTask = storageRef.b(localFile)
                    // The handler receives the dialog, the target directory, the storage helper
                    // and the destination file. The success wrapper, the failure listener and the
                    // progress forwarder are each built around these objects or the same dialog.
                    val resultHandler = DownloadResultHandler(pd, rootPath, downloader, localFile, 1)
                    taskSnapshotTask.b.a(null, null, SuccessListener(resultHandler, 4))
                    val dialogListener = DialogFailureListener(pd, 1)
                    taskSnapshotTask.c.a(null, null, dialogListener)
                    taskSnapshotTask.f.a(null, null, ProgressForwarder(DialogProgressUpdater(pd, 0), 1))
                }
            }
            TYPE_MODELPATH         -> {
                // The adapter's imageLoader must be set. Its listAdapter and selectionAdapter must
                // both be ModelViewAdapters, and its controlsView must be a LogoControlsView.
                val target = adapter as ModelViewAdapter
                val loader = target.imageLoader!!
                v!!
                val selectedView = (loader.listAdapter as ModelViewAdapter).items[position].view
                val controls = loader.controlsView as LogoControlsView
                // This keeps one control panel visible at a time. The previous panel is hidden and
                // the chosen one is shown. Tapping the panel that is already current leaves
                // visibility unchanged.
                if (controls.currentView != selectedView) {
                    controls.currentView?.visibility = View.GONE
                    controls.currentView = selectedView
                    selectedView?.visibility = View.VISIBLE
                }
                // The tapped row is highlighted by storing its index and rebinding the whole list.
                val selection = loader.selectionAdapter as ModelViewAdapter
                selection.selectedPosition = position
                selection.notifyDataSetChanged()
                // Only positions 1, 2 and 3 need listeners bound when they are chosen. The other
                // positions rely on the visibility switch alone.
                when (position) {
                    1 -> { // Solid color → inicializar paletas de cor
                        Log.e("logo", "solidColors")
                        // The colour list is emptied each time the solid-colour panel is chosen.
                        // The seven swatches then get LogoControlsClickListener codes 2 to 8, so
                        // swatch n uses code n + 1. setOnClickListener replaces any earlier
                        // listener, so choosing the panel again does not stack handlers.
                        controls.getArrayListColor().clear()
                        controls.controlViews.solidColor1.setOnClickListener(LogoControlsClickListener(controls, 2))
                        controls.controlViews.solidColor2.setOnClickListener(LogoControlsClickListener(controls, 3))
                        controls.controlViews.solidColor3.setOnClickListener(LogoControlsClickListener(controls, 4))
                        controls.controlViews.solidColor4.setOnClickListener(LogoControlsClickListener(controls, 5))
                        controls.controlViews.solidColor5.setOnClickListener(LogoControlsClickListener(controls, 6))
                        controls.controlViews.solidColor6.setOnClickListener(LogoControlsClickListener(controls, 7))
                        controls.controlViews.solidColor7.setOnClickListener(LogoControlsClickListener(controls, 8))
                    }
                    2 ->
                        controls.controlViews.seekBar.setOnSeekBarChangeListener(ControlsSeekBarListener(loader.context as Context, controls))
                    3 -> { // Nudge — listeners das frechas
                        Log.e("logo", "nudge")
                        // Direction codes are 1 for up, 2 for left, 3 for down and 4 for right.
                        // Each arrow gets a click, a long-click and a touch binding with the same
                        // code.
                        controls.bindNudgeClick(1, controls.controlViews.arrowControlUp)
                        controls.bindNudgeClick(2, controls.controlViews.arrowControlLeft)
                        controls.bindNudgeClick(3, controls.controlViews.arrowControlDown)
                        controls.bindNudgeClick(4, controls.controlViews.arrowControlRight)
                        controls.bindNudgeLongClick(1, controls.controlViews.arrowControlUp)
                        controls.bindNudgeLongClick(2, controls.controlViews.arrowControlLeft)
                        controls.bindNudgeLongClick(3, controls.controlViews.arrowControlDown)
                        controls.bindNudgeLongClick(4, controls.controlViews.arrowControlRight)
                        controls.bindNudgeTouch(1, controls.controlViews.arrowControlUp)
                        controls.bindNudgeTouch(2, controls.controlViews.arrowControlLeft)
                        controls.bindNudgeTouch(3, controls.controlViews.arrowControlDown)
                        controls.bindNudgeTouch(4, controls.controlViews.arrowControlRight)
                    }
                }
                // Scrolls the controls list so that the chosen entry is on screen.
                controls.binding.controlsList.scrollToPosition(position)
            }
            TYPE_BOTTOMCONTROL     -> {
                val target = adapter as BottomControlAdapter
                // Tapping the tab that is already selected does nothing, so its panel is not
                // reset.
                if (!(target.items[position] as BottomControlModel).isSelected) {
                    val category = (target.items[position] as BottomControlModel).category
                    val screen = target.listener as EditorScreen
                    when {
                        // Categories are matched by substring, in order, so a category containing
                        // "text" always takes this branch first. A null category throws here. A
                        // category that matches none of the four leaves the panels alone, but
                        // still becomes the selected tab.
                        category!!.contains("text") -> {
                            if (screen.isTextEditing) {
                                screen.requireBinding().bottomControls.visibility = View.GONE
                            } else {
                                screen.requireBinding().bottomControls.visibility = View.GONE
                            }
                            // Opens the add-text editor. The input is cleared and focused, the
                            // cursor is placed at 0, and then the soft keyboard is requested for
                            // that same field.
                            screen.requireBinding().containerLayout.setOnClickListener(ToolbarClickListener(0))
                            screen.requireBinding().textInput.setText(null)
                            screen.requireBinding().textInput.requestFocus()
                            screen.requireBinding().textInput.isCursorVisible = true
                            screen.requireBinding().textInput.setSelection(0)
                            val addText = screen.requireBinding().textInput
                            val input = screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            input.showSoftInput(addText, 0)
                            screen.requireBinding().containerLayout.visibility = View.VISIBLE
                            // Adding shows the add tick and cross, not the edit's Done and Close.
                            screen.requireBinding().addTextDone.visibility = View.VISIBLE
                            screen.requireBinding().addTextClose.visibility = View.VISIBLE
                            screen.requireBinding().undoButton.visibility = View.GONE
                            screen.requireBinding().applyButton.visibility = View.GONE
                            screen.requireBinding().addTextDone.setOnClickListener(EditorActionClickListener(screen, 0))
                            screen.requireBinding().addTextClose.setOnClickListener(EditorActionClickListener(screen, 1))
                            // The filter array replaces any filters set before, so the length
                            // limit is always screen.maxTextLength.
                            screen.requireBinding().textInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(screen.maxTextLength))
                            screen.requireBinding().textInput.addTextChangedListener(m2_2(StringActionLambda.SECOND, 2))
                            EditorUtils.updateEditorTabVisibility(screen, screen.requireBinding().textPanel)
                        }
                        category.contains("icons_main")        -> EditorUtils.updateEditorTabVisibility(screen, screen.requireBinding().iconsPanel)
                        category.contains("backgrounds_main")  -> EditorUtils.updateEditorTabVisibility(screen, screen.requireBinding().backgroundsPanel)
                        category.contains("shapes_main")       -> EditorUtils.updateEditorTabVisibility(screen, screen.requireBinding().shapesPanel)
                    }
                    // The selection changes only after the panel switch, and the whole bar is
                    // rebound so the old tab loses its highlight.
                    target.selectedPosition = position
                    target.notifyDataSetChanged()
                }
            }
            TYPE_BACKGROUNDCATEGORY -> {
                val target = adapter as BackgroundAdapter
                // The selection index is stored before the callback runs. target.items must hold
                // BGCategoriesModel elements; the generic cast is unchecked, so a wrong element
                // type fails only when .value is read.
                target.selectedIndex = position
                val value = (target.items as ArrayList<BGCategoriesModel>)[position].value
                (target.callback as helpers.ItemCallback).onCategorySelected(value)
                target.notifyDataSetChanged()
            }
            TYPE_COLORGRADIENT     -> {
                val target = adapter as ColorGradientAdapter
                val item = target.items[position]
                // Each item is a Number holding a colour int of the kind setBackgroundColor takes.
                val currentColor = (item as Number).toInt()
                val callback = target.callback as ColorPickerFragment
                // The picker fragment's context must be an EditorScreen. resetBackground runs
                // before setBackgroundColor, so the flat colour is the last thing applied to
                // logoContainer.
                val fragment = callback.requireContext() as EditorScreen
                EditorUtils.updateEditorTabVisibility(fragment, null)
                val fragment1 = callback.requireContext() as EditorScreen
                fragment1.resetBackground()
                fragment1.requireBinding().logoContainer.setBackgroundColor(currentColor)
                // The path is cleared and the gradient flag set to false, so itemProperties
                // describes a plain color (kept in rotation) rather than the previous background.
                fragment1.itemProperties!!.fileName = ""
                fragment1.itemProperties!!.selected = false
                fragment1.itemProperties!!.rotation = currentColor
            }
            TYPE_MODELFONTSRECYCLERVALUES -> {
                val target = adapter as FontListAdapter
                target.selected = position
                val item = target.fontNames[position] as ModelFontsRecyclerValues
                // The font file path is the folder plus the entry name. For example, ".../fonts"
                // and "Roboto.ttf" give ".../fonts/Roboto.ttf".
                val fontPath = target.fontsFolder + "/" + item.fontsName
                val finalValue = (target.fontNames[position] as ModelFontsRecyclerValues).fontsName
                val fragment = target.callback as EditorScreen
                v!!
                // The index is read from the RecyclerView that holds v, not from position, so v's
                // parent must be a RecyclerView. RecyclerView returns NO_POSITION (-1) for a view
                // it no longer tracks.
                fragment.selectedFontPosition = (v.parent as RecyclerView).getChildAdapterPosition(v)
                fragment.requireBinding().fontsRecycler.scrollToPosition((v.parent as RecyclerView).getChildAdapterPosition(v))
                try {
                    // Aplicar a fonte ao obxecto de texto seleccionado
                    if (fragment.currentEditText != null) {
                        val fontTypeface = Typeface.createFromFile(fontPath)
                        Log.e("myTagkajshdf", finalValue.toString())
                        // The tag stores the name with every ".ttf" removed, so "Roboto.ttf"
                        // becomes "Roboto". font_str stores the list index from
                        // selectedFontPosition.
                        fragment.currentEditText!!.setTag(R.id.font_path, finalValue!!.replace(".ttf", ""))
                        fragment.currentEditText!!.setTag(R.id.font_str, fragment.selectedFontPosition)
                        fragment.applyFont(fragment.currentEditText!!, fontTypeface, finalValue)
                    }
                } catch (e: Exception) {
                    // Fallback: gotham_book si a fonte falla
                    val defaultFont = Typeface.createFromAsset(fragment.assets, "gotham_book.otf")
                    fragment.currentEditText!!.typeface = defaultFont
                    e.printStackTrace()
                }
                target.notifyDataSetChanged()
            }
            TYPE_BRANDS           -> {
                val target = adapter as IconAdapter
                // Position 0 gives the type "empty" and every later position gives "free". For
                // example, position 7 gives "free".
                if (position == 0) target.itemType = "empty"
                if (position > 0) target.itemType = "free"
                if (position >= 6) target.itemType = "free"
                // Taps less than 1000 ms after the last accepted tap are ignored. elapsedRealtime
                // is monotonic, so changes to the wall clock do not affect this.
                if (SystemClock.elapsedRealtime() - target.lastClickTime >= 1000) {
                    target.lastClickTime = SystemClock.elapsedRealtime()
                    var imageItem: BrandsItem? = null
                    try {
                        imageItem = BrandsItem()
                        imageItem.foldername = target.folderName.lowercase(Locale.getDefault())
                        // The file name is the zero-based position, so position 4 becomes "4.png".
                        // The folder name is lower-cased with the default locale.
                        imageItem.name = "$position.png"
                        imageItem.pos = position
                        imageItem.type = target.itemType
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (imageItem!!.name!!.contains(".png")) imageItem.name = "$position.png"
                    Log.e("checkList", "nameOnClick $position.png")
                    // In a HomeScreen the item is handed over to be opened. In an EditorScreen it
                    // is downloaded or gated by subscription. In any other context nothing
                    // happens.
                    when (val ctx = target.context) {
                        is HomeScreen -> ctx.openBrandItem(imageItem)
                        is EditorScreen -> {
                            // Positions 0 to 5 are downloaded without any check. From position 6
                            // on, a subscription is required; without one, the notice dialog is
                            // shown instead.
                            if (position < 6)         target.downloadIcon(imageItem)
                            else if (position >= 6) {
                                // A null billing helper counts as not premium, and
                                // BillingManager.hasSubscription is not read in that case.
                                if (if (target.prefs == null) false else BillingManager.hasSubscription) target.downloadIcon(imageItem)
                                else {
                                    // In the notice layout, the back arrow and the cancel button
                                    // both close the dialog through DialogDismissListener, with
                                    // codes 6 and 1. The download button gets a
                                    // BrandDialogListener that holds the dialog, the adapter and
                                    // the item.
                                    val dialog = AlertDialog.Builder(ctx).create()
                                    val view1 = LayoutInflater.from(ctx).inflate(R.layout.notice, null)
                                    dialog.setView(view1)
                                    val backButtonExit = view1.findViewById<ImageView>(R.id.backbutton)!!
                                    val btnCancel = view1.findViewById<Button>(R.id.cancel)!!
                                    val btnDownload = view1.findViewById<Button>(R.id.download)!!
                                    backButtonExit.setOnClickListener(DialogDismissListener(dialog, 6))
                                    btnDownload.setOnClickListener(BrandDialogListener(dialog, target, imageItem, 1))
                                    btnCancel.setOnClickListener(DialogDismissListener(dialog, 1))
                                    dialog.show()
                                }
                            }
                        }
                    }
                }
            }
            TYPE_TEMPLATE2         -> {
                val target = adapter as TemplateAdapter2
                // Desactivar os elementos da lista
                val group = target.recyclerView
                val childCount = group.childCount
                for (i in 0 until childCount) {
                    group.getChildAt(i).isEnabled = false
                    Log.e("error", "abc")
                }
                // A runnable built from the adapter is posted to run 2500 ms later, on the looper
                // of the thread handling this click.
                Handler().postDelayed(androidx.lifecycle.d0_2(target, 13), 2500)
                val category = target.category
                // Templates are numbered from one, so position 0 opens template 1 of the current
                // category.
                if (position < 8) target.openTemplate(position + 1, category)
                else if (position >= 8) {
                    if (if (target.billing == null) false else BillingManager.hasSubscription) target.openTemplate(position + 1, category)
                    else {
                        target.openTemplate(position + 1, category)
                    }
                }
            }
            TYPE_TEMPLATE1         -> {
                val target = adapter as TemplateAdapter
                val context = target.context!!
                // With a null listener the user counts as not premium, and hasSubscription is not
                // read. A non-null listener that is not a BillingManager throws here.
                val isPremium = if ((target.listener as BillingManager?) == null) false else BillingManager.hasSubscription
                val items = target.items as ArrayList<NewTemplateModel>
                if (isPremium) {
                    com.google.android.gms.internal.play_billing.d0_2.a(
                        context,
                        "Templates_See_All_category_" + items[position].cat_name,
                        "Templates_See_All_category_" + items[position].cat_name
                    )
                    // Premium users go straight to SubTemplates. The category's item count, its
                    // name and its main name are passed as "total_items", "cat_name" and
                    // "cat_name_main".
                    context.startActivity(
                        Intent(context, SubTemplates::class.java)
                            .putExtra("total_items", items[position].total_number_cat)
                            .putExtra("cat_name", items[position].cat_name)
                            .putExtra("cat_name_main", items[position].cat_name_main)
                    )
                } else {
                    // Other users see an interstitial when one is ready, with
                    // DeferredClickAction(position, 0, target) holding the follow-up action. The
                    // context must then be an Activity. With no ad ready, SubTemplates opens at
                    // once with the same extras.
                    if (InterstitialAdsHelper.isReady()) InterstitialAdsHelper.show(context as Activity, context, DeferredClickAction(position, 0, target))
                    else {
                        context.startActivity(
                            Intent(context, SubTemplates::class.java)
                                .putExtra("total_items", items[position].total_number_cat)
                                .putExtra("cat_name", items[position].cat_name)
                                .putExtra("cat_name_main", items[position].cat_name_main)
                        )
                    }
                }
            }
            TYPE_SHAPES     -> {
                val target = adapter as ContentAdapter
                // Position 0 gives the type "empty" and every later position gives "free".
                if (position == 0) target.categoryType = "empty"
                if (position > 0) target.categoryType = "free"
                if (position >= 11) target.categoryType = "free"
                // Uses the same 1000 ms tap throttle as the brands branch, but with this adapter's
                // own lastClickTime.
                if (SystemClock.elapsedRealtime() - target.lastClickTime >= 1000) {
                    target.lastClickTime = SystemClock.elapsedRealtime()
                    var imageItem: BrandsItem? = null
                    try {
                        imageItem = BrandsItem()
                        imageItem.foldername = (target.category as String).lowercase(Locale.getDefault())
                        imageItem.name = "$position.png"
                        imageItem.pos = position
                        imageItem.type = target.categoryType
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (imageItem!!.name!!.contains(".png")) imageItem.name = "$position.png"
                    Log.e("checkList", "nameOnClick $position.png")
                    // Only an EditorScreen acts on the tap; any other context leaves the item
                    // unused.
                    when (val ctx = target.context) {
                        is EditorScreen -> {
                            val downloader = StorageAssetHelper(ctx)
                            // The local and remote paths share one layout. For example, folder
                            // "Basic" and position 3 give local
                            // ".../.dorratra/shapes/basic/3.png" and remote "shapes/basic/3.png".
                            val imgUrl = (
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ctx.getExternalFilesDir("dorratra")!!.absolutePath
                                else Environment.getExternalStorageDirectory().absolutePath
                            ) + "/.dorratra/shapes/" + imageItem.foldername
                            // fullPath is the exact file that isDownloaded is expected to check
                            // and that addImageLayer loads.
                            imageItem.fullPath = "$imgUrl/" + imageItem.name
                            Log.e("error", imageItem.fullPath)
                            Log.e("error", imageItem.foldername)
                            when (target.categoryType) {
                                "premium" ->
                                    if (if (target.prefs == null) false else BillingManager.hasSubscription) {
                                        if (target.isDownloaded(imageItem)) ctx.addImageLayer(imageItem.fullPath, "custom", null)
                                        else downloader.downloadWithProgress("shapes/" + imageItem.foldername + "/" + imageItem.name, imgUrl, imageItem.name)
                                    } else {
                                        if (target.isDownloaded(imageItem)) ctx.addImageLayer(imageItem.fullPath, "custom", null)
                                        else downloader.downloadWithProgress("shapes/" + imageItem.foldername + "/" + imageItem.name, imgUrl, imageItem.name)
                                    }
                                else -> {
                                    // A shape already on the device becomes a new image layer of
                                    // kind "custom". Otherwise it is fetched from the matching
                                    // remote path into imgUrl under the same file name.
                                    if (target.isDownloaded(imageItem)) ctx.addImageLayer(imageItem.fullPath, "custom", null)
                                    else downloader.downloadWithProgress("shapes/" + imageItem.foldername + "/" + imageItem.name, imgUrl, imageItem.name)
                                }
                            }
                        }
                    }
                }
            }
            TYPE_MODELPATH2        -> {
                val target = adapter as ContentAdapter
                // The items list is indexed by position, so the list must hold at least position
                // + 1 entries.
                if (position < 8) {
                    val list = target.items as ArrayList<ModelPath>
                    // A null main category name throws here, before startDownload is called.
                    target.startDownload(list[position].cat_id, list[position].cat_name_main!!)
                } else if (position >= 8) {
                    if (if (target.prefs == null) false else BillingManager.hasSubscription) {
                        val list = target.items as ArrayList<ModelPath>
                        target.startDownload(list[position].cat_id, list[position].cat_name_main!!)
                    } else {
                        target.startDownload((target.items as ArrayList<ModelPath>)[position].cat_id, (target.items as ArrayList<ModelPath>)[position].cat_name_main)
                    }
                }
            }
            TYPE_TEMPLATEACTIVITY  -> {
                // For this type, adapter is the LogoControlsView itself rather than a list
                // adapter, and position is the arrow code that was tapped.
                val controlsView = adapter as LogoControlsView
                controlsView.selectedPosition = position
                // The position is always recorded. With no callback set, nothing else happens.
                val listener = controlsView.callBack
                if (listener != null) {
                    // Only ClipArtTemplate layers are nudged. For any other active view, the tap
                    // only updates selectedPosition.
                    val isClipArt = (listener as EditorScreen).activeView is ClipArtTemplate
                    // A tap moves the selected layer one step the arrow's way.
                    if (isClipArt) tasks.ViewTask.nudge(listener.activeView!!, position)
                }
            }
            else                   -> {
                val target = adapter as ImageAdapter
                // Taps less than 1000 ms apart are ignored, measured with the adapter's own
                // lastTapTime.
                if (SystemClock.elapsedRealtime() - target.lastTapTime >= 1000) {
                    target.lastTapTime = SystemClock.elapsedRealtime()
                    // When an ad is ready, openPreview is not called here. The ad is shown with
                    // DeferredClickAction(position, 1, target), and the context must be an
                    // Activity. With no ad ready, the preview opens at once.
                    if (InterstitialAdsHelper.isReady()) {
                        val context = target.context
                        InterstitialAdsHelper.show(context as Activity, context, DeferredClickAction(position, 1, target))
                    }
                    else          target.openPreview(position)
                }
            }
        }
    }

    /**
     * Type codes 0 to 11, one for each branch of onClick. Any other value selects the ImageAdapter
     * branch. A caller must pair each code with the adapter class that its branch casts to.
     */
    companion object {
        private const val TYPE_OTHER = 0
        private const val TYPE_MODELPATH = 1
        private const val TYPE_BOTTOMCONTROL = 2
        private const val TYPE_BACKGROUNDCATEGORY = 3
        private const val TYPE_COLORGRADIENT = 4
        private const val TYPE_MODELFONTSRECYCLERVALUES = 5
        private const val TYPE_BRANDS = 6
        private const val TYPE_TEMPLATE2 = 7
        private const val TYPE_TEMPLATE1 = 8
        private const val TYPE_SHAPES = 9
        private const val TYPE_MODELPATH2 = 10
        private const val TYPE_TEMPLATEACTIVITY = 11
    }
}
