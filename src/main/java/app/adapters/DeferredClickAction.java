package app.adapters;

import android.content.Context;
import android.content.Intent;

import com.melbetia.dorratra.activities.SubTemplates;
import com.melbetia.dorratra.model.NewTemplateModel;

import app.dorratra.ui.ImageAdapter;

/**
 * The part of a tap that waits for the interstitial shown first: it runs once the ad is closed,
 * or at once when the ad cannot be shown. Kind 0 opens the "see all" screen of a TemplateAdapter
 * category; any other kind opens an ImageAdapter item.
 */
public final class DeferredClickAction extends com.google.android.gms.ads.FullScreenContentCallback {
    public final int position;
    public final int kind;
    public final Object target;

    public DeferredClickAction(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        run();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        run();
    }

    private void run() {
        switch (this.kind) {
            case 0: {
                TemplateAdapter adapter = (TemplateAdapter) this.target;
                Context context = adapter.context;
                NewTemplateModel item = (NewTemplateModel) adapter.items.get(this.position);
                context.startActivity(new Intent(context, SubTemplates.class)
                        .putExtra("total_items", item.getTotal_number_cat())
                        .putExtra("cat_name", item.getCat_name())
                        .putExtra("cat_name_main", item.getCat_name_main()));
                return;
            }
            default:
                ((ImageAdapter) this.target).openPreview(this.position);
        }
    }
}
