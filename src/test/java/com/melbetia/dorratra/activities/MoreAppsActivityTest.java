/*
 * Robolectric test that reaches the promo page the way a user does: it clicks the home menu's
 * our-apps item, picks the first entry, and builds the page from the intent that was started. It
 * then checks the title and image chosen by the extra. It confirms that clicking field A opens a
 * store page through a VIEW intent, and that clicking field w finishes the page.
 */
package com.melbetia.dorratra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbetia.dorratra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The promo page, opened from the home menu's list of our apps: the "title" extra picks the app it shows. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    @Test
    public void titlePicksThePromoAndInstallOpensItsStorePage() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.findViewById(R.id.menu_our_apps).performClick();
        // Item 0 of the list dialog must start the page with the title extra "collage".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("collage", intent.getStringExtra("title"));
        MoreAppsActivity page = Robolectric.buildActivity(MoreAppsActivity.class, intent).setup().get();

        assertEquals(page.getString(R.string.txt_photo_collage_), ((TextView) page.getBinding().B).getText().toString());
        assertNotNull(((ImageView) page.getBinding().z).getDrawable());
        // No intent is queued before the click, so the next read returns the one that the click on
        // A started.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        ((TextView) page.getBinding().A).performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.acmeapps.filters.collagemaker.frames", store.getDataString());

        ((ImageView) page.getBinding().w).performClick();
        assertTrue(page.isFinishing());
    }
}
