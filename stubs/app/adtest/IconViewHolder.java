// Stand-in for the Mobile Ads mediation test suite: the "register test device" row's view holder.
package app.adtest;

import android.view.View;

public class IconViewHolder extends androidx.recyclerview.widget.l_2 {
    public app.callbacks.Holder holder;

    public IconViewHolder(View view) {
        super(view);
    }
}
