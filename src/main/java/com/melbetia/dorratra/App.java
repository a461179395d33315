/*
 * Creates the shared AppHelper in a static field when the application starts, then initializes
 * mobile ads.
 */
package com.melbetia.dorratra;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import helpers.AppHelper;

public class App extends Application {
    public static AppHelper appHelper;
    @Override
    public final void onCreate() {
        super.onCreate();
        appHelper = new AppHelper(this);
        MobileAds.initialize(this);
    }
}
