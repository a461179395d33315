/*
 * Looks up its two image views once in the constructor, from templateImage and img_2, so binding
 * code can use them directly. Either field is null if the inflated layout lacks that id.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melbetia.dorratra.R;

public final class TwoImageHolder extends RecyclerView.ViewHolder {
    public final ImageView firstImage;
    public final ImageView secondImage;

    public TwoImageHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.templateImage);
        this.firstImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.img_2);
        this.secondImage = (ImageView) findViewById2;
    }
}
