/*
 * Robolectric tests that drive the home screen through its own views and check the outcome through
 * shadows: the tabs and their fragments, the drawer menu's open state and the activities its items
 * start, the rate and exit dialogs, and the copy of bundled font assets into external storage.
 * Each test builds a fresh activity through start(). Started intents are taken from the shadow's
 * queue one at a time, so each check consumes the intent it reads.
 */
package com.melbetia.dorratra.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melbetia.dorratra.R;
import com.melbetia.dorratra.fragments.CustomFragment;
import com.melbetia.dorratra.fragments.DraftFragment;
import com.melbetia.dorratra.fragments.GalleryFragment;
import com.melbetia.dorratra.fragments.LogosFragment;
import com.melbetia.dorratra.fragments.NewTemplatesFragment;
import com.melbetia.dorratra.fragments.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** The home screen: its tabs, the drawer menu, the exit dialog and the first-run font copy. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * setup() runs create, start and resume; the one-second idle then runs any main-looper work
     * posted within that time, before the caller inspects the screen.
     */
    private static HomeScreen start() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    /**
     * Takes the next queued started intent; if nothing was started it is null, and the call
     * throws, which fails the test.
     */
    private static String nextStarted(HomeScreen home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsItsTabsAndOpensEach() {
        HomeScreen home = start();
        TabLayout tabs = home.getBinding().tabLayout;
        // The expected fragment class for each tab, in tab order; its length is also the expected
        // tab count.
        Class<?>[] shown = {LogosFragment.class, NewTemplatesFragment.class, CustomFragment.class,
                DraftFragment.class, GalleryFragment.class, SearchFragment.class};

        assertEquals(shown.length, tabs.getTabCount());
        for (int i = 0; i < shown.length; i++) {
            assertEquals(home.getString(HomeScreen.TAB_TITLES[i]), tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Idling lets the page change and its fragment transactions run before the fragment is
            // looked up.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // By default, ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item
            // id, which is its position, so index i finds tab i's fragment.
            Fragment tab = home.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue("tab " + i, shown[i].isInstance(tab));
            assertTrue("tab " + i, tab.isResumed());
            assertNotNull("tab " + i, tab.getView());
        }
    }

    @Test
    public void drawerMenuTogglesAndItsItemsActOnTap() {
        HomeScreen home = start();
        View overlay = home.getBinding().menuOverlay;

        // The first click opens the menu fully (progress 1) and shows the overlay; the second
        // click closes it again (progress 0).
        home.getBinding().menuIcon.performClick();
        assertTrue(home.menuOpen);
        assertEquals(1f, home.rootNavigation.menuProgress, 0f);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        home.getBinding().menuIcon.performClick();
        assertFalse(home.menuOpen);
        assertEquals(0f, home.rootNavigation.menuProgress, 0f);
        // The menu is reopened so that back has something to close: back shuts it and hides the
        // overlay, and shows no exit dialog, which is why no dialog is expected yet.
        home.getBinding().menuIcon.performClick();
        home.onBackPressed();
        assertFalse(home.menuOpen);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());

        home.findViewById(R.id.menu_premium).performClick();
        assertEquals(NewPremium.class.getName(), nextStarted(home));
        home.findViewById(R.id.menu_share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the
        // checks are made on that inner intent.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the store-link prefix of the shared text is checked, so the package name after it
        // may vary.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void rateDialogFillsStarsUpToTheTappedOneAndSubmitOpensTheStore() {
        HomeScreen home = start();
        int[] stars = {2131362154, 2131362610, 2131362742, 2131362183, 2131362145};

        home.findViewById(R.id.menu_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the third id (index 2) must fill indexes 0 to 2 and leave indexes 3 and 4 empty,
        // as the loop checks.
        dialog.findViewById(stars[2]).performClick();
        for (int i = 0; i < stars.length; i++) {
            ImageView star = dialog.findViewById(stars[i]);
            assertEquals(i <= 2 ? R.drawable.star_filled : R.drawable.star_empty,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        // The caption for a tap on index 2 must be the third entry of rating_texts.
        assertEquals(home.getResources().getStringArray(R.array.rating_texts)[2],
                ((TextView) dialog.findViewById(2131362002)).getText().toString());
        // Clicking this view must start a VIEW intent and dismiss the dialog.
        dialog.findViewById(2131362522).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksBeforeLeavingAndOffersPremium() {
        HomeScreen home = start();

        // The first back shows the exit dialog; its premium option closes the dialog and opens the
        // premium screen, and home stays open.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_premium).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(NewPremium.class.getName(), nextStarted(home));
        assertFalse(home.isFinishing());

        // The second back shows a new dialog, which getLatestDialog then returns; confirming it
        // finishes home.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_confirm).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void copiesTheBundledFontsOnceAndSkipsWhenPresent() throws Exception {
        HomeScreen home = start();
        File fonts = new File(home.getExternalFilesDir("dorratra"), ".dorratra/fonts");
        String[] bundled = home.getAssets().list("fonts");
        String[] copied = fonts.list();
        // list() gives no fixed order, so both arrays are sorted before they are compared.
        Arrays.sort(bundled);
        Arrays.sort(copied);
        assertTrue(bundled.length > 0);
        assertArrayEquals(bundled, copied);

        // The first font is overwritten with one byte. A second start must leave it at length 1,
        // which shows that fonts already present are not copied again.
        File first = new File(fonts, bundled[0]);
        Files.write(first.toPath(), new byte[] {1});
        start();
        assertEquals(1, first.length());
    }
}
