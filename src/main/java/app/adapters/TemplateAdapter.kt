/*
 * Serves two kinds of list, chosen by the viewType fixed at construction. Mode 0 shows category
 * rows, each with a title, a "more" link and a horizontal nested list run by TemplateAdapter2. Any
 * other mode shows icon-and-label tiles built from TextModel items. Both modes read the same items
 * list, and each entry must match the mode because bind casts it. In tile mode, the row equal to
 * the shared selectedIndex is marked selected.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.BillingManager
import com.melbetia.dorratra.R
import com.melbetia.dorratra.model.NewTemplateModel
import com.melbetia.dorratra.model.TextModel
import prefs.PrefManager

class TemplateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val viewType: Int

    companion object {

        @JvmField
        var selectedIndex: Int = 0
    }

    /**
     * This is tile mode. items is lateinit, so it must be assigned before the list is laid out, or
     * reading it throws.
     */
    constructor() : super() {
        this.viewType = 1
    }

    /*
     * Constructor for the category list
     */
    constructor(
        array: ArrayList<*>,
        context: Context?,
        listener: BillingManager?,
        preferences: PrefManager
    ) : super() {
        // This is category mode. context must be an Activity because bind casts it, and listener
        // and preferences are stored untyped and cast back when the nested adapter is built.
        this.viewType = 0
        this.items = array
        this.context = context
        this.listener = listener
        this.preferences = preferences
    }

    lateinit var items: ArrayList<*>
    @JvmField var context: Context? = null
    @JvmField var listener: Any? = null
    @JvmField var preferences: Any? = null

    /*
     * Returns the total number of items in the list
     */
    override fun getItemCount(): Int {
        // Both modes count the same items list.
        when (this.viewType) {
            0 -> return this.items.size

            else -> return this.items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder1: ImageTextHolder
        when (this.viewType) {
            0 -> {
                val categoryHolder = holder as CategoryViewHolder
                val catItems = (items[i] as NewTemplateModel).cat_name
                categoryHolder.title.text = catItems
                val categoryList = categoryHolder.innerList
                categoryList.setHasFixedSize(true)

                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so each category's list scrolls
                // sideways.
                categoryList.layoutManager = LinearLayoutManager(context, 0, false)

                // A new inner adapter is built on every bind from the category's count and names.
                val categoryInnerAdapter = TemplateAdapter2(
                    (items[i] as NewTemplateModel).total_number_cat,
                    (items[i] as NewTemplateModel).cat_name_main,
                    context,
                    (items[i] as NewTemplateModel).cat_name,
                    categoryList,
                    listener as BillingManager?,
                    context as Activity,
                    preferences as PrefManager?
                )

                // Attach the categoryInnerAdapter to the nested RecyclerView
                categoryList.adapter = categoryInnerAdapter

                // The "more" link gets a ClickDispatcher with the row index and 8.
                val listener = ClickDispatcher(i, 8, this)
                categoryHolder.moreText.setOnClickListener(listener)
            }

            else -> {
                viewHolder1 = holder as ImageTextHolder
                viewHolder1.label.text = (items[i] as TextModel).name
                val drawable = (items[i] as TextModel).image
                val imageView = viewHolder1.icon
                imageView.setImageDrawable(drawable)
                val listener = CategoryClickListener(i, 1, this)
                viewHolder1.itemView.setOnClickListener(listener)
                // This compares against the shared selectedIndex, so only that tile is drawn
                // selected and recycled tiles are cleared.
                if (TemplateAdapter.selectedIndex == i) {
                    imageView.isSelected = true
                } else {
                    imageView.isSelected = false
                }
                val color = context!!.resources.getColor(R.color.colorMutedWhite)
                viewHolder1.label.setTextColor(color)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        var categoryViewHolder: RecyclerView.ViewHolder
        // The layout comes from the adapter's own mode; the view type RecyclerView passes in as i
        // is not consulted.
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val categoryView = inflater.inflate(R.layout.recycler_category, viewGroup, false)
                categoryViewHolder = CategoryViewHolder(categoryView)
                categoryViewHolder.title = categoryView.findViewById(R.id.categoryTitle)
                categoryViewHolder.moreText = categoryView.findViewById(R.id.more_text)
                categoryViewHolder.innerList = categoryView.findViewById(R.id.innerCategoryList)
            }

            else -> {
                categoryViewHolder = ImageTextHolder(
                    LayoutInflater.from(
                        viewGroup.context
                    ).inflate(R.layout.recycler_style, viewGroup, false)
                )
                categoryViewHolder.label = categoryViewHolder.itemView.findViewById(R.id.Label)
                categoryViewHolder.icon = categoryViewHolder.itemView.findViewById(R.id.styleIcon)
            }
        }
        return categoryViewHolder
    }
}
