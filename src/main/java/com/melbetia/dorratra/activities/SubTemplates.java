/*
 * Shows a two-column grid of templates, with a premium button and an ad area that follow the
 * static BillingManager.hasSubscription flag. onCreate checks that eleven layout views exist,
 * builds a HomeScreenBinding from the root and five of them, registers this activity as the
 * billing listener, and configures the grid. Billing callbacks, onResume and onRestart each read
 * the flag again. When it is set they hide the premium button and the ad layout (visibility 8,
 * GONE); otherwise they show them (visibility 0, VISIBLE). Most of these paths also call
 * notifyDataSetChanged on the grid's adapter so the items redraw for the new state.
 */
package com.melbetia.dorratra.activities;

import com.melbetia.dorratra.R;
import handlers.ClickListener;

import databinding.HomeScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import app.listeners.SubTemplatesClickListener;

import compat.CompatActivity;

import app.adapters.ContentAdapter;

import java.util.ArrayList;
import java.util.Map;

import prefs.PrefManager;

import kotlin.jvm.internal.Intrinsics;

import billing.PurchaseInfo;
import billing.PurchaseListener;
import billing.BillingManager;

public final class SubTemplates extends CompatActivity implements PurchaseListener {

    /**
     * Stays null until onCreate assigns it, so any access through getBinding before then throws.
     */
    public HomeScreenBinding binding;
    public BillingManager appState;
    /**
     * onActivityResult refreshes this adapter only when it is non-null.
     */
    public ContentAdapter adapter;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set up in onCreate with two columns and attached to the grid.
     */
    public GridLayoutManager gridLayoutManager;
    public final ArrayList items = new ArrayList();

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException if onCreate has not
     * assigned it yet.
     */
    public final HomeScreenBinding getBinding() {
        HomeScreenBinding current = binding;
        if (current != null)
            return current;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // throwUninitializedPropertyAccessException always throws, so this line only satisfies
        // Java's rule that the method must return or throw.
        throw null;
    }


    /**
     * When the user is subscribed, hides the premium button and ads and refreshes the grid.
     * checkNotNull throws if the grid has no adapter, and the catch prints that exception so the
     * callback does not crash. When the user is not subscribed, the controls are shown again
     * without a refresh.
     */
    @Override
    public final void onPurchased(PurchaseInfo pInfo) {
        Intrinsics.checkNotNull(appState);
        if (BillingManager.hasSubscription) {
            ((ImageView) getBinding().premiumButton).setVisibility(8);
            ((LinearLayout) getBinding().adLayout).setVisibility(8);
            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                Intrinsics.checkNotNull(listAdapter);
                listAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((ImageView) getBinding().premiumButton).setVisibility(0);
            ((LinearLayout) getBinding().adLayout).setVisibility(0);
        }
    }

    /**
     * Unlike onPurchased, this refreshes the grid in both branches and skips a missing adapter
     * silently instead of throwing.
     */
    @Override
    public final void onConnected() {
        Intrinsics.checkNotNull(appState);
        if (BillingManager.hasSubscription) {
            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ImageView) getBinding().premiumButton).setVisibility(8);
            ((LinearLayout) getBinding().adLayout).setVisibility(8);
        } else {
            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ImageView) getBinding().premiumButton).setVisibility(0);
            ((LinearLayout) getBinding().adLayout).setVisibility(0);
            // runOnUiThread runs the task at once when already on the UI thread and posts it
            // otherwise; only the non-subscriber branch schedules it.
            runOnUiThread(new ClickListener(5));
        }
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

    /**
     * Reacts only to request code 500 with resultCode -1 (RESULT_OK), a non-null intent and an
     * adapter already set. A cancelled result (resultCode 0) leaves the grid untouched.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 500 && resultCode == -1 && intent != null &&
                adapter != null) {
            RecyclerView.Adapter currentAdapter = adapter;
            if (currentAdapter == null) {
                return;
            }
            Intrinsics.checkNotNull(currentAdapter);
            currentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_sub_templates, null, false);
        // As in the splash screen, id follows the lookup in progress. For example, if the
        // templates grid is missing, id is templatesGrid when the throw is reached.
        int id = R.id.actionBarLayout;
        RelativeLayout relativeLayout = (RelativeLayout) d_2.l(R.id.actionBarLayout, inflate);
        if (relativeLayout != null) {
            id = R.id.backButton;
            ImageView imageView = (ImageView) d_2.l(R.id.backButton, inflate);
            if (imageView != null) {
                id = R.id.headerIcon;
                ImageView imageView2 = (ImageView) d_2.l(R.id.headerIcon, inflate);
                if (imageView2 != null) {
                    id = R.id.adLayout;
                    LinearLayout linearLayout = (LinearLayout) d_2.l(R.id.adLayout, inflate);
                    if (linearLayout != null) {
                        id = R.id.nestedScrollSub;
                        NestedScrollView nestedScrollView = (NestedScrollView) d_2.l(R.id.nestedScrollSub, inflate);
                        if (nestedScrollView != null) {
                            id = R.id.premiumButton;
                            ImageView imageView3 = (ImageView) d_2.l(R.id.premiumButton, inflate);
                            if (imageView3 != null) {
                                id = R.id.subCategoryList;
                                RecyclerView recyclerView = (RecyclerView) d_2.l(R.id.subCategoryList, inflate);
                                if (recyclerView != null) {
                                    id = R.id.templatesGrid;
                                    RecyclerView recyclerView2 = (RecyclerView) d_2.l(R.id.templatesGrid, inflate);
                                    if (recyclerView2 != null) {
                                        id = R.id.titleBar;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) d_2.l(R.id.titleBar, inflate);
                                        if (relativeLayout2 != null) {
                                            id = R.id.titleText;
                                            TextView textView = (TextView) d_2.l(R.id.titleText, inflate);
                                            if (textView != null) {
                                                id = R.id.toolbarLayout;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) d_2.l(R.id.toolbarLayout, inflate);
                                                if (relativeLayout3 != null) {
                                                    // The binding receives the templates grid
                                                    // (recyclerView2), not the sub-category list, so
                                                    // getBinding().recyclerView everywhere else refers
                                                    // to that grid. Several of the checked views are not
                                                    // passed in.
                                                    binding = new HomeScreenBinding((RelativeLayout) inflate, imageView, linearLayout, imageView3, recyclerView2, textView);
                                                    setContentView((RelativeLayout) getBinding().root);
                                                    appState = BillingManager.INSTANCE;
                                                    // The listener is assigned before initialize, as on
                                                    // the splash screen, so billing callbacks are
                                                    // delivered to this activity.
                                                    BillingManager.listener = this;
                                                    BillingManager.initialize(this);
                                                    PrefManager.init(this);
                                                    ((RecyclerView) getBinding().recyclerView).setHasFixedSize(true);
                                                    // Two columns per row, so for example five items lay
                                                    // out as three rows with one cell empty in the last.
                                                    gridLayoutManager = new GridLayoutManager(this, 2);
                                                    ((RecyclerView) getBinding().recyclerView).setLayoutManager(gridLayoutManager);
                                                    Intrinsics.checkNotNull(appState);
                                                    // Only the ad layout is set here; onResume, which
                                                    // follows onCreate, sets the premium button as well.
                                                    if (BillingManager.hasSubscription) {
                                                        ((LinearLayout) getBinding().adLayout).setVisibility(8);
                                                    } else {
                                                        ((LinearLayout) getBinding().adLayout).setVisibility(0);
                                                    }
                                                    // The no-argument Handler uses the current thread's
                                                    // looper, which is the main one in onCreate, and the
                                                    // runnable fires after 200 ms.
                                                    new Handler().postDelayed(new d0_2(this, 8), 200L);
                                                    HomeScreenBinding homeScreenBinding = getBinding();
                                                    ((ImageView) homeScreenBinding.backButton).setOnClickListener(new SubTemplatesClickListener(this, 0));
                                                    HomeScreenBinding homeScreenBinding2 = getBinding();
                                                    ((ImageView) homeScreenBinding2.premiumButton).setOnClickListener(new SubTemplatesClickListener(this, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Runs when the activity returns from the stopped state, before onStart and onResume. It
     * refreshes the grid in both branches, but uses checkNotNull, so a missing adapter throws; the
     * catch prints that exception.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        Intrinsics.checkNotNull(appState);
        if (BillingManager.hasSubscription) {
            ((ImageView) getBinding().premiumButton).setVisibility(8);
            ((LinearLayout) getBinding().adLayout).setVisibility(8);

            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                Intrinsics.checkNotNull(listAdapter);
                listAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ((ImageView) getBinding().premiumButton).setVisibility(0);
            ((LinearLayout) getBinding().adLayout).setVisibility(0);

            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                Intrinsics.checkNotNull(listAdapter);
                listAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Applies the same visibility rule on every resume and refreshes the grid in both branches,
     * skipping a missing adapter without an exception.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Intrinsics.checkNotNull(appState);
        if (BillingManager.hasSubscription) {
            ((ImageView) getBinding().premiumButton).setVisibility(8);
            ((LinearLayout) getBinding().adLayout).setVisibility(8);

            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((ImageView) getBinding().premiumButton).setVisibility(0);
            ((LinearLayout) getBinding().adLayout).setVisibility(0);

            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Behaves exactly like onPurchased: it hides the controls and refreshes the grid for a
     * subscriber, and only shows the controls otherwise.
     */
    @Override
    public final void onPurchaseRestored(PurchaseInfo pInfo) {
        Intrinsics.checkNotNull(appState);
        if (BillingManager.hasSubscription) {
            ((ImageView) getBinding().premiumButton).setVisibility(8);
            ((LinearLayout) getBinding().adLayout).setVisibility(8);
            try {
                RecyclerView.Adapter listAdapter = ((RecyclerView) getBinding().recyclerView).getAdapter();
                Intrinsics.checkNotNull(listAdapter);
                listAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((ImageView) getBinding().premiumButton).setVisibility(0);
            ((LinearLayout) getBinding().adLayout).setVisibility(0);
        }
    }
}
