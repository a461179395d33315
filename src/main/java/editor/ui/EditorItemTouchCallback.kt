package editor.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import app.adapters.LayerAdapter
import app.adapters.CardViewHolder

/**
 * Drag-to-reorder for the layer list. Items move vertically after a long press, and swiping is
 * off.
 */
class EditorItemTouchCallback(private val adapter: LayerAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        // Allows vertical drag only
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true // Enable long-press to drag
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // The data moves before the adapter is notified, so rebinding reads the new order. Each
        // call is one step of an ongoing drag.
        adapter.moveItem(fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }


    // Swiping is off (no swipe flags), so this is never called.
    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        // Only sets the selected look. clearView removes it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is CardViewHolder) {
            // Change the view appearance when the item is being dragged
            val cardHolder = viewHolder as CardViewHolder
            cardHolder.cardLayout.isSelected = true
        }

    }


    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Reset item appearance when drag is finished
        val cardHolder = viewHolder as? CardViewHolder ?: return
        val adapter = adapter
        cardHolder.cardLayout.isSelected = false
        val context1 = adapter.context
        // The canvas layer order is applied once, on drop, rather than on every onMove step.
        if (context1 is EditorScreen) {
            context1.applyLayerOrder()
            context1.refreshLayers()
            context1.hideOverlays()
            context1.turnOffAllSelections()

            (adapter.listener!! as EditorScreen).onLayerSelected(0, adapter.selectedHolder)
            (adapter.listener!! as EditorScreen).selectedLayer = 0
            // After a reorder, selection always goes back to the first layer and the whole list
            // rebinds.
            adapter.selectedPosition = 0
            adapter.notifyDataSetChanged()

        }
    }
}
