package app.adapters;

/**
 * Told which layer the layers panel selected (LayerAdapter.listener); the editor screen implements
 * it. The index is the layer's child index, or -1 for none.
 */
public interface LayerSelectionListener {
    void onLayerSelected(int index, CardViewHolder holder);
}
