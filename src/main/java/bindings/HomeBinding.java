package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melbetia.dorratra.R;
import com.melbetia.dorratra.slidingRootNav.SlidingRootNavLayout;

/**
 * The home screen's views: the sliding root with its drawer menu, the toolbar icons, the tabs and
 * their pager, and the overlay that covers the content while the menu is open.
 */
public final class HomeBinding {
    public final SlidingRootNavLayout root;
    public final ImageView menuIcon;
    public final View menuOverlay;
    public final ImageView premiumIcon;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public HomeBinding(View view) {
        root = (SlidingRootNavLayout) view;
        menuIcon = view.findViewById(R.id.menu_icon);
        menuOverlay = view.findViewById(R.id.menu_overlay);
        premiumIcon = view.findViewById(R.id.premium_icon);
        tabLayout = view.findViewById(R.id.home_tabs);
        pager = view.findViewById(R.id.home_pager);
    }
}
