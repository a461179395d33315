/*
 * Shows each editor layer as a card in a RecyclerView. A card copies the text styling or the image
 * of the layer's view, shows preview and lock marks when the layer is hidden, and is highlighted
 * when it sits at selectedPosition. moveItem reorders the views list and newOrder together by
 * adjacent swaps, after first registering an undo action, and writes the order back to the
 * EditorScreen's fontNames. When the selected card is bound, updateSelection maps its position
 * through the screen's colorItems and reports the result to the listener and to selectedLayer.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbetia.dorratra.R
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen
import com.melbetia.dorratra.model.LayerModelNew
import imageutils.TaskUtils
import java.util.Collections

class LayerAdapter(
    layerArray: ArrayList<LayerModelNew>,
    viewsArray: ArrayList<View>,
    val context: Context,
    newOrder: ArrayList<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: LayerSelectionListener? = null

    var selectedHolder: CardViewHolder? = null
    var selectedView: View? = null

    val views: ArrayList<View> = viewsArray
    val layers: ArrayList<LayerModelNew> = layerArray
    var order: List<Int> = ArrayList()

    /**
     * -1 means no card is highlighted, because no bound position equals it.
     */
    var selectedPosition = -1
    val newOrder: MutableList<Int> = newOrder

    init {
        ArrayList<Int>()
        order = newOrder
        val maybeActivity = context
        if (maybeActivity is EditorScreen) {
            maybeActivity.fontNames = newOrder
        }
    }

    /* Returns the number of layers */
    override fun getItemCount(): Int {
        // order is the same list object as newOrder, so swaps in moveItem change it directly. Bind
        // reads views and layers at the same position, so both lists need at least this many
        // entries.
        return order.size
    }

    /* Binds the views to their corresponding position */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val cardHolder = holder as CardViewHolder

        // This is overwritten on every bind, so it holds the most recently bound holder, which
        // need not be the selected one.
        this.selectedHolder = cardHolder
        val type = views[pos]

        if (type is TextView) {
            val ti = type
            cardHolder.titleText.visibility = View.VISIBLE
            cardHolder.icon.visibility = View.GONE
            cardHolder.titleText.setText(ti.getText())
            cardHolder.titleText.setTypeface(ti.getTypeface())
            cardHolder.titleText.setTextColor(ti.currentTextColor)
            cardHolder.titleText.setShadowLayer(
                ti.getShadowRadius(),
                ti.shadowDx,
                ti.shadowDy,
                ti.shadowColor
            )
        } else if (type is ImageView) {

            cardHolder.titleText.visibility = View.GONE
            cardHolder.icon.visibility = View.VISIBLE

            // If the drawable cannot be converted, the exception is swallowed and the icon keeps
            // whatever bitmap it already had.
            try {

                val bitmap = TaskUtils.drawableToBitmap(type.drawable)
                cardHolder.icon.setImageBitmap(bitmap)
            } catch (e: Exception) {
            }
        }

        val isVisible = layers[pos].visibility
        // A visible layer hides both overlays; a hidden layer shows the preview and lock marks.
        if (isVisible) {
            cardHolder.preview.visibility = View.GONE
            cardHolder.lock.visibility = View.GONE
        } else {
            cardHolder.preview.visibility = View.VISIBLE
            cardHolder.lock.visibility = View.VISIBLE
        }

        updateSelection(pos, cardHolder)
        val listener = ItemClickListener(this, cardHolder, pos, 1)
        cardHolder.itemView.setOnClickListener(listener)
    }

    /* CardViewHolder instance */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.recycler_layer, parent, false
        )

        val list = CardViewHolder(view)
        list.container = view
        list.preview = view.findViewById(R.id.preview_layer)
        list.lock = view.findViewById(R.id.lock_layer)
        list.cardLayout = view.findViewById(R.id.cardLayout)
        list.titleText = view.findViewById(R.id.txtLayerTitle)
        list.icon = view.findViewById(R.id.layer_icon)

        return list
    }

    fun moveItem(from: Int, to: Int) {

        if (context !is EditorScreen) return
        // The undo action is registered before any list changes. If registration throws, the
        // method returns with nothing moved.
        try {
            val action = UndoRedoAction(this, from, to)
            context.undoRedoManager.registerEvent(action)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val x: Int

        // The item moves by adjacent swaps. For a move from 1 to 4 the swaps are (1,2), (2,3) and
        // (3,4), so the item lands at 4 and the old entries at 2 to 4 shift down one place. An
        // exception partway returns and keeps the swaps already made.
        if (from < to) {

            x = from
            for (i in x until to) {
                try {
                    Collections.swap(views, i, i + 1)
                    Collections.swap(newOrder, i, i + 1) /* Swapping the indexes in the list */
                    context.fontNames = newOrder
                    /* Sets the updated order */
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        } else {
            try {
                val start = from
                // For a move from 4 to 1 the swaps are (4,3), (3,2) and (2,1). When from equals
                // to, the range is empty and nothing moves.
                for (index in start downTo to + 1) {
                    Collections.swap(views, index, index - 1)
                    Collections.swap(newOrder, index, index - 1)
                    context.fontNames = newOrder
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /* Highlights the holder when it shows the selected layer */
    fun updateSelection(pos: Int, holder: CardViewHolder) {
        // This runs on every bind. Only the card at selectedPosition is highlighted, and the
        // cached card is deselected first, so at most one card stays selected.
        if (pos == selectedPosition) {
            val clickedView: View = holder.cardLayout

            if (selectedView != null) {
                selectedView!!.isSelected = false /* Deselect the cached view */
            }

            clickedView.isSelected = true /* Select the new view */
            selectedView = clickedView /* Update the cached view */

            if (context is EditorScreen) {
                // listener is force-unwrapped and cast to EditorScreen, so it must be set before
                // the selected position is bound. A colorItems value of -1 is stored as layer 0.
                val selectionListener = listener!!
                val layerIndex = context.colorItems[pos]
                (selectionListener as EditorScreen).onLayerSelected(layerIndex, holder)

                val screen = listener!! as EditorScreen
                val selected = context.colorItems[pos]
                if (selected != -1) {
                    screen.selectedLayer = selected
                } else {
                    screen.selectedLayer = 0
                }
            }
        } else {
            // Holders recycled for other positions lose any earlier highlight.
            holder.cardLayout.setSelected(false)
        }
    }
}
