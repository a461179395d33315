/*
 * Provides a ruler-style picker: a RecyclerView fed by a SpacerAdapter, framed by two arrow icons.
 * The trail icon is bound with index 0 and the lead icon with index 1, and each gets touch,
 * long-click and click listeners that receive this view. Scrolling is watched by a
 * RulerScrollListener. scrollRuler steps the list five items at a time, and setProgress turns a
 * progress value into an item position. Index changes are meant to reach callBacks, an
 * IndexCallback set by the owner.
 */
package com.melbetia.dorratra.customClasses

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SpacerAdapter
import app.editor2.ListRowViews
import app.logo.listeners.IndexCallback
import app.logo.listeners.RulerArrowClickListener
import app.logo.listeners.RulerLongClickListener
import app.logo.listeners.RulerScrollListener
import app.logo.listeners.RulerTouchListener
import com.melbetia.dorratra.R
import com.melbetia.dorratra.undoredomanager.UndoRedoManager

@SuppressLint("ClickableViewAccessibility")
class RulerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  var mValue: Int = 0
  var adapter: SpacerAdapter = SpacerAdapter(context)
  var rulerVIew: RecyclerView? = null
  var undoManager: UndoRedoManager = UndoRedoManager(context)
  var callBacks: IndexCallback? = null
  @JvmField
  val handler = Handler()
  @JvmField
  var enabled: Boolean = false
  var spacingView: Boolean = false
  var binding: ListRowViews

  var newCurrentview: View? = null

  init {
    val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val root = mInflater.inflate(R.layout.list_row_views, this, false)

    addView(root)

    binding = ListRowViews.bind(root)
    rulerVIew = binding.itemList
    binding.itemList.adapter = adapter
    binding.itemList.addOnScrollListener(RulerScrollListener(this, 1))

    // arrow views click implementations
    binding.trailIcon.setOnTouchListener(RulerTouchListener(this,0))
    binding.trailIcon.setOnLongClickListener(RulerLongClickListener(this,0))
    binding.trailIcon.setOnClickListener(RulerArrowClickListener(this,0))
    binding.leadIcon.setOnTouchListener(RulerTouchListener(this, 1))
    binding.leadIcon.setOnLongClickListener(RulerLongClickListener(this,1))
    binding.leadIcon.setOnClickListener(RulerArrowClickListener(this,1))

  }

  /**
   * Scrolls only when firstItemPosition is above 5 and itemCount exceeds firstItemPosition + 4.
   * For example, first 10 with 20 items passes (20 > 14), so direc 1 goes to item 15 and direc 2
   * to item 5. Any other direc does nothing.
   */
  fun scrollRuler(firstItemPosition: Int, direc: Int) {

    if (firstItemPosition > 5) {
      if (binding.itemList.adapter!!.itemCount > firstItemPosition + 4) {
        when (direc) {
          1 -> "".apply {
            binding.itemList.smoothScrollToPosition(firstItemPosition + 5)
          }
          2 -> "".apply {
            binding.itemList.smoothScrollToPosition(firstItemPosition - 5)
          }
        }
      }
    }
  }

  /**
   * Progress above 500 is ignored. Each progress step is five items, and a target past the last
   * visible item is pushed on by the visible span. For example, progress 10 with items 0 to 8
   * visible gives 50, then 58. The list must use a LinearLayoutManager for the cast to hold.
   */
  fun setProgress(progress: Int) {
    Log.e("errr", "setProgress: $progress")
    if (progress <= 500) {
      val linearLayoutManager =
        binding.itemList.layoutManager as LinearLayoutManager
      val start = linearLayoutManager.findFirstVisibleItemPosition()
      val end = linearLayoutManager.findLastVisibleItemPosition()
      val difference = end - start
      var position = progress * 5

      if (position > end) {
        position += difference
      }

      Log.e("errr", "setProgress: $position")
      binding.itemList.scrollToPosition(position)
    }
  }
  companion object{
    /**
     * A constant zero, kept in the companion so it needs no instance.
     */
    const val defaultValue = 0
  }
}
