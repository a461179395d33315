/*
 * Fragment that checks seven views in fragment_custom and keeps the root and two layouts in
 * CustomFragmentBinding. It gives the business-card and logo layouts each a SizeClickListener
 * built with this fragment and 0 or 1. openEditor launches EditorScreen with width and height as
 * strings plus custom=true. onAttach stores the context and activity and makes this fragment the
 * static BillingManager listener, so it must run before the view or openEditor is used. The
 * PurchaseListener callbacks do nothing.
 */
package com.melbetia.dorratra.fragments;

import com.melbetia.dorratra.R;
import ad.CustomFragmentBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.d_2;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import java.util.Map;

import app.dorratra.ui.SizeClickListener;

import androidx.fragment.app.Fragment;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseListener;

public final class CustomFragment extends Fragment implements PurchaseListener {
    public Context context;
    public Activity activity;
    public BillingManager adManager;
    public CustomFragmentBinding binding;

    // Lifecycle: Attach Context and Initialize BillingManager
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;

        // Initialize BillingManager
        adManager = BillingManager.INSTANCE;
        // listener is a static field, so each assignment replaces the previous one; DraftFragment,
        // GalleryFragment and NewTemplatesFragment assign it too, and whichever fragment ran last
        // receives purchase events.
        BillingManager.listener = this;  // Set listener for purchase events
        BillingManager.initialize(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    // Lifecycle: Create and Bind View
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom, container, false);

        // Set up bindings for views
        int id = R.id.businessCard;
        // id is updated before each lookup, so when a check fails it still names the view that was
        // missing; for example, a null result for logoCardView leaves id = R.id.logoCardView for
        // the error below.
        RelativeLayout businessCard = (RelativeLayout) d_2.l(id, view);
        if (businessCard != null) {
            id = R.id.businessCardImage;
            if ((ImageView) d_2.l(id, view) != null) {
                id = R.id.logoCardView;
                if ((CardView) d_2.l(id, view) != null) {
                    id = R.id.logoBusiness;
                    RelativeLayout logoBusiness = (RelativeLayout) d_2.l(id, view);
                    if (logoBusiness != null) {
                        id = R.id.logoBusinessImage;
                        if ((ImageView) d_2.l(id, view) != null) {
                            id = R.id.logoBusinessFrame;
                            if ((RelativeLayout) d_2.l(id, view) != null) {
                                id = R.id.customTitle;
                                if ((TextView) d_2.l(id, view) != null) {
                                    // The layout root must be a FrameLayout; any other root type
                                    // throws ClassCastException here.
                                    FrameLayout root = (FrameLayout) view;
                                    this.binding = new CustomFragmentBinding(root, businessCard, logoBusiness);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its resource name for the exception message.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    // Lifecycle: View created, Set up Listeners
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Set click listeners for view elements
        binding.businessCard.setOnClickListener(new SizeClickListener(this, 0));
        binding.logoBusiness.setOnClickListener(new SizeClickListener(this, 1));
    }

    // Open the editor screen with the given width and height
    public final void openEditor(String width, String height) {
        // Width and height travel as strings, not numbers, and custom is always true from this
        // fragment.
        Intent i = new Intent(context, EditorScreen.class)
                .putExtra("width", width)
                .putExtra("height", height)
                .putExtra("custom", true);
        // Uses the context stored in onAttach, so this cannot be called before the fragment is
        // attached.
        context.startActivity(i);
    }

    /**
     * Empty because PurchaseListener requires the method; purchase events have no effect on this
     * screen.
     */
    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {

    }

    @Override
    public final void onConnected() {

    }

    @Override
    public final void onSkuDetailsLoaded(Map skuMap) {

    }

    @Override
    public final void onProductDetailsLoaded(Map skuMap) {

    }

    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {

    }
}
