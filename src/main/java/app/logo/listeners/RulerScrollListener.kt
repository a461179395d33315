/*
 * Turns RecyclerView scroll positions into ruler values or fast-scroller thumb geometry, depending
 * on the mode given at construction. Mode 0 reads a CircularRulerView and reports a signed value,
 * and mode 1 reads a RulerView and reports a value of at least 10. Any other mode updates a
 * FastScroller's visibility, thumb position, thumb size and state. Ruler callbacks fire only for
 * calls with a nonzero dx or dy.
 */
package app.logo.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logo.scroll.FastScroller
import com.bumptech.glide.d_2
import com.melbetia.dorratra.customClasses.CircularRulerView
import com.melbetia.dorratra.customClasses.RulerView

/**
 * target must have the type that matches mode. A mismatched pair throws ClassCastException on the
 * first scroll, since the casts sit outside the try blocks.
 */
class RulerScrollListener(private val target: Any, private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also calls this with 0, 0 after a layout, as when a ruler is shown. Then the
        // ruler only shows its value; the view changes once the user moves the ruler.
        val moved = dx != 0 || dy != 0
        when (mode) {
            MODE_CIRCULAR -> {
                val view = target as CircularRulerView
                // Exceptions and Errors from here on are printed and swallowed, so a failure only
                // skips the rest of this update.
                try {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // On screens wider than 720 px the position is the first visible item.
                    // Otherwise it is the first completely visible item.
                    val first = if (d_2.s(view.context) > 720) {
                        layoutManager.findFirstVisibleItemPosition()
                    } else {
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    }
                    // The circular ruler is offset by a full turn
                    val value = -(360 - first)
                    val binding = view.binding
                    binding.captionText.text = value.toString() + "%"
                    if (moved) view.callBacks?.onValueChanged(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Error) {
                    e.printStackTrace()
                }
            }
            MODE_LINEAR -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // This is the first completely visible position divided by 5, with integer
                // division. For example, 57 gives 11, while 47 gives 9 and goes to the clamp.
                // NO_POSITION (-1) gives 0 and also clamps once the list has moved.
                val firstVisibleItemPosition = -(0 -
                        layoutManager.findFirstCompletelyVisibleItemPosition()) / 5
                val view2 = target as RulerView
                try {
                    // A move below 10 is clamped to 10. The progress, text and callback all
                    // report 10, and the RecyclerView is disabled.
                    if (firstVisibleItemPosition >= 10) {
                        val binding = view2.binding
                        binding.captionText.text = firstVisibleItemPosition.toString() + "%"
                        if (moved) view2.callBacks?.onIndexChanged(firstVisibleItemPosition)
                    } else if (moved) {
                        view2.setProgress(10)
                        val binding = view2.binding
                        binding.captionText.text = "10%"
                        view2.callBacks?.onIndexChanged(10)
                        recyclerView.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: Error) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Offsets come from the scrolled recyclerView, while ranges come from
                // fastScroller.recyclerView.
                val scrollX = recyclerView.computeHorizontalScrollOffset()
                val scrollY = recyclerView.computeVerticalScrollOffset()
                val fastScroller = target as FastScroller
                val recyclerViewHeight = fastScroller.recyclerView.computeVerticalScrollRange()
                val viewHeight = fastScroller.viewHeight

                // A bar shows only when the content is longer than the view and the view is at
                // least edgeThreshold long. For example, range 4000 and height 1000 pass whenever
                // edgeThreshold is at most 1000.
                fastScroller.verticalVisible =
                    recyclerViewHeight - viewHeight > 0 && viewHeight >= fastScroller.edgeThreshold
                val recyclerViewWidth = fastScroller.recyclerView.computeHorizontalScrollRange()
                val viewWidth = fastScroller.viewWidth

                fastScroller.horizontalVisible =
                    recyclerViewWidth - viewWidth > 0 && viewWidth >= fastScroller.edgeThreshold

                // With neither bar shown, state is forced to 0 and the thumb values keep their old
                // numbers.
                if (!fastScroller.verticalVisible && !fastScroller.horizontalVisible) {
                    if (fastScroller.state != 0) {
                        fastScroller.setState(0)
                    }
                    return
                }

                if (fastScroller.verticalVisible) {
                    // With height 1000, range 4000 and scrollY 0, the position is 1000 × 500 /
                    // 4000 = 125 and the size is min(1000, 250) = 250. At scrollY 3000 the
                    // position is 875. The position is therefore the thumb's centre.
                    val middlePos = viewHeight / 2.0f
                    fastScroller.verticalThumbPos =
                        (viewHeight * (middlePos + scrollY) / recyclerViewHeight).toInt()
                    fastScroller.verticalThumbSize =
                        Math.min(viewHeight, viewHeight * viewHeight / recyclerViewHeight)
                }
                if (fastScroller.horizontalVisible) {
                    val middlePos = viewWidth / 2.0f
                    fastScroller.horizontalThumbPos =
                        (viewWidth * (middlePos + scrollX) / recyclerViewWidth).toInt()
                    fastScroller.horizontalThumbSize =
                        Math.min(viewWidth, viewWidth * viewWidth / recyclerViewWidth)
                }
                // States 0 and 1 become 1; any other state is kept as it is.
                if (fastScroller.state == 0 || fastScroller.state == 1) {
                    fastScroller.setState(1)
                }
            }
        }
    }

    /**
     * Scroll-state changes do nothing in any mode; all updates come from onScrolled.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            MODE_CIRCULAR -> { }
            MODE_LINEAR -> { }
            else -> { }
        }
    }

    /**
     * Any mode other than these two selects the FastScroller branch.
     */
    companion object {
        private const val MODE_CIRCULAR = 0
        private const val MODE_LINEAR = 1
    }
}
