/*
 * Handles a click for one of two adapters, chosen by type. Type 0 means ColorGradientAdapter: the
 * clicked gradient becomes the editor background. Any other value means LayerAdapter: the card
 * highlight moves and the matching editor layer is selected. extra must be the GradientDrawable or
 * the CardViewHolder to match, or the casts throw.
 */
package app.adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dorratra.ui.GradientsFragment
import app.dorratra.util.EditorUtils
import com.melbetia.dorratra.model.GradientModel
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen

class   ItemClickListener (
    private val adapter: RecyclerView.Adapter<*>,
    private val extra: Any?,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when(type){
            0 -> {
                val adapter2 = adapter as ColorGradientAdapter;
                val gradientDrawable = extra as GradientDrawable
                val startColor1 = (adapter2.items[position] as GradientModel).startColor
                val endColor1 = (adapter2.items[position] as GradientModel).endColor
                val fragment = adapter2.callback as GradientsFragment
                EditorUtils.updateEditorTabVisibility(fragment.requireContext() as EditorScreen, null)
                (fragment.requireContext() as EditorScreen).applyBackground(gradientDrawable, startColor1, endColor1)
            }else -> {
                val layerAdapter = adapter as LayerAdapter;
                val holder = extra as CardViewHolder

                val layer = holder.cardLayout;
                // Only one card stays highlighted, because the previous view is cleared before the
                // new card is stored and marked.
                val previousSelectedView = layerAdapter.selectedView
                previousSelectedView?.isSelected = false
                layerAdapter.selectedView = layer
                layer?.isSelected = true

                val context1 = layerAdapter.context
                if(context1 is EditorScreen){
                    (layerAdapter.listener as EditorScreen).onLayerSelected(context1.colorItems[position], holder)
                    // colorItems maps a list position to a layer index. A value of -1 becomes 0
                    // for selectedLayer, while the raw value still goes to onLayerSelected and
                    // selectChildAt.
                    val layerIndex = context1.colorItems[position]
                    val selectedLayer = if(layerIndex != -1){layerIndex} else 0
                    (layerAdapter.listener as EditorScreen).selectedLayer = selectedLayer
                    context1.selectChildAt(context1.colorItems[position])
                }


            }

        }

    }
}
