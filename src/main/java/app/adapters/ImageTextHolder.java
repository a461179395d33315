/*
 * Holds an image and a text view as public fields, which stay null until a caller assigns them
 * after construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public ImageTextHolder(View itemView) {
        super(itemView);
    }
}
