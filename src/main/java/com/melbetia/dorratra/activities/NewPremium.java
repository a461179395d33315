/*
 * Runs a subscription screen offering a yearly and a monthly plan. onCreate checks the required
 * views, builds a vg binding and wires listeners for the back arrow, both plans and the continue
 * button. It then points the static BillingManager listener at this activity and initializes
 * billing. onProductDetailsLoaded fills the two price texts, while onPurchased and
 * onPurchaseRestored read the static hasSubscription flag and close the screen when it is set.
 */
package com.melbetia.dorratra.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.listeners.PremiumClickListener;

import com.bumptech.glide.d_2;
import com.melbetia.dorratra.R;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.play_billing.d0_2;

import base.BaseActivity;

import java.util.Map;

import prefs.PrefManager;

import kotlin.jvm.internal.Intrinsics;

import billing.BillingManager;
import billing.ProductDetails;
import billing.PurchaseInfo;
import billing.PurchaseListener;

public final class NewPremium extends BaseActivity implements PurchaseListener {
    public static final int INITIAL = 0;
    /**
     * Set to 1 by the constructor and not changed anywhere in this class; onCreate applies the
     * initial selection only when it equals 1.
     */
    public int selectedPlan;
    public vg binding;
    /**
     * Assigned in onCreate; the callbacks that pass it to checkNotNull throw NullPointerException
     * while it is still null.
     */
    public BillingManager billing;

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException before onCreate has
     * built it; the throw null is never reached.
     */
    public final vg getBinding() {
        vg current = binding;
        if (current != null) return current;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public NewPremium() {
        selectedPlan = 1;
    }

    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNull(billing);
        // The decision uses the static hasSubscription flag, not the purchaseInfo argument, which
        // this method never reads. When the flag is set, the screen makes the d0_2.a call, shows a
        // toast and finishes.
        if (BillingManager.hasSubscription) {
            d0_2.a(this, "premium_manual_purchased", "premium_manual_purchased");
            Toast.makeText(this, "Already Subscribe or purchased", Toast.LENGTH_SHORT).show();
            this.finish();

        } else {
            // Without the flag the screen stays open; an error-level log entry is written and the
            // same d0_2.a call still runs.
            Log.e("error", "lga rhna do");
            d0_2.a(this, "premium_manual_purchased", "premium_manual_purchased");

        }

    }

    @Override
    public final void onConnected() {

        // Its only effect is a NullPointerException when billing is not yet assigned; the branch
        // below repeats the same check.
        Intrinsics.checkNotNull(billing);
        if (!BillingManager.hasSubscription) {
            Intrinsics.checkNotNull(billing);
        }


    }

    @Override
    public final void onProductDetailsLoaded(Map map) {
        // Keys come from string resources and must match the map's keys exactly; a missing entry
        // makes get return null.
        ProductDetails monthly = (ProductDetails) map.get(getResources().getString(R.string.monthly_id));
        ProductDetails yearly = (ProductDetails) map.get(getResources().getString(R.string.yearly_id));

        // Yearly is checked and written before monthly is checked, so a map lacking only the
        // monthly entry leaves the yearly price shown and then throws. Each price gets a leading
        // space, so a price of 9.99 is shown as " 9.99".
        Intrinsics.checkNotNull(yearly);
        ((TextView) getBinding().A).setText(" " + yearly.price);
        Intrinsics.checkNotNull(monthly);
        ((TextView) getBinding().D).setText(" " + monthly.price);

    }

    @Override
    public final void onSkuDetailsLoaded(Map map) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and view IDs in this method are raw resource integers; on a failed check,
        // getResourceName maps missingId back to its resource name for the exception.
        View view = LayoutInflater.from(this).inflate(2131558433, null, false);
        int missingId;
        // Resolve the required views; on a miss, missingId names the view in the exception below.
        lookup: {
            missingId = 2131361890;
            if ((ImageView) d_2.l(2131361890, view) == null) break lookup;
            missingId = 2131361891;
            if ((TextView) d_2.l(2131361891, view) == null) break lookup;
            missingId = 2131361927;
            ImageView backButton = (ImageView) d_2.l(2131361927, view);
            if (backButton == null) break lookup;
            missingId = 2131361974;
            Button continueButton = (Button) d_2.l(2131361974, view);
            if (continueButton == null) break lookup;
            missingId = 2131362037;
            if ((ConstraintLayout) d_2.l(2131362037, view) == null) break lookup;
            missingId = 2131362038;
            if ((ConstraintLayout) d_2.l(2131362038, view) == null) break lookup;
            missingId = 2131362039;
            if ((ConstraintLayout) d_2.l(2131362039, view) == null) break lookup;
            missingId = 2131362101;
            ImageView yearlyCheck = (ImageView) d_2.l(2131362101, view);
            if (yearlyCheck == null) break lookup;
            missingId = 2131362102;
            ImageView monthlyCheck = (ImageView) d_2.l(2131362102, view);
            if (monthlyCheck == null) break lookup;
            missingId = 2131362243;
            if ((Guideline) d_2.l(2131362243, view) == null) break lookup;
            missingId = 2131362309;
            if ((ImageView) d_2.l(2131362309, view) == null) break lookup;
            missingId = 2131362310;
            if ((TextView) d_2.l(2131362310, view) == null) break lookup;
            missingId = 2131362405;
            TextView yearlyPrice = (TextView) d_2.l(2131362405, view);
            if (yearlyPrice == null) break lookup;
            missingId = 2131362406;
            if ((TextView) d_2.l(2131362406, view) == null) break lookup;
            missingId = 2131362407;
            ConstraintLayout yearlyPlan = (ConstraintLayout) d_2.l(2131362407, view);
            if (yearlyPlan == null) break lookup;
            missingId = 2131362509;
            if ((ImageView) d_2.l(2131362509, view) == null) break lookup;
            missingId = 2131362510;
            if ((TextView) d_2.l(2131362510, view) == null) break lookup;
            missingId = 2131362811;
            if ((ImageView) d_2.l(2131362811, view) == null) break lookup;
            missingId = 2131362812;
            if ((TextView) d_2.l(2131362812, view) == null) break lookup;
            missingId = 2131362813;
            ConstraintLayout monthlyPlan = (ConstraintLayout) d_2.l(2131362813, view);
            if (monthlyPlan == null) break lookup;
            missingId = 2131362814;
            TextView monthlyPrice = (TextView) d_2.l(2131362814, view);
            if (monthlyPrice == null) break lookup;
            missingId = 2131362815;
            if ((TextView) d_2.l(2131362815, view) == null) break lookup;

            // Only nine of the views go into the binding; the others are checked for presence
            // alone.
            binding = new vg((ConstraintLayout) view, backButton, continueButton, yearlyCheck, monthlyCheck,
                    yearlyPrice, yearlyPlan, monthlyPlan, monthlyPrice);
            setContentView((ConstraintLayout) getBinding().v);

            ((ImageView) this.getBinding().w).setOnClickListener(
                    new PremiumClickListener(this, 0));
            PrefManager.init(this);


            billing = BillingManager.INSTANCE;

            // The static listener is set before initialize is called, so it already points at this
            // activity when initialization starts, and it replaces whatever activity was assigned
            // before.
            BillingManager.listener = this;

            BillingManager.initialize(this);


            // With the default of 1, C is marked selected, B unselected, z shown and y hidden. C
            // and B then get PremiumClickListener codes 1 and 2, and the continue button gets code
            // 3.
            if (selectedPlan == 1) {
                ((ConstraintLayout) getBinding().C).setSelected(true);
                ((ConstraintLayout) getBinding().B).setSelected(false);
                ((ImageView) getBinding().z).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().y).setVisibility(View.GONE);
            }


            ((ConstraintLayout) this.getBinding().C).setOnClickListener(
                    new PremiumClickListener(this, 1));


            ((ConstraintLayout) getBinding().B).setOnClickListener(
                    new PremiumClickListener(this, 2));

            ((Button) this.getBinding().x).setOnClickListener(
                    new PremiumClickListener(this, 3));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Same logic as onPurchased: the result depends only on the static hasSubscription flag, not
     * on purchaseInfo.
     */
    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {

        Intrinsics.checkNotNull(billing);
        if (BillingManager.hasSubscription) {
            d0_2.a(this, "premium_manual_purchased", "premium_manual_purchased");
            Toast.makeText(this, "Already Subscribe or purchased", Toast.LENGTH_SHORT).show();
            this.finish();

        } else {
            Log.e("error", "lga rhna do");
            d0_2.a(this, "premium_manual_purchased", "premium_manual_purchased");

        }



    }
}
