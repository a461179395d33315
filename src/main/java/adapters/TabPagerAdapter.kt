/*
 * Backs the background panel's ViewPager2: the pager reads the fixed count, then asks for each
 * page by position and gets a new fragment on each call.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dorratra.ui.BackgroundsFragment
import app.dorratra.ui.ColorPickerFragment
import app.dorratra.ui.GradientsFragment

/**
 * The background panel's three pages: solid colours, gradients and background pictures.
 */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Any position past 1 gets the pictures page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ColorPickerFragment()
        1 -> GradientsFragment()
        else -> BackgroundsFragment()
    }
}
