/*
 * Holds three image views as public fields, which stay null until a caller assigns them after
 * construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public final class TripleImageHolder extends RecyclerView.ViewHolder {
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;

    public TripleImageHolder(View itemView) {
        super(itemView);
    }
}
