/*
 * Turns a campaigns item from the profile impact list into a swipeable pager of campaign cards.
 * The delegate inflates the layout once per view holder, and each bind calls setData. setData
 * fills the pager with a fresh adapter, applies a side-pages transformer, and links the dot
 * indicator. It also attaches a page-change callback that reports the settled page. That callback
 * is kept in the pager's tag so a later bind on the same views can remove it first.
 */
package org.velrebex.android.view.newProfile.impact.delegates

import androidx.core.view.isVisible
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.R
import org.velrebex.android.view.campaign.card.CampaignCardsAdapter
import org.velrebex.app.ui.SidePagesTransformer as HomeCardPageTransformer
import org.velrebex.android.view.databinding.LayoutProfileCampaignsBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

fun campaignCardsDelegate(
    clickListener: (String) -> Unit,
    campaignScroll: (Int) -> Unit = {},
): AdapterDelegate<List<ProfileImpactUIItem>> = adapterDelegateViewBinding<ProfileImpactUIItem.Campaigns, ProfileImpactUIItem, LayoutProfileCampaignsBinding>(
    viewBinding = { layoutInflater, root -> LayoutProfileCampaignsBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is ProfileImpactUIItem.Campaigns },
) {
    // This runs again whenever a recycled holder is reused, so setData must be safe to call many
    // times on the same views.
    bind { binding.setData(item, clickListener, campaignScroll) }
}

fun LayoutProfileCampaignsBinding.setData(
    item: ProfileImpactUIItem.Campaigns,
    clickListener: (String) -> Unit = {},
    campaignScroll: (Int) -> Unit = {},
) {
    with(profileCampaignsViewPager) {
        // A new adapter is built on every bind, so the pages always match this item's
        // campaignCards list.
        adapter = CampaignCardsAdapter(item.campaignCards, clickListener)
        setPageTransformer(getViewPagerTransformer())
        offscreenPageLimit = 1
    }

    with(pageIndicator) {
        setViewPager2(profileCampaignsViewPager)
        // The indicator is hidden for zero or one card, since there is nothing to swipe between.
        isVisible = item.campaignCards.size > 1
    }

    (profileCampaignsViewPager.tag as? ViewPager2.OnPageChangeCallback)?.let {
        // This removes the callback from an earlier bind, found through the tag. Without it, each
        // rebind would add another callback and campaignScroll would fire several times per
        // settle.
        profileCampaignsViewPager.unregisterOnPageChangeCallback(it)
    }
    val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Acting only on idle gives one report per finished swipe rather than many during
                // a drag.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Reports the 1-based position of the page the pager settled on
                    campaignScroll(profileCampaignsViewPager.currentItem + 1)
                }
            }
        }
    // The pager's tag is reserved for this callback so the next bind can find and unregister it.
    profileCampaignsViewPager.tag = pageChangeCallback
    profileCampaignsViewPager.registerOnPageChangeCallback(pageChangeCallback)
}

/**
 * Wraps the side-pages transformer, built from the grid_2 and offset dimensions in pixels, in a
 * composite transformer.
 */
private fun LayoutProfileCampaignsBinding.getViewPagerTransformer() =
    CompositePageTransformer().apply {
        addTransformer(
            HomeCardPageTransformer(
                root.resources
                    .getDimensionPixelOffset(R.dimen.grid_2),
                root.resources
                    .getDimensionPixelOffset(R.dimen.offset),
            )
        )
    }
