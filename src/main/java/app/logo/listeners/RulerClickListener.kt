package app.logo.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.logo.common.RulerState
import com.melbetia.dorratra.customClasses.CircularRulerView

/**
 * Mode 0 scrolls in direction 1 from the layout manager's a1() position. Any other mode scrolls in
 * direction 2 from Z0().
 */
class RulerClickListener(private val rulerView: CircularRulerView, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // RulerState.direction is set before scrollRuler runs, and the same value is
                // passed to it.
                RulerState.direction = 1
                val layoutManager = rulerView.binding.recyclerView.layoutManager as LinearLayoutManager
                rulerView.scrollRuler(layoutManager.a1(), RulerState.direction)
            }
            else -> {
                RulerState.direction = 2
                val layoutManager = rulerView.binding.recyclerView.layoutManager as LinearLayoutManager
                rulerView.scrollRuler(layoutManager.Z0(), RulerState.direction)
            }
        }
    }
}
