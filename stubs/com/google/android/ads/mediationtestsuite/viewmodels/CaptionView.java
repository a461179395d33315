// Stand-in for the Mobile Ads mediation test suite: CaptionView (x is its caption; b binds it, a refreshes).
package com.google.android.ads.mediationtestsuite.viewmodels;

import android.content.Context;
import android.widget.TextView;

import com.google.android.ads.mediationtestsuite.dataobjects.Caption;

public class CaptionView extends TextView {
    public Caption x;

    public CaptionView(Context context) {
        super(context);
    }

    public void b(Context context) {
        setText(x == null ? "" : x.component.name());
    }

    public void a() {
        if (x != null) {
            setTextColor(getResources().getColor(x.state.getImageTintColorResId()));
        }
    }
}
