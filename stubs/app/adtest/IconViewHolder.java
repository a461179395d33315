// Stand-in for the Mobile Ads mediation test suite: the "register test device" row's view holder.
package app.adtest;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class IconViewHolder extends RecyclerView.ViewHolder {
    public app.callbacks.Holder holder;

    public IconViewHolder(View view) {
        super(view);
    }
}
