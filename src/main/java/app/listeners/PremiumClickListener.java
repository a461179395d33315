/*
 * Click handler for the premium screen, where the action code picks the behaviour: 0 closes the
 * screen with result 0; 1 and 2 choose a plan and swap which binding views look selected; any
 * other value starts a purchase for the plan in premium.selectedPlan. Choosing a plan and buying
 * are linked only through that field, so a purchase click does nothing while selectedPlan is
 * neither 1 nor 2.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingManager;

import com.melbetia.dorratra.R;
import com.melbetia.dorratra.activities.NewPremium;
import com.google.android.gms.internal.play_billing.d0_2;

import java.util.Objects;

public final class PremiumClickListener implements View.OnClickListener {
    public final NewPremium premium;
    public final int action;

    public PremiumClickListener(NewPremium premium, int action) {
        this.action = action;
        this.premium = premium;
    }

    @Override
    public final void onClick(View view) {
        NewPremium premium = this.premium;
        switch (action) {
            case 0: {
                int i = NewPremium.INITIAL;
                premium.setResult(0);
                premium.finish();
                return;
            }
            case 1: {
                int i = NewPremium.INITIAL;
                // Plan 1 marks C as selected and shows z, while clearing B and hiding y; plan 2
                // below is the exact mirror, so the two layouts are never selected together.
                premium.selectedPlan = 1;
                ((ConstraintLayout) premium.getBinding().C).setSelected(true);
                ((ConstraintLayout) premium.getBinding().B).setSelected(false);
                ((ImageView) premium.getBinding().z).setVisibility(0);
                ((ImageView) premium.getBinding().y).setVisibility(8);
                return;
            }
            case 2: {
                int i = NewPremium.INITIAL;
                premium.selectedPlan = 2;
                ((ConstraintLayout) premium.getBinding().C).setSelected(false);
                ((ConstraintLayout) premium.getBinding().B).setSelected(true);
                ((ImageView) premium.getBinding().z).setVisibility(8);
                ((ImageView) premium.getBinding().y).setVisibility(0);
                return;
            }
            default: {
                int i = NewPremium.INITIAL;
                int i2 = premium.selectedPlan;
                // Values other than 1 and 2 fall through without purchasing or calling d0_2.a.
                if (i2 == 1) {
                    // Throws NullPointerException when billing is unset, before any purchase
                    // starts, even though purchase itself is called statically.
                    Objects.requireNonNull(premium.billing);
                    String string = premium.getResources().getString(R.string.premium_manual_weekly_sub);
                    // The product id comes from a string resource, while d0_2.a is then called
                    // with the resource's name written out as a literal.
                    BillingManager.purchase(premium, string);
                    NewPremium premium2 = premium;
                    d0_2.a(premium2, "premium_manual_weekly_sub", "premium_manual_weekly_sub");
                } else if (i2 == 2) {
                    Objects.requireNonNull(premium.billing);
                    String string2 = premium.getResources().getString(R.string.premium_manual_monthly_sub);
                    BillingManager.purchase(premium, string2);
                    NewPremium premium3 = premium;
                    d0_2.a(premium3, "premium_manual_monthly_sub", "premium_manual_monthly_sub");
                }
                return;
            }
        }
    }
}
