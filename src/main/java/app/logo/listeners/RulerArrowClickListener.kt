package app.logo.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbetia.dorratra.customClasses.RulerView
import common.Globals

class RulerArrowClickListener(val rulerView: RulerView, val kind: Int) : View.OnClickListener {
	/**
	 * kind 0 stores direction 1 and scrolls from the last visible item; any other kind stores
	 * direction 2 and scrolls from the first visible one.
	 */
	override fun onClick(view: View) = if (kind == 0) {
		Globals.pressedArrow = 1
		rulerView.scrollRuler((rulerView.binding.itemList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition(), Globals.pressedArrow)
	} else {
		Globals.pressedArrow = 2
		rulerView.scrollRuler((rulerView.binding.itemList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(), Globals.pressedArrow)
	}
}
