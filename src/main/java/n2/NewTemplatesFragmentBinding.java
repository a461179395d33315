package n2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the templates tab (layout fragment_new_templates) that the tab uses: the category
 * list and the templates list.
 */
public final class NewTemplatesFragmentBinding {
    public final RelativeLayout root;
    public final RecyclerView rvSubCategory;
    public final RecyclerView templatesCategoryRv;

    public NewTemplatesFragmentBinding(RelativeLayout root, RecyclerView rvSubCategory, RecyclerView templatesCategoryRv) {
        this.root = root;
        this.rvSubCategory = rvSubCategory;
        this.templatesCategoryRv = templatesCategoryRv;
    }
}
