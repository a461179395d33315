package pickers;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

// The shapes panel: shape category tabs and their pages
public final class ShapePickerViews {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ShapePickerViews(final TabLayout tabLayout, final ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
