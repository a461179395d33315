/*
 * Binds menu entries, each with an optional icon resource and a name, into RecyclerView rows, and
 * styles the row at selectedPosition as selected. Each bound row gets a ClickDispatcher that
 * carries its position. If reading or drawing an item fails, the error is printed and that bind
 * stops early, so the row's selection styling and click listener are left as they were.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.ComponentContainer
import com.melbetia.dorratra.R
import com.melbetia.dorratra.model.ModelViewControl

class ModelViewAdapter(mContext: Context, items: ArrayList<ModelViewControl>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater
    val items: ArrayList<ModelViewControl>
    val context: Context
    var imageLoader: ComponentContainer? = null
    /**
     * This starts at 0, so the first row is styled as selected until the value changes.
     */
    var selectedPosition = 0

    init {
        this.inflater = LayoutInflater.from(mContext)
        this.items = items
        this.context = mContext
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ModelViewHolder
        val tv = viewHolder.label
        val icon: Int?
        try {
            icon = items[position].image
        } catch (e: Error) {
            e.printStackTrace()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val img = viewHolder.icon

        try {
            // A null image hides the icon rather than leaving a recycled image visible.
            if (icon != null) {
                img.setImageResource(items[position].image!!)
                img.visibility = View.VISIBLE
            } else {
                img.visibility = View.GONE
            }


            // The icon is disabled by default; only the selected row enables it again below.
            img.isEnabled = false


            tv.text = items[position].name
            tv.setTextColor(Color.WHITE)
        } catch (e: Error) {
            e.printStackTrace()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }


        try {
            // The selected row gets an enabled, selected icon and a bold label in the accent
            // colour (style 1 is Typeface.BOLD). Other rows get the slider text colour and normal
            // style 0. Alpha is 1 in both cases.
            if (selectedPosition == position) {
                Log.e("eee", "ggg")
                img.isEnabled = true
                img.isSelected = true
                img.alpha = 1f
                tv.alpha = 1f
                tv.setTextColor(context.resources.getColor(R.color.colorAccent))
                tv.setTypeface(tv.typeface, 1)
            } else {
                img.isEnabled = false
                img.isSelected = false
                img.alpha = 1f
                tv.alpha = 1f
                tv.setTextColor(context.resources.getColor(R.color.colorSliderText))
                tv.setTypeface(tv.typeface, 0)
            }


            // The listener is set on every bind, so it carries the row's current position.
            val listener = ClickDispatcher(position, 1, this)
            viewHolder.itemView.setOnClickListener(listener)
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.recycler_menu, parent, false)
        val viewHolder = ModelViewHolder(view)
        viewHolder.icon = view.findViewById(R.id.Menuimage)
        viewHolder.label = view.findViewById(R.id.Label)
        return viewHolder
    }
}
