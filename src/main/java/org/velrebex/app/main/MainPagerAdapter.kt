/*
 * Supplies the fragments for the main pager, where each page is built by the matching navigation
 * item's factory with the selected campaign id passed through.
 */
package org.velrebex.app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Creates the different fragments for the main [ViewPager2]
 */
class MainPagerAdapter(
  private val selectedCampaignId: String?,
  private val navigationItems: List<NavigationItem>,
  fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

  /**
   * Fixed at four, the number of entries in each navigation list defined alongside NavigationType.
   */
  override fun getItemCount(): Int = 4

  override fun createFragment(position: Int): Fragment =
    navigationItems[position].fragmentFactory.invoke(selectedCampaignId)
}
