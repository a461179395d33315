/*
 * Checks that clicking the Search tab's back button, with the tab at index 5 from Home.tab,
 * returns the home screen to tab 0.
 */
package com.melbetia.dorratra.fragments;

import static org.junit.Assert.assertEquals;

import com.melbetia.dorratra.activities.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Search tab's back button returns to the first tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void backGoesToTheFirstTab() {
        HomeScreen home = Home.open();
        SearchFragment search = Home.tab(home, 5, SearchFragment.class);

        search.binding.backPress.performClick();
        // Runs the queued page change before both the pager and the tab layout are checked.
        Home.idle();
        assertEquals(0, home.getBinding().pager.getCurrentItem());
        assertEquals(0, home.getBinding().tabLayout.getSelectedTabPosition());
    }
}
