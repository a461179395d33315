/*
 * Inflates layout_circular_ruler into this RelativeLayout and looks up four child views, bundling
 * them into ListItemViews. It wires a RulerAdapter-backed RecyclerView and two icons to scroll,
 * touch, long-click and click listeners, which receive this view and an index. Callers move the
 * list through adjustRotation and setProgress, which turn a number into an adapter position
 * counted from near the middle of the list. Construction must finish before either method runs,
 * because binding is set only once all four lookups succeed; if a lookup fails, construction
 * throws and names the missing view.
 */
package com.melbetia.dorratra.customClasses

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.d_2
import com.melbetia.dorratra.R
import com.melbetia.dorratra.undoredomanager.UndoRedoManager

import adapters.RulerAdapter
import app.editor2.ListItemViews
import app.logo.listeners.CircularRulerLongClickListener
import app.logo.listeners.CircularRulerTouchListener
import app.logo.listeners.RulerClickListener
import app.logo.listeners.RulerScrollListener
import app.logo.listeners.ValueCallback

class CircularRulerView : RelativeLayout {

    /**
     * Assigned only at the end of a fully successful constructor, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemViews
    var callBacks: ValueCallback? = null
    var newCurrentview: View? = null
    var spacingView = false
    @JvmField
    var scrollEnabled = false
    /**
     * Holds the same RecyclerView as binding.itemList.
     */
    var rulerVIew: RecyclerView? = null
    /**
     * Property initializers run after the super call and before the constructor body, so this
     * adapter already exists when it is attached below.
     */
    var adapter: RulerAdapter = RulerAdapter(context)
    @JvmField
    val handler: Handler = Handler()

    var undoManager: UndoRedoManager = UndoRedoManager(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The layout is inflated with attachToRoot false and then added explicitly on the next
        // line.
        val view: View = (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_circular_ruler, this, false
        )
        addView(view)
        // Tracks the view being looked up so the error names the missing one
        var resourceId = R.id.trail_icon
        // Each lookup runs only if the previous one succeeded, and resourceId is advanced first so
        // the exception can report exactly which view was null.
        val findViewById = d_2.l(R.id.trail_icon, view) as ImageView?
        if (findViewById != null) {
            resourceId = R.id.lead_icon
            val findViewById4 = d_2.l(R.id.lead_icon, view) as ImageView?
            if (findViewById4 != null) {
                resourceId = R.id.weight_list
                val findViewById2 = d_2.l(R.id.weight_list, view) as RecyclerView?
                if (findViewById2 != null) {
                    resourceId = R.id.text_heading
                    val findViewById3 = d_2.l(R.id.text_heading, view) as TextView?
                    if (findViewById3 != null) {
                        binding = ListItemViews(
                            findViewById,
                            findViewById4,
                            findViewById2,
                            findViewById3
                        )
                        rulerVIew = findViewById2
                        findViewById2.setAdapter(adapter)
                        binding.itemList.scrollToPosition(0)
                        // The lead icon's three listeners all get index 0 and the trail icon's get
                        // index 1, so the listeners can tell the two icons apart.
                        binding.itemList.addOnScrollListener(RulerScrollListener(this, 0))
                        binding.leadIcon.setOnTouchListener(CircularRulerTouchListener(this, 0))
                        binding.leadIcon.setOnLongClickListener(CircularRulerLongClickListener(this, 0))
                        binding.leadIcon.setOnClickListener(RulerClickListener(this, 0))
                        binding.trailIcon.setOnTouchListener(CircularRulerTouchListener(this, 1))
                        binding.trailIcon.setOnLongClickListener(CircularRulerLongClickListener(this, 1))
                        binding.trailIcon.setOnClickListener(RulerClickListener(this, 1))
                        return
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(resourceId)}")
    }

    /**
     * Acts only when i is above 5 and the list has more than i + 4 rows. Mode 1 scrolls smoothly
     * to i + 90, mode 2 to row 360, and any other i2 does nothing. For example, with i = 10 and
     * 750 rows, mode 1 animates to row 100.
     */
    fun adjustRotation(i: Int, i2: Int) {
        if (i > 5) {
            val itemCount = binding.itemList.adapter?.itemCount
            if (itemCount!! > i + 4) {
                if (i2 == 1) {
                    binding.itemList.smoothScrollToPosition(i + 90)
                } else if (i2 == 2) {
                    binding.itemList.smoothScrollToPosition(360)
                }
            }
        }
    }

    fun setProgress(i: Int) {
        Log.e("errr", "setProgress: $i")
        var findLastVisibleItemPosition: Int
        var findFirstVisibleItemPosition: Int
        val gridLayoutManager = binding.itemList.layoutManager as LinearLayoutManager
        // Above 720 the partly visible edge rows count; otherwise only completely visible rows
        // count, and -1 is used when there are none.
        if (d_2.s(context) > 720) {
            findFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
        } else {
            val findOneVisibleChild = gridLayoutManager.findViewByPosition(gridLayoutManager.findFirstCompletelyVisibleItemPosition())
            findFirstVisibleItemPosition = if (findOneVisibleChild != null) gridLayoutManager.getPosition(findOneVisibleChild) else -1
        }
        if (d_2.s(context) > 720) {
            findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
        } else {
            val findOneVisibleChild = gridLayoutManager.findViewByPosition(gridLayoutManager.findLastCompletelyVisibleItemPosition())
            findLastVisibleItemPosition = if (findOneVisibleChild != null) gridLayoutManager.getPosition(findOneVisibleChild) else -1
        }
        // With 750 rows this gives 375 - 15 = 360, the row that RulerScrollListener reads as 0 on
        // either side of 720 px.
        val distanceView: Int = adapter.itemCount / 2 - 15
        var i4 = i + distanceView
        // Example: i = 10 and offset 360 give 370. If the last visible position is 23 and the first
        // is 0, the target becomes 370 + 23 = 393.
        if (i4 > findLastVisibleItemPosition) {
            // When both lookups gave -1 the span is 0, so the target stays at i plus the offset.
            i4 += findLastVisibleItemPosition - findFirstVisibleItemPosition
        }
        // Jumps without animation, unlike the smooth scrolls in adjustRotation.
        binding?.itemList?.scrollToPosition(i4)
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    var mValue = DEFAULT_VALUE
}
