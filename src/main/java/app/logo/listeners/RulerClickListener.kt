package app.logo.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import common.Globals
import com.melbetia.dorratra.customClasses.CircularRulerView

/**
 * Mode 0 scrolls in direction 1 from the last visible position. Any other mode scrolls in
 * direction 2 from the first visible one.
 */
class RulerClickListener(private val rulerView: CircularRulerView, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Globals.pressedArrow is set before adjustRotation runs, and the same value is
                // passed to it.
                Globals.pressedArrow = 1
                val layoutManager = rulerView.binding.itemList.layoutManager as LinearLayoutManager
                rulerView.adjustRotation(layoutManager.findLastVisibleItemPosition(), Globals.pressedArrow)
            }
            else -> {
                Globals.pressedArrow = 2
                val layoutManager = rulerView.binding.itemList.layoutManager as LinearLayoutManager
                rulerView.adjustRotation(layoutManager.findFirstVisibleItemPosition(), Globals.pressedArrow)
            }
        }
    }
}
