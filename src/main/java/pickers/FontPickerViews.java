package pickers;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

// The stickers panel: icon category tabs and pages, a "more" button and a close button
public final class FontPickerViews {
    public final ImageView moreButton;
    public final ImageView closeIcon;
    public final TabLayout bgTabLayoutIcon;
    public final ViewPager bgViewPagerIcon;

    public FontPickerViews(final ImageView moreButton, final ImageView closeIcon, final TabLayout bgTabLayoutIcon, final ViewPager bgViewPagerIcon) {
        this.moreButton = moreButton;
        this.closeIcon = closeIcon;
        this.bgTabLayoutIcon = bgTabLayoutIcon;
        this.bgViewPagerIcon = bgViewPagerIcon;
    }
}
