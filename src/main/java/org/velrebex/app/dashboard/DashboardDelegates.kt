/*
 * Builds the dashboard's card types as AdapterDelegates, each matching one DashboardItem subtype
 * and inflating its own view binding. Cards that show per-item data fill their views inside bind,
 * which runs each time a holder receives an item. Cards with fixed content set up their views and
 * listeners once, when the holder is created. Click handlers either call lambdas passed in by the
 * caller or start screens directly, and several also log an analytics event.
 */
package org.velrebex.app.dashboard

import android.app.Activity
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.text.NumberFormat
import org.velrebex.app.campaign.progress.setData
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.databinding.LayoutDashboardCampaignBinding
import org.velrebex.app.databinding.LayoutDashboardDonateBinding
import org.velrebex.app.databinding.LayoutDashboardImpactBinding
import org.velrebex.app.databinding.LayoutDashboardMonthlyBinding
import org.velrebex.app.databinding.LayoutDashboardSharingBinding
import org.velrebex.app.databinding.LayoutDashboardWhatsnewBinding
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.ui.ViewPagerScroller
import org.velrebex.app.utils.load
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Fixed image address loaded into every monthly card; it does not come from item data.
 */
private const val TABLE_IMAGE = "https://images.contentful.com/z0x29akdg5eb/2Mw3lvB4WjqzB6LmtUkVhY/2e36807fc5fe0e080b07fe270f8de0dd/image_theTable_Homecard2048.png"

/**
 * Created once with the device's default locale when the file loads, so counts get that locale's
 * grouping, e.g. 1234567 shows as "1,234,567" under an English locale.
 */
private val numberFormat = NumberFormat.getNumberInstance()

fun impact(): AdapterDelegate<List<DashboardItem>> =
    adapterDelegateViewBinding<DashboardItem.Impact, DashboardItem, LayoutDashboardImpactBinding>(
        { layoutInflater, root -> LayoutDashboardImpactBinding.inflate(layoutInflater, root, false) }
    ) {
        // Runs on every bind of a possibly recycled holder, so both totals are re-formatted from
        // the current Impact item each time.
        bind {
            binding.totalMeals.text = numberFormat.format(item.totalMeals)
            binding.totalUsers.text = numberFormat.format(item.totalUsers)
            binding.root.setOnClickListener {
                ContentStarter.startOverView(context)
            }
        }
    }

fun donating(activity: Activity): AdapterDelegate<List<DashboardItem>> =
    adapterDelegateViewBinding<DashboardItem.Donating, DashboardItem, LayoutDashboardDonateBinding>(
        { layoutInflater, parent -> LayoutDashboardDonateBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Set once per created holder, outside bind, because the action never reads the item; the
        // passed activity, not the view's context, starts the donation selection screen.
        binding.cta.setOnClickListener {
            DonationSelectionActivity.Starter.start(activity)
            // The event is logged after the screen start is requested, on every tap.
            FirebaseAnalyticsService.track(AnalyticsEvent.DASHBOARD_FIRST_DONATION)
        }
    }

fun campaign(campaignClickListener: (String) -> Unit, seeAllClickListener: () -> Unit): AdapterDelegate<List<DashboardItem>> =
    adapterDelegateViewBinding<DashboardItem.Campaign, DashboardItem, LayoutDashboardCampaignBinding>(
        { layoutInflater, root -> LayoutDashboardCampaignBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.image.load(item.imageUrl, ImageFormat.JPEG)
            binding.title.setText(item.title)
            binding.layoutProgress.setData(item.progressModel)
            binding.seeAllButton.setOnClickListener { seeAllClickListener() }
            // Set inside bind so the lambda captures this item's campaignId; a listener set at
            // creation would keep the first bound item's id after the holder is recycled.
            binding.giveButton.setOnClickListener { campaignClickListener(item.campaignId) }
        }
    }

fun monthly(clickListener: () -> Unit): AdapterDelegate<List<DashboardItem>> =
    adapterDelegateViewBinding<DashboardItem.Monthly, DashboardItem, LayoutDashboardMonthlyBinding>(
        { layoutInflater, parent -> LayoutDashboardMonthlyBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Loaded once per created holder since the address is constant, so rebinding a Monthly
        // item does not reload it.
        binding.imageView.load(ImageUrl(TABLE_IMAGE), ImageFormat.JPEG)
        binding.cta.setOnClickListener {
            clickListener()
            FirebaseAnalyticsService.track(AnalyticsEvent.DASHBOARD_GIVE_MONTHLY)
        }
    }

fun sharing(shareClickListener: () -> Unit): AdapterDelegate<List<DashboardItem>> =
    adapterDelegateViewBinding<DashboardItem.Sharing, DashboardItem, LayoutDashboardSharingBinding>(
        { layoutInflater, parent -> LayoutDashboardSharingBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The caller's share action runs first, then the invite event is tracked.
        binding.cta.setOnClickListener {
            shareClickListener()
            FirebaseAnalyticsService.track(AnalyticsEvent.DASHBOARD_INVITE_FRIENDS)
        }
    }

fun whatsNew(): AdapterDelegate<List<DashboardItem>> =
    adapterDelegateViewBinding<DashboardItem.WhatsNew, DashboardItem, LayoutDashboardWhatsnewBinding>(
        { layoutInflater, root -> LayoutDashboardWhatsnewBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Each bind builds a fresh WhatsNewAdapter from this item's list, replacing whatever
            // adapter a recycled pager held.
            binding.viewPager.adapter = WhatsNewAdapter(item.items)
            binding.pageIndicator.setViewPager2(binding.viewPager)

            // A new ViewPagerScroller is created and started on the pager every time this card is
            // bound.
            ViewPagerScroller().start(binding.viewPager)
        }
    }
