/*
 * Robolectric tests of the premium screen that click its binding views and check the chosen plan,
 * view visibility, billing state and activity result. BillingManager.hasSubscription is a static
 * flag shared by all tests, so the @After method sets it back to false, and a paid state cannot
 * leak into tests run later. The second test skips the purchase flow and runs the billing notify
 * step directly, with a purchase built in the test.
 */
package com.melbetia.dorratra.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.BillingManager;
import billing.PurchaseInfo;
import billing.PurchaseNotifyRunnable;

/** The premium screen: picking a plan and buying it through billing, which answers unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class NewPremiumTest {

    @After
    public void unpaid() {
        BillingManager.hasSubscription = false;
    }

    private static NewPremium start() {
        NewPremium premium = Robolectric.buildActivity(NewPremium.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return premium;
    }

    @Test
    public void buyingWithoutAPurchaseLeavesTheAppUnpaid() {
        NewPremium premium = start();

        ((View) premium.getBinding().B).performClick();
        assertEquals(2, premium.selectedPlan);
        assertEquals(View.VISIBLE, ((View) premium.getBinding().y).getVisibility());
        assertEquals(View.GONE, ((View) premium.getBinding().z).getVisibility());
        ((View) premium.getBinding().x).performClick();
        // Idling runs whatever the click on x posted; billing reports no purchase here, so the
        // flag stays false and the screen stays open.
        shadowOf(getMainLooper()).idle();
        assertFalse(BillingManager.hasSubscription);
        assertFalse(premium.isFinishing());

        ((View) premium.getBinding().w).performClick();
        // The click on w finishes the screen with RESULT_CANCELED, because nothing was bought.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(premium).getResultCode());
        assertTrue(premium.isFinishing());
    }

    @Test
    public void aSubscriptionTheStoreReportsMakesTheAppPaidAndClosesTheScreen() {
        NewPremium premium = start();

        // What billing runs when the store reports the weekly plan bought (the test's own purchase).
        new PurchaseNotifyRunnable(BillingManager.iapConnector.o(), new PurchaseInfo(1, "", true, true, "order-1",
                "{}", premium.getPackageName(), 0L, "token-1", "", premium.getString(com.melbetia.dorratra.R.string.premium_manual_weekly_sub),
                null), false, 1).run();
        // Notifying a purchase of the premium_manual_weekly_sub product sets the static flag and
        // finishes the screen.
        assertTrue(BillingManager.hasSubscription);
        assertTrue(premium.isFinishing());
    }
}
