/*
 * Shows a three-column grid of items whose total and name come from the fragment arguments, and
 * wires its adapter to a preference store and the shared billing singleton. onAttach stores the
 * context, onCreate keeps the arguments and onCreateView builds the binding. onViewCreated
 * consumes all three in that order, registers the fragment as the static billing listener and
 * initialises billing before it builds the adapter.
 */
package app.dorratra.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.ListBinding;
import com.melbetia.dorratra.R;

import app.adapters.ContentAdapter;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseListener;

import java.util.Map;

import prefs.PrefManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class ShapeGridFragment extends Fragment implements PurchaseListener {
   public Context context;
   public ListBinding binding;
   /**
    * Set only when getArguments() returns non-null; onViewCreated requires it and fails through
    * checkNotNull otherwise.
    */
   public Bundle args;
   public BillingManager shapeSource;
    public final PrefManager shapeHelper = new PrefManager(11);

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
        this.context = context;
        // Fails fast if the host is not an Activity.
        Activity view = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            bundle2.getString("param1");
            bundle2.getString("param2");
            this.args = bundle2;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_grid_list, group, false);
        int i = R.id.recyclerViewShapes;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.l(i, view);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            this.binding = new ListBinding(frameLayout, recyclerView);
            return frameLayout;
        } else {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerShapesNormal = (RecyclerView) currentBinding.list;
        Intrinsics.checkNotNullExpressionValue(recyclerShapesNormal, "recyclerShapesNormal");
        BaseBundle baseBundle = this.args;
        Intrinsics.checkNotNull(baseBundle);
        // getString returns null when "s3Name" is absent, and the checkNotNull before the adapter
        // is built turns that into a NullPointerException.
        String s3Name = baseBundle.getString("s3Name");
        BaseBundle baseBundle2 = this.args;
        Intrinsics.checkNotNull(baseBundle2);
        // getInt returns 0 when "total_item" is absent, so the adapter is then built with 0.
        int i = baseBundle2.getInt("total_item");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        this.shapeHelper.getClass();
        // PrefManager.init is static and receives the attached context before any billing setup.
        prefs.PrefManager.init(context);
       BillingManager billingManagerClass = BillingManager.INSTANCE;
        this.shapeSource = billingManagerClass;
        // listener is a static field, so whichever instance reaches this line last receives
        // billing callbacks; it is assigned before initialize runs.
        BillingManager.listener = this;
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        BillingManager.initialize(context2);
        recyclerShapesNormal.setHasFixedSize(true);
        Context context3 = this.context;
        Intrinsics.checkNotNull(context3);
        recyclerShapesNormal.setLayoutManager(new GridLayoutManager(context3, 3));
        Intrinsics.checkNotNull(s3Name);
        Context context4 = this.context;
        Intrinsics.checkNotNull(context4);
        BillingManager shapeSrc = this.shapeSource;
        Intrinsics.checkNotNull(shapeSrc);
        PrefManager shapeHelperClass = this.shapeHelper;
       // The adapter receives the item total, the context, the name, this fragment's own
       // PrefManager and the billing singleton held in shapeSource.
       ContentAdapter contentAdapter = new ContentAdapter(i, context4, s3Name, shapeHelperClass, shapeSrc);
        recyclerShapesNormal.setAdapter(contentAdapter);
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onProductDetailsLoaded(Map map) {
    }

    @Override
    public final void onSkuDetailsLoaded(Map map) {
    }

    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {
    }

    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {
    }
}
