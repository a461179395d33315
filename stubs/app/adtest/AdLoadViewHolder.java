// Stand-in for the Mobile Ads mediation test suite: the ad-load row (config its ad source; bindAds shows the load button).
package app.adtest;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

public class AdLoadViewHolder extends AdTestController {
    public NetworkConfig config;
    public boolean loaded;
    public final View container;
    public final View.OnClickListener clickListener;

    public AdLoadViewHolder(Activity activity, View view) {
        super(view);
        container = view;
        loadButton = view instanceof Button ? (Button) view : new Button(view.getContext());
        loadClickListener = new AdLoadClickListener(this, activity, 0);
        clickListener = loadClickListener;
    }

    public void bindAds() {
        networkConfig = config;
        loadButton.setText(app.ui.strings.StringResources.gmts_button_load_ad);
        loadButton.setOnClickListener(loadClickListener);
    }
}
