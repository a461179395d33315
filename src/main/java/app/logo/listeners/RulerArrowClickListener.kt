package app.logo.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbetia.dorratra.customClasses.RulerView
import shared.SharedUtils

class RulerArrowClickListener(val rulerView: RulerView, val kind: Int) : View.OnClickListener {
	/**
	 * kind 0 stores direction 1 and scrolls from a1(); any other kind stores direction 2 and
	 * scrolls from Z0().
	 */
	override fun onClick(view: View) = if (kind == 0) {
		SharedUtils.rulerDirection = 1
		rulerView.scrollRuler((rulerView.binding.recyclerView.layoutManager as LinearLayoutManager).a1(), SharedUtils.rulerDirection)
	} else {
		SharedUtils.rulerDirection = 2
		rulerView.scrollRuler((rulerView.binding.recyclerView.layoutManager as LinearLayoutManager).Z0(), SharedUtils.rulerDirection)
	}
}
