package ad;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * The views of the custom tab (layout fragment_custom): its two size cards.
 */
public final class CustomFragmentBinding {
    public final FrameLayout root;
    public final RelativeLayout businessCard;
    public final RelativeLayout logoBusiness;

    public CustomFragmentBinding(FrameLayout root, RelativeLayout businessCard, RelativeLayout logoBusiness) {
        this.root = root;
        this.businessCard = businessCard;
        this.logoBusiness = logoBusiness;
    }
}
