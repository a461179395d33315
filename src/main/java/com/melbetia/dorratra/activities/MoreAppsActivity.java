/*
 * Shows a promotion page for one of several apps, chosen by the "title" string extra of the
 * launching intent. onCreate inflates the layout, checks each required view and stores them in a
 * v3_2 binding before configuring anything, so every later getBinding call depends on that step
 * finishing first. A switch on the title then picks the two screenshots, the page title text,
 * which views are visible and which MoreAppsClickListener the install button gets. After the
 * switch the back arrow gets its own listener. The billing callbacks have empty bodies.
 */
package com.melbetia.dorratra.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.v3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.melbetia.dorratra.R;

import app.listeners.MoreAppsClickListener;

import base.BaseActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import billing.PurchaseInfo;
import billing.PurchaseListener;

public final class MoreAppsActivity extends BaseActivity implements PurchaseListener {
    public static final int INITIAL = 0;
    /**
     * Null until onCreate has checked every required view; read it through getBinding, which
     * throws instead of returning null.
     */
    public v3_2 binding;

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when no app can open it.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        this.startActivity(intent);
    }

    /**
     * Returns the binding built in onCreate, or throws UninitializedPropertyAccessException before
     * then; the throw null after that call is never reached and only satisfies the compiler.
     */
    public final v3_2 getBinding() {
        v3_2 current = binding;
        if (current != null) return current;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_more_apps, null, false);
        // Holds the ID of the view being checked, so the exception after the labelled block can
        // name the first view that was not found.
        int missingId;
        // Resolve the required views; on a miss, missingId names the view in the exception below.
        lookup: {
            missingId = R.id.backArrow;
            ImageView backButton = (ImageView) d_2.l(R.id.backArrow, view);
            if (backButton == null) break lookup;
            missingId = R.id.moreAppsGuideline;
            // The guideline is only checked for presence and is not kept in the binding; the top
            // bar below is handled the same way.
            if ((Guideline) d_2.l(R.id.moreAppsGuideline, view) == null) break lookup;
            missingId = R.id.screenshotTwo;
            ImageView secondScreenshot = (ImageView) d_2.l(R.id.screenshotTwo, view);
            if (secondScreenshot == null) break lookup;
            missingId = R.id.screenshotOne;
            ImageView firstScreenshot = (ImageView) d_2.l(R.id.screenshotOne, view);
            if (firstScreenshot == null) break lookup;
            missingId = R.id.installButton;
            Button installButton = (Button) d_2.l(R.id.installButton, view);
            if (installButton == null) break lookup;
            missingId = R.id.infoText;
            TextView infoText = (TextView) d_2.l(R.id.infoText, view);
            if (infoText == null) break lookup;
            missingId = R.id.topBar;
            if ((RelativeLayout) d_2.l(R.id.topBar, view) == null) break lookup;
            missingId = R.id.pageTitle;
            TextView titleText = (TextView) d_2.l(R.id.pageTitle, view);
            if (titleText == null) break lookup;

            // Field mapping used below: v is the root, w the back arrow, z and y the first and
            // second screenshots, A the install button, x the info text and B the page title.
            v3_2 moreAppsBinding = new v3_2();
            moreAppsBinding.v = (ConstraintLayout) view;
            moreAppsBinding.w = backButton;
            moreAppsBinding.y = secondScreenshot;
            moreAppsBinding.z = firstScreenshot;
            moreAppsBinding.A = installButton;
            moreAppsBinding.x = infoText;
            moreAppsBinding.B = titleText;
            binding = moreAppsBinding;
            // The binding must be assigned before this line, because getBinding throws while it is
            // still null.
            setContentView((ConstraintLayout) getBinding().v);

            String title = getIntent().getStringExtra("title");
            Drawable screenshot_1;
            Drawable screenshot_2;
            // A missing or unknown title falls through to the default page.
            switch (title != null ? title : "") {
            // Pairs the first collage screenshot with the second lomograph one and shows the
            // install button with its own text color, but sets no click listener on it.
            case "invitation": {
                screenshot_1 = getResources().getDrawable(R.drawable.collage_screenshot_1);
                Intrinsics.checkNotNullExpressionValue(screenshot_1, "getDrawable(...)");
                screenshot_2 = getResources().getDrawable(R.drawable.lomo_screenshot_2);
                Intrinsics.checkNotNullExpressionValue(screenshot_2, "getDrawable(...)");
                ((TextView) getBinding().x).setVisibility(View.GONE);
                ((Button) getBinding().A).setVisibility(View.VISIBLE);
                ((Button) getBinding().A).setTextColor(Color.parseColor("#5E55C9"));
                ((TextView) getBinding().B).setText(getResources().getString(R.string.txt_invitation_maker_));
                break;
            }  case "business": {
                ((ImageView) getBinding().z).setVisibility(View.GONE);
                ((ImageView) getBinding().y).setVisibility(View.GONE);
                // Both screenshot views are hidden above, yet the business drawables are still
                // loaded and assigned to them after the switch; the install button and info text
                // are hidden as well.
                screenshot_1 = getResources().getDrawable(R.drawable.business_screenshot_1);
                Intrinsics.checkNotNullExpressionValue(screenshot_1, "getDrawable(...)");
                screenshot_2 = getResources().getDrawable(R.drawable.business_screenshot_2);
                Intrinsics.checkNotNullExpressionValue(screenshot_2, "getDrawable(...)");
                ((TextView) getBinding().x).setVisibility(View.GONE);
                ((Button) getBinding().A).setVisibility(View.GONE);
                ((TextView) getBinding().B).setText(getResources().getString(R.string.txt_business_card_));
                break;
            }  case "lomograph": {
                // Uses both lomograph screenshots, and the install button gets
                // MoreAppsClickListener code 1.
                screenshot_1 = getResources().getDrawable(R.drawable.lomo_screenshot_1);
                Intrinsics.checkNotNullExpressionValue(screenshot_1, "getDrawable(...)");
                screenshot_2 = getResources().getDrawable(R.drawable.lomo_screenshot_2);
                Intrinsics.checkNotNullExpressionValue(screenshot_2, "getDrawable(...)");
                ((TextView) getBinding().x).setVisibility(View.GONE);
                ((Button) getBinding().A).setVisibility(View.VISIBLE);
                ((TextView) getBinding().B).setText(getResources().getString(R.string.txt_lomograph_));
                ((Button) getBinding().A).setOnClickListener(
                        new MoreAppsClickListener(this, 1));
                break;
            }  case "thumbnail": {
                ((TextView) getBinding().x).setVisibility(View.GONE);
                ((Button) getBinding().A).setVisibility(View.VISIBLE);
                ((Button) getBinding().A).setTextColor(Color.parseColor("#FC2222"));

                // Reuses the business screenshots and business card title, but unlike the business
                // page keeps the install button visible, with its own text color and listener code
                // 2.
                screenshot_1 = getResources().getDrawable(R.drawable.business_screenshot_1);
                Intrinsics.checkNotNullExpressionValue(screenshot_1, "getDrawable(...)");
                screenshot_2 = getResources().getDrawable(R.drawable.business_screenshot_2);
                Intrinsics.checkNotNullExpressionValue(screenshot_2, "getDrawable(...)");
                ((TextView) getBinding().B).setText(getResources().getString(R.string.txt_business_card_));
                ((Button) getBinding().A).setOnClickListener(
                        new MoreAppsClickListener(this, 2));
                break;
            }  case "collage": {
                // Uses both collage screenshots, and the install button gets listener code 0.
                screenshot_1 = getResources().getDrawable(R.drawable.collage_screenshot_1);
                Intrinsics.checkNotNullExpressionValue(screenshot_1, "getDrawable(...)");
                screenshot_2 = getResources().getDrawable(R.drawable.collage_screenshot_2);
                Intrinsics.checkNotNullExpressionValue(screenshot_2, "getDrawable(...)");
                ((TextView) getBinding().x).setVisibility(View.GONE);
                ((Button) getBinding().A).setVisibility(View.VISIBLE);
                ((TextView) getBinding().B).setText(getResources().getString(R.string.txt_photo_collage_));
                ((Button) getBinding().A).setOnClickListener(
                        new MoreAppsClickListener(this, 0));
                break;
            } default: {
                ((TextView) getBinding().x).setVisibility(View.GONE);
                ((Button) getBinding().A).setVisibility(View.VISIBLE);
                // The fixed store URL is opened during onCreate itself, before the user taps
                // anything. The page still gets business screenshots and title, and the install
                // button is made visible but gets no listener here.
                this.openUrl("https://play.google.com/store/apps/details?id=cover.thumbnail.banner.maker");
                screenshot_1 = getResources().getDrawable(R.drawable.business_screenshot_1);
                Intrinsics.checkNotNullExpressionValue(screenshot_1, "getDrawable(...)");
                screenshot_2 = getResources().getDrawable(R.drawable.business_screenshot_2);
                Intrinsics.checkNotNullExpressionValue(screenshot_2, "getDrawable(...)");
                ((TextView) getBinding().B).setText(getResources().getString(R.string.txt_business_card_));
                break;
            }
            }

            ((ImageView) getBinding().w).setOnClickListener(
                    new MoreAppsClickListener(this, 3));
            ((ImageView) getBinding().z).setImageDrawable(screenshot_1);
            ((ImageView) getBinding().y).setImageDrawable(screenshot_2);
            // Normal exit; leaving the labelled block by a break instead means a view check
            // failed.
            return;
        }
        // Reached only through a break above; getResourceName turns missingId into the resource
        // name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * This callback and the four after it have empty bodies, so billing events change nothing on
     * this screen.
     */
    @Override
    public final void onPurchaseRestored(PurchaseInfo purchaseInfo) {

    }

    @Override
    public final void onPurchased(PurchaseInfo purchaseInfo) {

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
}
