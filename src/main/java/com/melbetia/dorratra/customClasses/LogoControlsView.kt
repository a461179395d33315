/*
 * Builds the editing panel for a logo: it inflates the logo_controls layout into this
 * ConstraintLayout and lists four tools in the controls list. Those tools are spacing, flip,
 * opacity and position, each tied to its own panel view from the binding. The ruler, circular
 * ruler, palette and buttons get listener objects that take this view, so those listeners can
 * reach shared state such as currentView, globalArrowHandler, flag and the binding through
 * controlViews. Ruler index changes come back through onIndexChanged and go to the EditorScreen
 * callback, which resizes the active ClipArtTemplate.
 */
package com.melbetia.dorratra.customClasses

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.ClickDispatcher
import app.adapters.ModelViewAdapter
import app.dispatch3.ComponentContainer
import app.editor.ToolbarClickListener
import databinding.LogoControlsBinding
import listeners.ControlsCallback
import app.logo.listeners.IndexCallback
import app.logo.listeners.LogoControlsClickListener
import app.logo.listeners.LogoControlsLongClickListener
import app.logo.listeners.LogoControlsTouchListener
import listeners.PaletteCallbacks
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.ModelViewControl
import callbacks.DefaultClickListener

class LogoControlsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(
    context, attrs, defStyleAttr
  ), IndexCallback, PaletteCallbacks {
  /**
   * Set once in init; every panel view and listener target is read from it.
   */
  var binding: LogoControlsBinding
  var callBack: ControlsCallback? = null
  /**
   * Starts empty in init; no code in this class adds to it, and getArrayListColor hands out this
   * same list.
   */
  private lateinit var arrayListColor: ArrayList<Int>
  /**
   * The order of entries here is the row order the adapter shows.
   */
  private val arrayList = ArrayList<ModelViewControl>()
  var colorList: Array<String>
  var screenView: View? = null
  @JvmField
  var globalArrowHandler: Int = 0
  @JvmField
  val handler = Handler()
  var prevView: View? = null
  @JvmField
  var flag: Boolean = false
  var selectedPosition: Int = 0
  var mValue: Int = 0

   var currentView: View? = null


  init {
    val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflating with attachToRoot false still uses this view to build layout params, and addView
    // below attaches the root exactly once.
    val root = mInflater.inflate(R.layout.logo_controls, this, false)

    addView(root)
    binding = LogoControlsBinding.bind(root)
    // The layout shows spacingLayout first, so it is the panel the next pick hides.
    currentView = binding.spacingLayout
    arrayListColor = ArrayList()

    // Each entry pairs a title and icon with the panel view that the row stands for: spacing,
    // flip, opacity, then position.
    arrayList.add(ModelViewControl(resources.getString(R.string.font_spacing),R.drawable.icn_letter_spacing,binding.spacingLayout))
   arrayList.add(ModelViewControl(resources.getString(R.string.flip),R.drawable.icn_flip,binding.flipLayout))
   arrayList.add(ModelViewControl(resources.getString(R.string.opacity),R.drawable.icn_layout_grid,binding.opacityLayout))
   arrayList.add(ModelViewControl(resources.getString(R.string.position),R.drawable.ic_arrangement,binding.positionLayout))

    binding.rulerView.callBacks = this
    binding.controlsList.adapter = ModelViewAdapter(context,arrayList).apply {
      imageLoader = ComponentContainer(this@LogoControlsView, this, this, context)
    }
    binding.circularRulerView.callBacks = DefaultClickListener(this, 12)
    binding.paletteView.setCallBacks(this)

    Log.e("logo", "overlay")
    // screenView stays null when the host is not an EditorScreen or it has no active view yet.
    if (context is EditorScreen) {
      if (context.activeView != null) {
        screenView = context.activeView
      }
    }

    binding.closeButton.setOnClickListener(LogoControlsClickListener(this, 0))

    binding.doneButton.setOnClickListener(LogoControlsClickListener(this, 1))

    binding.menuButton.setOnClickListener(ToolbarClickListener(2))

    // Five fixed hex colours, white first.
    colorList = arrayOf("#ffffff", "#C62828", "#0091EA", "#AA00FF", "#00C853")

    globalArrowHandler = 1
  }

  /**
   * Only indexes below 300 are acted on, so 120 resizes the logo and 300 is ignored. callBack must
   * be an EditorScreen here because it is cast to one, and nothing happens unless its active view
   * is a ClipArtTemplate.
   */
  override fun onIndexChanged(viewIndex: Int) {
    if (viewIndex < 300) {
      if (callBack != null) {
        val activeView = (callBack as EditorScreen).activeView
        if (activeView is ClipArtTemplate) {
          (callBack as EditorScreen).changeLogoSize(viewIndex, activeView as ClipArtTemplate)
        }
      }
    }
  }

  /**
   * Each nudge button gets a click handler built from its step value plus the fixed code 11.
   */
  fun bindNudgeClick(plus: Int, imgButton: ImageView) {
    imgButton.setOnClickListener(ClickDispatcher(plus, 11, this))
  }

  fun bindNudgeTouch(plus: Int, imgButton: ImageView) {
    imgButton.setOnTouchListener(LogoControlsTouchListener(this, plus))
  }

  fun bindNudgeLongClick(plus: Int, imgButton: ImageView) {
    imgButton.setOnLongClickListener(LogoControlsLongClickListener(plus, 0, this))
  }


  companion object {

    /**
     * Kept in the companion, so every LogoControlsView instance shares one value.
     */
    @JvmField
    var fromStickerColorPallet = false
  }

  /**
   * Does nothing when the view is hosted outside an EditorScreen.
   */
  fun resetEditorFlag() {
    if (context is EditorScreen) {
      (context as EditorScreen).isEditing = false
    }
  }

  fun getArrayListColor(): ArrayList<Int> = arrayListColor

  /** The panel views, as ClickDispatcher reads them. */
  val controlViews: LogoControlsBinding
    get() = binding

}
