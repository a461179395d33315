// Stand-in for the Mobile Ads mediation test suite: the detail screen (Z the checked items, X() refreshes its bar).
package com.google.android.ads.mediationtestsuite.activities;

import android.app.Activity;

import java.util.HashSet;

import app.itemlist.DetailHost;

public class ConfigurationItemDetailActivity extends Activity implements DetailHost {
    public final HashSet<Object> Z = new HashSet<>();

    public void X() {
        setTitle(Z.isEmpty() ? "" : String.valueOf(Z.size()));
    }
}
