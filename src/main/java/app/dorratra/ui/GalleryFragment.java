/*
 * Shows a three-column grid of items for one named category. onCreate keeps the fragment
 * arguments, and onCreateView reads the category name and item count from them. It then
 * initialises preferences and the billing singleton and hands all of these to an IconAdapter
 * together with a display title. The fragment registers itself as the billing listener, but each
 * PurchaseListener method here has an empty body.
 */
package app.dorratra.ui;

import com.melbetia.dorratra.R;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.IconAdapter;
import app.logo.listeners.SpacingItemDecoration;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseListener;

import bindings.Args;

import prefs.PrefManager;

import java.util.Map;

import androidx.fragment.app.Fragment;

public final class GalleryFragment extends Fragment implements PurchaseListener {
    /**
     * context comes from onAttach; sourceLoader holds the billing singleton that is passed to the
     * adapter.
     */
    public Context context;
    public Bundle arguments;
    public BillingManager sourceLoader;
    public Args binding;
    public final PrefManager helper = new PrefManager(11);

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException on attach.
        Activity activity = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
            // arguments is kept only when present. onCreateView reads it unconditionally, so the fragment
            // must be created with "s3Name" and "total_item".
            this.arguments = arguments;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();

        View view = layoutInflater.inflate(R.layout.fragment_icons, container, false);
        RecyclerView itemsList = (RecyclerView) com.bumptech.glide.d_2.l(R.id.itemsList, view);
        if (itemsList == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemsList));
            throw new NullPointerException(message);
        }

        RelativeLayout root = (RelativeLayout) view;
        this.binding = new Args(root, itemsList, false);
        // Both values are expected: a missing "s3Name" fails the checkNotNull below, while a
        // missing "total_item" reads as 0.
        BaseBundle args = this.arguments;
        Intrinsics.checkNotNull(args);
        String name = args.getString("s3Name");
        args = this.arguments;
        Intrinsics.checkNotNull(args);
        int totalItems = args.getInt("total_item");
        Intrinsics.checkNotNull(name);
        // Example: "Food and Drink" becomes the title "Food & Drink"; every " and " is replaced.
        String title = name.contains(" and ") ? name.replace(" and ", " & ") : name;
        // A null container throws here, so the fragment must be added into a parent view.
        Intrinsics.checkNotNull(container);
        Context containerContext = container.getContext();
        Intrinsics.checkNotNullExpressionValue(containerContext, "getContext(...)");
        this.helper.getClass();
        PrefManager.init(containerContext);
        this.sourceLoader = BillingManager.INSTANCE;
        // listener is a static field, so the most recent GalleryFragment to create its view
        // receives billing events and replaces any earlier one.
        BillingManager.listener = this;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        BillingManager.initialize(context);
        Args gridBinding = getBinding();
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        ((RecyclerView) gridBinding.second).setLayoutManager(manager);
        Args decorationBinding = getBinding();
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        // Spacing is set on the decoration after construction, 4 in each direction.
        decoration.verticalSpacing = 4;
        decoration.horizontalSpacing = 4;
        ((RecyclerView) decorationBinding.second).addItemDecoration(decoration);
        ((RecyclerView) getBinding().second).setHasFixedSize(true);
        Context adapterContext = this.context;
        Intrinsics.checkNotNull(adapterContext);
        BillingManager billingManager = this.sourceLoader;
        Intrinsics.checkNotNull(billingManager);
        PrefManager helper = this.helper;
        // The adapter receives the display title, not the raw s3Name, together with the count and
        // both helpers.
        IconAdapter adapter = new IconAdapter(totalItems, adapterContext, title, helper, billingManager);
        ((RecyclerView) getBinding().second).setAdapter(adapter);
        RelativeLayout rootView = (RelativeLayout) getBinding().first;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    /**
     * Throws while binding is unset, i.e. before onCreateView has assigned it.
     */
    public final Args getBinding() {
        Args binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Billing events reach this fragment because onCreateView registered it, but none of them
     * change anything here.
     */
    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {}

    @Override
    public final void onConnected() {}

    @Override
    public final void onProductDetailsLoaded(Map map) {}

    @Override
    public final void onSkuDetailsLoaded(Map map) {}

    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {}
}
