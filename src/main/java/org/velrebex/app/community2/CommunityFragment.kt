/*
 * Hosts the community screen: a toolbar and a tab bar bound to a two-page pager, with featured
 * first and personal second. The view binding exists only between onCreateView and onDestroyView,
 * so requireBinding throws outside that window. While the view is alive, every Challenge.Browse
 * event from the event bus switches the pager back to the featured page.
 */
package org.velrebex.app.community2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentCommunity2Binding
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.ViewUtils

class CommunityFragment : BaseFragment() {
    override fun getScreenName() = ScreenName.Delegated

    private var binding: FragmentCommunity2Binding? = null

    /**
     * Non-null access to the binding that throws NullPointerException if read before onCreateView
     * or after onDestroyView.
     */
    internal val requireBinding: FragmentCommunity2Binding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunity2Binding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * Tab titles are in pager order, so index 0 labels featured and index 1 labels personal,
     * matching the CommunityAdapter positions; the list is built on first tab setup and then
     * reused.
     */
    private val fragmentTitles by lazy {
        listOf(
            getTranslation(R.string.community_featured_tab_header),
            getTranslation(R.string.community_personal_tab_header)
        )
    }

    private fun setupTabs() {
        requireBinding.communityViewPager.adapter = CommunityAdapter(this@CommunityFragment)

        TabLayoutMediator(
            requireBinding.communityTabs,
            requireBinding.communityViewPager
        ) { tab, position ->
            tab.text = fragmentTitles[position]
        }.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.toolbar.title = getTranslation(R.string.navbar_community)
        ViewUtils.reduceDragSensitivity(requireBinding.communityViewPager) // prevents dragging one fragment into another
        setupTabs()

        /*
        Here we are listening to a Challenge.Browse event, whenever this event fires it sets
        currentItem pager back to Featured tab.
         Always at index 0
        */
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs in the view lifecycle scope, which is cancelled when the view is
            // destroyed, so requireBinding is not read after onDestroyView clears it.
            STMEventBus.register { it is Event.Challenge.Browse }.collect {
                requireBinding.communityViewPager.setCurrentItem(0)
            }
        }

    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = CommunityFragment()
    }
}
