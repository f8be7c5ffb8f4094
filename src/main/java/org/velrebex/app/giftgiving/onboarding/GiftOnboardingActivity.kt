/*
 * Shows the gift-giving onboarding screen with an up-enabled toolbar, an auto-scrolling header
 * pager with a page indicator, a numbered list of step views and a button that opens the gift
 * picker. The pager scroller runs only between onResume and onPause. The companion opens the
 * screen directly, or from a deep link whose first path segment matches, above the main activity's
 * intent.
 */
package org.velrebex.app.giftgiving.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.velrebex.android.translation.TranslationTextView
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityGiftGivingOnboardingBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.giftgiving.picker.GiftGivingActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.ui.ViewPagerScroller
import org.velrebex.app.utils.loadInAppImage
import org.velrebex.app.utils.startActivityWithAnimation
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName

class GiftOnboardingActivity : BaseActivity() {
    /**
     * Inflated on first access in onCreate, so setContentView and every later binding use share
     * one view tree.
     */
    private val binding by lazy { ActivityGiftGivingOnboardingBinding.inflate(layoutInflater) }

    private val viewPagerScroller = ViewPagerScroller()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.giftOnboardingToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.giftOnboardingToolbar.title = getTranslation(R.string.gift_giving_toolbar_header)

        setHeaderItems()
        setItem()

        // Each tap logs the analytics event before opening the picker; this activity is not
        // finished, so back returns here.
        binding.giftOnboardingButton.setOnClickListener {
            FirebaseAnalyticsService.track(AnalyticsEvent.GIFT_ONBOARDING_CTA)
            GiftGivingActivity.start(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // Scrolling restarts whenever the activity resumes and is stopped in onPause, so it does
        // not run while paused.
        viewPagerScroller.start(binding.giftOnboardingViewPager)
    }

    override fun onPause() {
        viewPagerScroller.stop()
        super.onPause()
    }

    private fun setHeaderItems() {
        binding.giftOnboardingViewPager.apply {
            adapter = GiftOnboardingHeaderAdapter(onboardingHeaderItems)
        }
        binding.giftOnboardingIndicator.setViewPager2(binding.giftOnboardingViewPager)
    }

    private fun setItem() {
        // Each step view is inflated without a parent and appended in list order; numbering is
        // 1-based, so index 0 shows 1.
        onboardingItems.forEachIndexed {index, item ->
            val view = LayoutInflater.from(this)
                .inflate(R.layout.gift_giving_onboarding_item, null).apply {
                    findViewById<TranslationTextView>(R.id.giftOnboardingItemHeader).setTranslationKey(item.headerId)
                    findViewById<TranslationTextView>(R.id.giftOnboardingItemText).setTranslationKey(item.textId)
                    findViewById<TextView>(R.id.giftOnboardingItemNumber).text = (index + 1).toString()
                    findViewById<ImageView>(R.id.giftOnboardingItemImage).loadInAppImage(item.imageId)
                    // Only the last step loses its dashed-line background; with three items, index
                    // 2 equals size-1.
                    if (index == onboardingItems.size-1)
                    findViewById<View>(R.id.giftOnboardingDashedLine).background = null
                }
            binding.giftOnboardingItemContainer.addView(view)
        }
    }

    companion object Starter : DeeplinkStarter {
        fun start(context: Context) {
            context.startActivityWithAnimation(
                Intent(context, GiftOnboardingActivity::class.java)
            )
        }

        private const val GIFT_PATH = "gifting"

        /**
         * A URI with no path segments gives null here, which never equals the constant, so it
         * returns false.
         */
        override fun canHandle(deeplinkUri: Uri): Boolean =
                deeplinkUri.pathSegments.firstOrNull() == GIFT_PATH

        /**
         * Passes the main activity's intent ahead of this screen's intent to startWithBackStack.
         */
        override fun start(context: Context, deeplinkUri: Uri) = startWithBackStack(context,
                MainActivityStarter.getIntent(context),
                Intent(context, GiftOnboardingActivity::class.java))
    }

    override fun getScreenName() = ScreenName.GiftGivingOnboarding
}
