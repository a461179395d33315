package slider

import app.adapters.TemplateAdapter
import app.logo.listeners.SelectionCallback
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.TextModel

/**
 * The text-tools slider's centre item: opens its property area and marks it selected, as a tap
 * on the item does.
 */
class SliderSelectionListener(
    private val kind: Int,
    private val screen: EditorScreen,
    private val items: List<TextModel>
) : SelectionCallback {

    override fun onSelectionChanged(i: Int) {
        if (i < 0 || i >= items.size) return
        screen.showPropertyArea(items[i].category)
        TemplateAdapter.selectedIndex = i
        screen.clipArtAdapter?.notifyDataSetChanged()
    }
}
