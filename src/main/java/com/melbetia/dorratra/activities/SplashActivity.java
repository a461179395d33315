/*
 * Runs the splash screen. onCreate inflates the layout and stops with an exception if any of the
 * four expected views is absent. It then initializes ads, preferences and billing, wires the start
 * button, and starts a remote config fetch-and-activate. On API 33 and above, while notification
 * permission is not yet granted, the fetch waits until onRequestPermissionsResult, which runs it
 * whether or not the permission was granted. Completion and failure of the fetch go to listeners
 * built with this activity, and this activity is registered as the static BillingManager listener
 * so billing callbacks arrive here.
 */
package com.melbetia.dorratra.activities;

import com.melbetia.dorratra.R;
import app.dispatch.DialogBuilder;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.d0_2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.InterstitialAdsHelper;

import app.listeners.UpdateCheckListener;
import app.listeners.UpdateDialogListener;

import bindings.Args;

import cloud.FirebaseManager;

import compat.CompatActivity;
import compat.DialogParams;

import gestures.GestureListener;

import taskutil.TaskUtils;

import java.util.Map;

import prefs.PrefManager;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

import settings.FetchSettings;

import kotlin.jvm.internal.Intrinsics;

import billing.PurchaseInfo;
import billing.PurchaseListener;
import billing.BillingManager;

import tasks.PendingTask;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends CompatActivity implements PurchaseListener {

    /**
     * Holds only the start button and the loading spinner, and is assigned once all four view
     * lookups in onCreate have succeeded.
     */
    public Args binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Points at the BillingManager singleton; onConnected only checks that it was set, while
     * billing state itself is read through static members.
     */
    public BillingManager appState;


    /**
     * Builds and shows a dialog with cancelable set to false, whose positive and negative
     * listeners are UpdateDialogListener instances created with this activity and the integers 0
     * and 1. showUpdateRequiredDialog builds the same dialog text but passes 2 and 3 and uses
     * lowercase button labels.
     */
    public final void showUpdateDialog() {
        DialogBuilder builder = new DialogBuilder(this);
        ((DialogParams) builder.params).title = "Version Too Old";
        ((DialogParams) builder.params).message = "Please update it now";
        ((DialogParams) builder.params).cancelable = false;
        UpdateDialogListener updateDialogListener = new UpdateDialogListener(this, 0);
        ((DialogParams) builder.params).positiveText = "Update";
        ((DialogParams) builder.params).positiveListener = updateDialogListener;
        UpdateDialogListener updateDialogListener1 = new UpdateDialogListener(this, 1);
        ((DialogParams) builder.params).negativeText = "No";
        ((DialogParams) builder.params).negativeListener = updateDialogListener1;
        builder.create().show();
    }

    /**
     * The purchase callbacks that PurchaseListener requires do nothing on this screen.
     */
    @Override
    public final void onPurchased(PurchaseInfo pInfo) {
    }


    @Override
    public final void onPurchaseRestored(PurchaseInfo pInfo) {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bind the layout by hand, failing with the name of the first missing view
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
        // id always names the view currently being looked up, so the exception at the end reports
        // the first one that failed. For example, if the button is found but the logo is not, id
        // is splashLogo when control falls through to the throw.
        int id = R.id.startButton;
        Button button = (Button) com.bumptech.glide.d_2.l(R.id.startButton, view);
        if (button != null) {
            id = R.id.splashLogo;
            // The logo and title are only checked for presence and are not kept in the binding.
            if ((ImageView) com.bumptech.glide.d_2.l(R.id.splashLogo, view) != null) {
                id = R.id.splashTitle;
                if ((TextView) com.bumptech.glide.d_2.l(R.id.splashTitle, view) != null) {
                    id = R.id.spinKit;
                    SpinKitView spinKitView = (SpinKitView) com.bumptech.glide.d_2.l(R.id.spinKit, view);
                    if (spinKitView != null) {
                        // The inflated root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout layout = (RelativeLayout) view;
                        Args args = new Args();
                        args.startButton = button;
                        args.loadingView = spinKitView;
                        binding = args;
                        setContentView(layout);
                        FirebaseManager.initAppsFlyer(this);
                        MobileAds.initialize(this);
                        // Clears any interstitial ad held in the static field before this screen
                        // starts.
                        InterstitialAdsHelper.interstitialAd = null;
                        PrefManager.init(this);
                        appState = BillingManager.INSTANCE;
                        // The listener is assigned before initialize runs, so any callback that
                        // initialization raises through this static field reaches this activity.
                        BillingManager.listener = this;
                        BillingManager.initialize(this);
                        ((Button) binding.startButton).setOnClickListener(new com.google.android.material.datepicker.m_2(this, 1));
                        int i = Build.VERSION.SDK_INT;
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. When it is
                        // not granted yet, the fetch is deferred to onRequestPermissionsResult;
                        // otherwise it starts right away.
                        if (i >= 33) {
                            // 0 is PERMISSION_GRANTED, and 20213 is the request code that
                            // onRequestPermissionsResult matches.
                            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 20213);
                            } else {
                                fetchRemoteConfig();
                            }
                        } else {
                            fetchRemoteConfig();
                        }
                        // The returned analytics instance is not kept, so the call matters only
                        // for obtaining the instance.
                        FirebaseAnalytics.getInstance(this);
                        // Returning here skips the throw below, which is reached only when a
                        // lookup returned null.
                        return;
                    }
                }
            }
        }
        // getResourceName yields the full resource name of the missing view for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored. An empty grantResults counts as a denial,
        // and 0 is PERMISSION_GRANTED. On denial a toast says notifications stay off, and the
        // splash goes on all the same.
        if (requestCode == 20213) {
            if ((grantResults.length != 0) && grantResults[0] == 0) {
                fetchRemoteConfig();
            } else {
                Toast.makeText(this, "Notification permission is required to show notifications", 0).show();
                fetchRemoteConfig();
            }
        }
    }

    /**
     * Because the Handler is bound to the main looper, the runnable runs on the UI thread after a
     * fixed 6000 ms, whatever thread calls this method.
     */
    public final void openMainAfterDelay() {
        new Handler(Looper.getMainLooper()).postDelayed(new d0_2(this, 7), (long) 6000);
    }


    /**
     * Looks up the RemoteConfig registered under "firebase" and prepares fetch settings with a
     * minimum fetch interval of 3600 seconds (one hour).
     */
    public final void fetchRemoteConfig() {
        RemoteConfig instance = ((RemoteConfigProvider) FirebaseManager.getInstance().get(RemoteConfigProvider.class)).get("firebase");
        FetchSettings builder = new FetchSettings(2);
        builder.setMinimumFetchInterval(3600L);
        FetchSettings builder2 = new FetchSettings();
        // builder2 receives only the timeout and the interval copied from builder.
        builder2.fetchTimeout = builder.fetchTimeout;
        builder2.minimumFetchInterval = builder.minimumFetchInterval;
        GestureListener fetchRemoteConfig = new GestureListener(1, instance, builder2);
        // Queues the settings task on the config's executor before fetchAndActivate is requested.
        TaskUtils.call(instance.executor, fetchRemoteConfig);
        PendingTask task = instance.fetchAndActivate();
        // Both listeners are registered with this activity: the complete listener also receives
        // the config instance, and the failure listener receives only the activity.
        task.addOnCompleteListener(this, new UpdateCheckListener(this, instance, 0));
        task.addOnFailureListener(this, new com.google.firebase.storage.k_2(this, 2));
    }

    /**
     * Same non-cancelable dialog as showUpdateDialog, but with listener selectors 2 and 3.
     */
    public final void showUpdateRequiredDialog() {
        DialogBuilder builder = new DialogBuilder(this);
        ((DialogParams) builder.params).title = "Version Too Old";
        ((DialogParams) builder.params).message = "Please update it now";
        ((DialogParams) builder.params).cancelable = false;
        UpdateDialogListener updateDialogListener = new UpdateDialogListener(this, 2);
        ((DialogParams) builder.params).positiveText = "update";
        ((DialogParams) builder.params).positiveListener = updateDialogListener;
        UpdateDialogListener updateDialogListener1 = new UpdateDialogListener(this, 3);
        ((DialogParams) builder.params).negativeText = "no";
        ((DialogParams) builder.params).negativeListener = updateDialogListener1;
        builder.create().show();
    }

    @Override
    public final void onConnected() {
        // Throws NullPointerException if this callback arrives before onCreate has assigned
        // appState.
        Intrinsics.checkNotNull(appState);
        BillingManager instance = BillingManager.INSTANCE;
    }

    /**
     * Product and SKU detail callbacks are ignored here.
     */
    @Override
    public final void onProductDetailsLoaded(Map list) {
    }

    @Override
    public final void onSkuDetailsLoaded(Map list) {
    }
}
