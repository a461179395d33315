/*
 * RecyclerView adapter that renders a mixed list of rows (ad-load previews, selectable detail
 * items, section headers, info labels and a test-device prompt) and supplies a Filter for search.
 * allItems keeps the full list and visibleItems is what the RecyclerView shows; both start as the
 * same list. Each row's type id comes from its item and is turned into a ControlsCallback by
 * withValue, and that one mapping drives both onCreateViewHolder and onBindViewHolder. Clicks on
 * detail rows go through ItemClickListener back to host and listener.
 */
package app.itemlist;

import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.mediationtestsuite.dataobjects.Caption;
import com.google.android.ads.mediationtestsuite.viewmodels.CaptionView;
import com.google.android.ads.mediationtestsuite.viewmodels.TestState;
import com.google.android.flexbox.FlexboxLayout;

import app.adtest.ControlsCallback;
import app.adtest.DetailItem;
import app.adtest.EditorHost;
import app.adtest.HeaderItem;
import app.adtest.HeaderViewHolder;
import app.adtest.IconViewHolder;
import app.adtest.InfoLabelItem;
import app.adtest.TestDeviceClickListener;
import app.adtest.Version;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.widget.ImageViewCompat;

public final class SearchFilter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Final, so a filter can change what is shown only by replacing visibleItems.
     */
    public final List allItems;
    /**
     * Backs getItemCount and binding; every element is cast to Version, so this list may hold only
     * Version instances.
     */
    public List visibleItems;
    public final Activity activity;
    public CharSequence query;
    public app.callbacks.Holder holder;
    /**
     * Read by ItemClickListener when a detail row's checkbox is clicked; while it is null,
     * checkbox clicks do not update the selection.
     */
    public DetailHost host;
    /**
     * Receives whole-row clicks on detail items; while it is null those clicks are ignored.
     */
    public GestureListener listener;

    public SearchFilter(Activity activity, List list, GestureListener gestureListener) {
        this.activity = activity;
        this.allItems = list;
        this.visibleItems = list;
        this.listener = gestureListener;
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The id returned here is what onCreateViewHolder() receives, so both must map through
        // ControlsCallback the same way.
        return ((Version) this.visibleItems.get(i)).getItemType().getId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The position goes back through getItemViewType, so this branch matches the holder type
        // that onCreateViewHolder created; if they disagree, the holder casts below fail.
        ControlsCallback itemType = ControlsCallback.withValue(getItemViewType(i));
        List list = this.visibleItems;
        Version item = (Version) list.get(i);
        switch (itemType) {
            case AD_LOAD:
                app.adtest.AdLoadViewHolder adLoadViewHolder = (app.adtest.AdLoadViewHolder) viewHolder;
                adLoadViewHolder.config = ((app.adtest.AdLoadItem) this.visibleItems.get(i)).config;
                // Reset on every bind because RecyclerView reuses holders, and a reused holder
                // must not keep the previous row's loaded state.
                adLoadViewHolder.loaded = false;
                adLoadViewHolder.bindAds();
                adLoadViewHolder.container.setOnClickListener(adLoadViewHolder.clickListener);
                return;
            case DETAIL_ITEM:
                DetailItem detailItem = (DetailItem) item;
                EditorHost editorHost = (EditorHost) viewHolder;
                FlexboxLayout flexboxLayout = editorHost.captionsLayout;
                // A reused holder still carries the previous row's caption views, so they are
                // removed before new ones are added.
                flexboxLayout.removeAllViewsInLayout();
                View view2 = editorHost.itemView;
                Context context = view2.getContext();
                String displayName = detailItem.getDisplayName();
                TextView textView2 = editorHost.titleText;
                textView2.setText(displayName);
                String str = detailItem.getLabel(context);
                TextView textView3 = editorHost.detailText;
                // A null label hides the detail line instead of showing an empty text view.
                if (str == null) {
                    textView3.setVisibility(8);
                } else {
                    textView3.setText(str);
                    textView3.setVisibility(0);
                }
                boolean z = detailItem.selected;
                CheckBox checkBox = editorHost.checkBox;
                checkBox.setChecked(z);
                // The checkbox is shown only for items with details, and is enabled only when
                // isExpanded() returns true.
                checkBox.setVisibility(detailItem.hasDetails() ? 0 : 8);
                checkBox.setEnabled(detailItem.isExpanded());
                // Action 0 sends checkbox clicks down ItemClickListener's selection path; the
                // checkbox itself is passed so its checked state is read at click time.
                checkBox.setOnClickListener(new ItemClickListener(this, detailItem, checkBox, 0));
                checkBox.setVisibility(detailItem.hasDetails() ? 0 : 8);
                ArrayList captions = detailItem.getCaptions();
                // With no captions the flexbox is hidden; otherwise each Caption gets a new
                // CaptionView, so a row with three captions adds three views.
                if (captions.isEmpty()) {
                    flexboxLayout.setVisibility(8);
                } else {
                    Iterator it = captions.iterator();
                    while (it.hasNext()) {
                        Caption caption = (Caption) it.next();
                        CaptionView captionView = new CaptionView(context);
                        captionView.x = caption;
                        captionView.b(context);
                        captionView.a();
                        flexboxLayout.addView(captionView);
                    }
                    flexboxLayout.setVisibility(0);
                }
                // Action 1 takes ItemClickListener's default branch, which hands detailItem to the
                // GestureListener.
                view2.setOnClickListener(new ItemClickListener(this, detailItem, item, 1));
                return;
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                headerViewHolder.titleView.setText(((HeaderItem) item).titleRes);
                return;
            case INFO_LABEL:
                app.adtest.NetworkViewHolder networkViewHolder = (app.adtest.NetworkViewHolder) viewHolder;
                Context context2 = networkViewHolder.itemView.getContext();
                InfoLabelItem infoLabelItem = (InfoLabelItem) item;
                networkViewHolder.titleText.setText(infoLabelItem.label);
                networkViewHolder.detailText.setText(infoLabelItem.value);
                TestState testState = infoLabelItem.state;
                ImageView imageView = networkViewHolder.checkImage;
                // A state shows its drawable tinted with its colour resource; with no state the
                // icon is hidden, which also clears an icon left on a reused holder.
                if (testState != null) {
                    imageView.setVisibility(0);
                    imageView.setImageResource(testState.getDrawableResourceId());
                    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(context2.getResources().getColor(testState.getImageTintColorResId())));
                    return;
                }
                imageView.setVisibility(8);
                return;
            // REGISTER_TEST_DEVICE rows get no per-position binding, because their buttons are
            // wired once in onCreateViewHolder.
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate;
        // i is the id from getItemViewType; ids that match none of the listed cases make this
        // method return null.
        ControlsCallback itemType = ControlsCallback.withValue(i);
        switch (itemType) {
            case AD_LOAD:
                // Each layout is inflated with attachToRoot false because the RecyclerView
                // attaches item views itself.
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(f6.f_2.gmts_view_ad_load, recyclerView, false);
                return new app.adtest.AdLoadViewHolder(this.activity, inflate);
            case DETAIL_ITEM:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(f6.f_2.gmts_list_item_detail, recyclerView, false);
                return new EditorHost(inflate);
            case HEADER:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(f6.f_2.gmts_view_section_header, recyclerView, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate);
                // bodyView and titleView are assigned here after construction, and
                // onBindViewHolder's HEADER case relies on titleView being set.
                headerViewHolder.bodyView = inflate;
                headerViewHolder.titleView = (TextView) inflate.findViewById(f6.e_2.gmts_header_title);
                return headerViewHolder;
            case INFO_LABEL:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(f6.f_2.gmts_list_ad_unit_info, recyclerView, false);
                return new app.adtest.NetworkViewHolder(inflate);
            case REGISTER_TEST_DEVICE:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(f6.f_2.gmts_view_register_test_device, recyclerView, false);
                app.callbacks.Holder holder = new app.callbacks.Holder(this, 22);
                IconViewHolder iconViewHolder = new IconViewHolder(inflate);
                // The register and dismiss buttons share this holder through
                // TestDeviceClickListener actions 0 and 1, and are wired once per created view,
                // not on each bind.
                iconViewHolder.holder = holder;
                ((Button) inflate.findViewById(f6.e_2.gmts_register_button)).setOnClickListener(new TestDeviceClickListener(iconViewHolder, 0));
                ((Button) inflate.findViewById(f6.e_2.gmts_dismiss_button)).setOnClickListener(new TestDeviceClickListener(iconViewHolder, 1));
                return iconViewHolder;
            default:
                return null;
        }
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new filter bound to this adapter.
        return new app.filters.SearchFilterer(this);
    }
}
