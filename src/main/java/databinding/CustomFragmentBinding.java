/*
 * Inflates fragment_logos and looks up its three required children in a fixed order: tab layout,
 * then pager, then import button. A binding is returned only when all three are found; the first
 * lookup that gives null stops the chain and the method throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import com.melbetia.dorratra.R;

/**
 * The views of the logos tab (layout fragment_logos): the category tabs over their pager and the
 * import button.
 */
public final class CustomFragmentBinding {
    public final LinearLayout root;
    public final TabLayout bgTabLayout;
    public final ViewPager bgViewPager;
    public final Button importBtn;

    public CustomFragmentBinding(LinearLayout root, TabLayout bgTabLayout, ViewPager bgViewPager, Button importBtn) {
        this.root = root;
        this.bgTabLayout = bgTabLayout;
        this.bgViewPager = bgViewPager;
        this.importBtn = importBtn;
    }

    public static CustomFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_logos, parent, attachToParent);
        // id is updated before each lookup, so the exception below names the view that failed; for
        // example, a missing pager reports bgViewPager's resource name.
        int id = R.id.bgTabLayout;
        TabLayout tabs = (TabLayout) d_2.l(id, view);
        if (tabs != null) {
            id = R.id.bgViewPager;
            ViewPager pager = (ViewPager) d_2.l(id, view);
            if (pager != null) {
                id = R.id.importBtn;
                Button importBtn = (Button) d_2.l(id, view);
                if (importBtn != null) {
                    // The root is cast to LinearLayout, so the layout's top view must be one.
                    return new CustomFragmentBinding((LinearLayout) view, tabs, pager, importBtn);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
