package com.melbetia.dorratra.activities.subEditorClasses

import app.editor.ClipArtColorUndo
import app.editor.EditorClickListener
import app.editor.StickerUndoRedo
import app.editor.UndoRedoRestore
import app.editor.ViewUndoRedoAction
import app.adapters.BottomControlAdapter
import app.adapters.CategoryCallback
import app.adapters.ControlListener
import app.adapters.EditorCallback
import app.adapters.EditorScreenRef
import app.adapters.FontCallback
import app.adapters.TemplateAdapter
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import billing.BillingManager
import billing.PurchaseListener
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.melbetia.dorratra.R
import com.melbetia.dorratra.customClasses.ClipArt
import com.melbetia.dorratra.customClasses.ClipArtTemplate
import com.melbetia.dorratra.customClasses.ImageSticker
import com.melbetia.dorratra.customClasses.SliderLayoutManager
import com.melbetia.dorratra.model.BottomControlModel
import com.melbetia.dorratra.model.ItemTextSticker
import com.melbetia.dorratra.model.ShadowPropertiesClass
import com.melbetia.dorratra.model.TextModel
import com.melbetia.dorratra.undoredomanager.UndoRedoManager
import controls.ControlsCallback
import app.editor2.EditorLayout
import i.j
import kotlin.jvm.internal.Ref
import editor.ui.LayoutCallback
import prefs.PrefManager
import slider.SliderSelectionListener
import utils.updateEditorTabVisibility
import utils.withAlpha
import java.io.ByteArrayOutputStream
import java.io.File

class EditorScreen : j(), LayoutCallback, ControlListener, CategoryCallback,
    EditorCallback, FontCallback, EditorScreenRef, ControlsCallback, PurchaseListener {

    lateinit var binding: EditorLayout
    private lateinit var imageFile: File
    private var dorratraDir: String? = null
    private val undoRedoManager = UndoRedoManager(this)


    private var hasPendingEdit = false
    private var changeCount = 0

    private var bgPathApplied = false
    private var selectedSticker: ItemTextSticker? = null
    private lateinit var presenter: BillingManager


    private val undoStack = ArrayList<Int>()


    private lateinit var currentFont: String


    private var historyList = ArrayList<ArrayList<Any?>?>()


    lateinit var clipArtTemplate: ClipArtTemplate


    private var selectedClipArt: ClipArt? = null
    private var selectedLayer = 0
    private var shadowProperties: ShadowPropertiesClass? = null
    private var currentEditText: EditText? = null
    private val fontFamilies = ArrayList<ShadowPropertiesClass>()


    private var lastSelectedIndex = 0


    private var fontNames: List<Int> = ArrayList()
    private var fontList2: List<Any?>? = null
    private lateinit var cacheHelper: PrefManager

    private var cameraRequestCode = 0


    private var colorList: ArrayList<Any>? = null
    private var activeView:View? = null
    private var lastTemplate:ClipArtTemplate? = null


    private var isEditingMode:Boolean = false

    private val colorItems = ArrayList<Int>()
    private var optionsView: View? = null
    private var clipArtAdapter: TemplateAdapter? = null
    private var isEditing = false
    private var focusIndex = 0

    private var rootLayout: RelativeLayout? = null
    private var innerLayout: RelativeLayout? = null
    private var imageView: ImageView? = null
    private var textValue: String? = null


    private fun setupBottomMenus() {
        binding.colorList.setHasFixedSize(true)
        binding.colorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        var bottomControlWrapperList = ArrayList<BottomControlModel?>()

        bottomControlWrapperList.add(BottomControlModel(getString(R.string.background), getDrawable(R.drawable.baseline_wallpaper_24), "backgrounds_main", false ))
        bottomControlWrapperList.add(BottomControlModel(resources.getString(R.string.text), resources.getDrawable(R.drawable.ic_title_t), "text", false ))
        bottomControlWrapperList.add(BottomControlModel(resources.getString(R.string.shapes), resources.getDrawable(R.drawable.ic_light_shape), "shapes_main", false ))
        bottomControlWrapperList.add(BottomControlModel(resources.getString(R.string.stickers), resources.getDrawable(R.drawable.emoji_eye), "icons_main", false ))


        val bcWrapperAdapter = BottomControlAdapter()
        bcWrapperAdapter.items = bottomControlWrapperList
        bcWrapperAdapter.listener = this
        // With -1, no tab is highlighted when the menu first appears.
        bcWrapperAdapter.selectedPosition = -1;
        binding.colorList.adapter = bcWrapperAdapter

        //Close Color Panel
        binding.colorIcon.visibility = View.GONE
        binding.colorIcon.setOnClickListener(EditorClickListener(this, 20))

        binding.shapeList.setHasFixedSize(true)
        var bcList = ArrayList<TextModel>()

        var resources = getResources()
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
        snapHelperStart.selectionListener = SliderSelectionListener(20, this@EditorScreen, bcList)
        binding.shapeList.layoutManager = snapHelperStart

        // Side padding centres the first and last card of the slider on screen
        val screenWidth = d_2.s(this@EditorScreen)
        // The slider is inset by half the screen minus half a card, and integer division drops
        // remainders. With a 1080 px screen and 200 px cards, (200 + 2) / 2 = 101 and 540 - 101 =
        // 439 px on each side.
        val mSidePadding = screenWidth / 2 - (clipArtAdapter!!.context.resources.getDimension(R.dimen.HorizontalSliderCardWidth) + 2).toInt() / 2
        binding.shapeList.setPadding(mSidePadding, 0, mSidePadding, 0)
        binding.shapeList.adapter = clipArtAdapter

    }


    fun showTemplateOverlay(i: Int) {
        when (i) {

            // Only case 0 is handled, and only when the active view is a ClipArtTemplate. Any
            // other value does nothing.
            0 -> {
                if(activeView is ClipArtTemplate){
                    clipArtTemplate = activeView as ClipArtTemplate
                    val bitmap = (activeView as ClipArtTemplate).imageBitmap
                    Log.e("overlay", "none"+bitmap.width)
                    val bos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)


                        getCurrentClipArtTemplate().logoImageView.setImageBitmap(null)
                        // The colour filter is cleared so the redrawn bitmap shows without any
                        // previous tint.
                        getCurrentClipArtTemplate().logoImageView.colorFilter=(null);
                        getCurrentClipArtTemplate().logoImageView.setImageBitmap(bitmap)

                }
            }

        }
    }


    private fun showShadowControls(s: String?) {
        hasPendingEdit = true
        isEditing = false
        when (s) {
            "opacity" -> {
                findViewById<View>(R.id.blur_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.angle_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view).visibility = View.GONE

                findViewById<View>(R.id.opacity_wrapper_view).visibility = View.VISIBLE
                // Every shadow tab except "off" sets isShadow. "off" clears the panels and the
                // stored shadow but leaves isShadow as it was.
                selectedSticker!!.isShadow = true
            }

            "angle" -> {
                // Re-apply the stored shadow, or apply a default one if none is set yet
                for (i in fontFamilies.indices) {
                    // A shadow entry is matched by EditText id. If no entry matches, nothing is
                    // drawn, but the angle panel still opens.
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
                            // The first visit installs a default shadow: blur 1, offset 0.02 on
                            // both axes and alpha 255.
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
                findViewById<View>(R.id.angle_wrapper_view).visibility = View.VISIBLE
                findViewById<View>(R.id.blur_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.opacity_wrapper_view).visibility = View.GONE

                selectedSticker!!.isShadow = true
            }

            "blur" -> {


                findViewById<View>(R.id.blur_wrapper_view).visibility = View.VISIBLE
                findViewById<View>(R.id.angle_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.opacity_wrapper_view).visibility = View.GONE

                selectedSticker!!.isShadow = true
            }

            "color" -> {
                findViewById<View>(R.id.blur_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.angle_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view).visibility = View.VISIBLE
                findViewById<View>(R.id.opacity_wrapper_view).visibility = View.GONE
                selectedSticker!!.isShadow = true
            }

            "off" -> {
                findViewById<View>(R.id.blur_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.angle_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.color_wrapper_view).visibility = View.GONE
                findViewById<View>(R.id.opacity_wrapper_view).visibility = View.GONE


                for (i in fontFamilies.indices) {
                    if (fontFamilies[i].editText_id == (currentEditText!!.id)) {
                        // The entry stays in fontFamilies with shadowAplied false. The next
                        // "angle" visit therefore installs the defaults again instead of restoring
                        // these zero values.
                        fontFamilies[i].shadowAplied = false
                        // A transparent colour with zero blur and offset draws no visible shadow.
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


    fun removeViewForUndoRedo(index: Int, viewToBeRemoved: View?){
        Log.e("UndoRedo","removeViewForUndoRedosss")
        //registerEvent
        undoRedoManager.registerEvent(ViewUndoRedoAction(index, 2, viewToBeRemoved, this))

        binding.colorPanel.removeView(viewToBeRemoved)
        binding.colorPanel.invalidate()

    }

    fun addViewForUndoRedo(index: Int, viewToBeAdded: View?, query: Boolean){
//query -> fromUndoRedo

        if(query){
            Log.e("addview","fromundoredo")

            // The replayed path records event type 0 before adding the view. The fresh path
            // records type 1 only after the add was attempted.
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
    fun removeViewForUndoRedo(name:String?, index: Int, viewToBeRemoved:View?){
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
    fun addViewForUndoRedo(viewToBeAdded:View?, query:Boolean, name: String?, index: Int){
        Log.e("UndoRedo","addViewForUndoRedo")
        if(query){
            // On the replayed path this registers type 0 but does not add the view to the panel.
            undoRedoManager.registerEvent(StickerUndoRedo(this, viewToBeAdded, name, index, 0))
        }else{
            binding.colorPanel.addView(viewToBeAdded, index)
            activeView = viewToBeAdded
            binding.colorPanel.invalidate()
            undoRedoManager.registerEvent(StickerUndoRedo(this, viewToBeAdded, name, index, 1))

        }

    }

    /**
     * This rebuilds the panel in three steps. It snapshots every child into stickerList, strips
     * the panel down to its non-editable views, then appends snapshot entries in undoStack order.
     * undoStack[i] is an index into stickerList, and entries not below stickerList.size are
     * skipped.
     */
    private fun applyLayerOrder() {

        // The tab visibility update runs only when no edit is pending. showShadowControls always
        // sets hasPendingEdit, which suppresses this update.
        if (!hasPendingEdit) {
            updateEditorTabVisibility(this@EditorScreen,binding.colorList)
        }

        if(activeView!=null){
            when(activeView!!.visibility){
                View.VISIBLE -> {
                }
            }
        }


        // layerCount is read before reorderNonEditableViews shrinks the panel, so the loop still
        // covers every original layer.
        val layerCount = binding.colorPanel.childCount
        var stickerList:ArrayList<View>
        if(layerCount>0) {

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


                outer@ for (i in 0..layerCount - 1) {
                    try {
                        for (index in oldOrderAdapter.indices) {
                            if ((oldOrderAdapter[index] == i)) {
                                Log.e("OrderIndexesChosenOld", "" + oldOrderAdapter[index])
                                Log.e("OrderIndexesChosenNew", "" + newOrderAdapter[index])

                                // When colorItems[index] equals the layer i, this applies the move
                                // by setting position colorItems[index] to fontNames[index]. An
                                // index outside undoStack or fontNames throws here and ends the
                                // loop early. Layers not reached by then are not appended again.
                                undoStack.set(oldOrderAdapter[index], newOrderAdapter[index])


                            }
                        }
                    } catch (e: Exception) {
                        // A failed lookup stops the whole reordering
                        break@outer
                    }
                    try {
                        if (i < undoStack.size) {
                            if ((undoStack[i] < stickerList.size)) {

                                // A snapshot entry that reorderNonEditableViews kept is still
                                // attached to the panel. addView throws for it, and the empty
                                // catch below skips that entry.
                                binding.colorPanel.addView(stickerList[undoStack[i]])
                                // Each appended view becomes current in turn. The last one of each
                                // type stays in lastTemplate, clipArtTemplate, currentEditText or
                                // selectedClipArt.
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
        findViewById<View>(R.id.Drag_handler_panel).visibility = View.GONE


    }


    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The matrix rotates around the origin, and createBitmap sizes the result to the rotated
        // bounds. A 100x50 source turned 90 degrees gives 50x100. Other angles give a larger box,
        // and filtering smooths the edges.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }


    /**
     * Removes all children of the panel and adds back only the non-editable ones, in their current order.
     */
    private fun reorderNonEditableViews(){
         var views =  ArrayList<View>()
        // The range includes childCount on purpose. Indices below it collect every child that is
        // not ClipArtTemplate, ClipArt, EditText or ImageSticker, keeping their order. The final
        // pass at obj == childCount clears the panel and re-adds only those views. On an empty
        // panel only that final pass runs.
        for(obj in 0..binding.colorPanel.childCount) {
            if(obj < binding.colorPanel.childCount) {

                if(!(binding.colorPanel.getChildAt(obj)  is ClipArtTemplate)&&!(binding.colorPanel.getChildAt(obj)  is ClipArt)&&!(binding.colorPanel.getChildAt(obj)  is EditText)&&!(binding.colorPanel.getChildAt(obj)  is ImageSticker)) {
                    views.add(binding.colorPanel.getChildAt(obj) )
                }

            }else if(obj == binding.colorPanel.childCount){
                binding.colorPanel.removeAllViews()
                // The upper bound is inclusive too, so the guard below skips the extra iteration.
                for(obj2 in 0..views.size){
                    if(obj2<views.size){
                        binding.colorPanel.addView(views.get(obj2))

                    }
                }

            }

        }


    }


    fun setTemplateColor(color: Int, template: ClipArtTemplate) {
        // The guard checks activeView, while the colour and tag go to the template argument.
        if(activeView!= null) {

            if (activeView is ClipArtTemplate) {
                // The tag holds the colour set by the previous call and decides which undo event
                // is recorded. A tag above zero records UndoRedoRestore. A null tag, or any
                // nonzero tag that is not positive, records ClipArtColorUndo with mode 1. Only an
                // exact 0 records mode 0. Opaque ARGB colours are negative Ints, so 0xFFFF0000 is
                // stored as -65536 and takes the mode 1 branch.
                val isShapeApplied = Ref.ObjectRef<Int?>()
                    isShapeApplied.element=template.getTag(R.id.isShapeApplied_key) as? Int
                Log.e("mmmmm",""+isShapeApplied.element)
                if (isShapeApplied.element != null && isShapeApplied.element!! >0) {
                    // The event is registered before setColor, so the Ref it receives still holds
                    // the previous tag.
                    undoRedoManager.registerEvent(UndoRedoRestore(this,isShapeApplied, template, 0))
                } else if (isShapeApplied.element == null||isShapeApplied.element!! != 0) {
                    undoRedoManager.registerEvent(ClipArtColorUndo(template,isShapeApplied, 1))
                } else {
                    undoRedoManager.registerEvent(ClipArtColorUndo(template,isShapeApplied, 0))
                }

                template.setColor(color)


                // The new colour is stored as the tag so the next call compares against it.
                template.setTag(R.id.isShapeApplied_key, color)


            }
        }
    }


    private fun addLayerAndNotify(){
        if (isEditingMode) {


            selectedLayer = -1
            updateUndoRedoButtons()
            val bgAdapter = getBgAdapter()
            // With selectedLayer at -1, the position becomes the view count plus one. For 3 views
            // that is 4.
            bgAdapter.selectedPosition=bgAdapter.views.size-selectedLayer
            Log.e("layerIndex",""+bgAdapter.selectedPosition)

            bgAdapter.updateSelection(
                bgAdapter.selectedPosition,
                bgAdapter.holder
            )
            (bgAdapter.activity as EditorScreen).updateUndoRedoButtons()
            bgAdapter.layerNotifier.notifyChanged(
                bgAdapter.selectedPosition
            )


        }
    }


}
