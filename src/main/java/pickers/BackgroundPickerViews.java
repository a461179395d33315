package pickers;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

// The backgrounds panel: colour, gradient and picture tabs and their pages
public final class BackgroundPickerViews {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public BackgroundPickerViews(final TabLayout tabLayout, final ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
