/*
 * Supplies the two pages of the community pager: position 0 builds the featured fragment and
 * position 1 the personal one.
 */
package org.velrebex.app.community2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.velrebex.app.community2.featured.CommunityFeaturedFragment
import org.velrebex.app.community2.personal.CommunityPersonalFragment
import org.velrebex.core.base.BaseFragment

class CommunityAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    /**
     * Must match the branches in createFragment, since any other position throws
     * IllegalStateException through error.
     */
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): BaseFragment = when (position) {
        0 -> CommunityFeaturedFragment.newInstance()
        1 -> CommunityPersonalFragment.newInstance()
        else -> error("No community fragment for position $position")
    }
}
