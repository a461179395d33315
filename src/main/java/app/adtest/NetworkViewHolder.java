/*
 * Holder for a network row that looks up its title text, detail text and check image once at
 * construction, so binding can reuse them. findViewById returns null for an id missing from the
 * view, which leaves that field null.
 */
package app.adtest;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class NetworkViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    public final TextView titleText;
    public final TextView detailText;
    public final ImageView checkImage;

    public NetworkViewHolder(View view) {

        super(view);
        this.itemView = view;
        this.titleText = (TextView) view.findViewById(f6.e_2.gmts_title_text);
        this.detailText = (TextView) view.findViewById(f6.e_2.gmts_detail_text);
        this.checkImage = (ImageView) view.findViewById(f6.e_2.gmts_check_image);
    }
}
