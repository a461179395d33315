package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the sub-templates screen (layout activity_sub_templates) that it uses: back and
 * premium buttons, the ad strip, the templates grid and the title.
 */
public final class HomeScreenBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final LinearLayout adLayout;
    public final ImageView premiumButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public HomeScreenBinding(RelativeLayout root, ImageView backButton, LinearLayout adLayout, ImageView premiumButton,
                             RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.adLayout = adLayout;
        this.premiumButton = premiumButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
