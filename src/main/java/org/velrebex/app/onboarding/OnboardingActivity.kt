/*
 * Shows a four-page onboarding pager and leads on to the main screen. Creation records the first
 * run, logs the tutorial start and wires the start button. Pager setup waits for the first layout
 * pass, because the adapter needs the measured gap between the pager's bottom and the page
 * indicator's top. Each selected page is logged as its own screen by index. The start button logs
 * completion with the current page, opens the main screen and finishes this activity.
 */
package org.velrebex.app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.ViewTreeObserver

import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityOnboardingBinding
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.utils.startActivityWithAnimation
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.data.PreferencesManager

@AndroidEntryPoint(BaseActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private val binding by lazy {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Every pager index needs a key here, because getValue throws for a missing position. Adding a
     * page to onboardingUiModel means adding an entry here too.
     */
    private val screenNames = mapOf(
        0 to ScreenName.Onboarding0,
        1 to ScreenName.Onboarding1,
        2 to ScreenName.Onboarding2,
        3 to ScreenName.Onboarding3
    )

    /**
     * List order is page order. The adapter shows the sub-header texts only on the first entry.
     */
    private val onboardingUiModel = listOf(
        OnboardingUiModel(
            imageResource = R.drawable.img_onboarding_one,
            header = R.string.onboarding_identity_header,
            body = R.string.onboarding_identity_text
        ),
        OnboardingUiModel(
            imageResource = R.drawable.img_onboarding_two,
            header = R.string.onboarding_practicality_header,
            body = R.string.onboarding_practicality_text
        ),
        OnboardingUiModel(
            imageResource = R.drawable.img_onboarding_three,
            header = R.string.onboarding_affordability_header,
            body = R.string.onboarding_affordability_text
        ),
        OnboardingUiModel(
            imageResource = R.drawable.img_onboarding_four,
            header = R.string.onboarding_brand_message_header,
            body = R.string.onboarding_brand_message_text
        )
    )

    /**
     * Screens for this activity are tracked per page in onPageSelected instead.
     */
    override fun getScreenName() = ScreenName.NoneVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The first run is recorded as soon as onboarding opens, whether or not the user finishes
        // it.
        preferencesManager.setFirstRun()
        FirebaseAnalyticsService.track(AnalyticsEvent.TUTORIAL_BEGIN)

        setClickListener()
        setOnboardingPager()
    }

    private fun setOnboardingPager() {
        // Get bottom margin after measuring the view, so we can adjust the layout accordingly
        binding.onboardingPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once heights and positions are measured. Before layout, both would read as zero
            // and the margin would be wrong.
            override fun onGlobalLayout() {
                val bottomMargin = getAdapterPagesBottomMargin()

                binding.onboardingPager.adapter =
                    OnboardingAdapter(onboardingUiModel, bottomMargin)
                binding.onboardingPager.setPageTransformer(DepthPageTransformer())
                // With four pages, a limit of 3 keeps every page built while swiping.
                binding.onboardingPager.offscreenPageLimit = 3

                binding.onboardingPager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)

                            // Throws if the position has no entry in screenNames.
                            FirebaseAnalyticsService.trackScreen(this@OnboardingActivity,
                                screenNames.getValue(position))
                        }
                    }
                )

                binding.onboardingPageIndicator.setViewPager2(binding.onboardingPager)

                // The pager only needs to be set up once
                binding.onboardingPager.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun getAdapterPagesBottomMargin(): Int {
        // Pager height minus the indicator's top, relative to its parent. For example, 1800 - 1500
        // = 300 px reserved at the bottom of each page.
        return binding.onboardingPager.height - binding.onboardingPageIndicator.top
    }

    private fun setClickListener() {
        binding.startDonationButton.setOnClickListener {
            // Tracking runs before finish so currentItem still gives the page the user started
            // from.
            trackOnboarding()
            openMainActivity()
        }
    }

    private fun trackOnboarding() {
        FirebaseAnalyticsService.track(
            AnalyticsEvent.TUTORIAL_COMPLETE,
            AnalyticsParameter.Position(binding.onboardingPager.currentItem)
        )
    }

    private fun openMainActivity() {
        MainActivityStarter.start(this)
        // Finishing removes onboarding from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    companion object {

        /**
         * Entry point for other screens to open onboarding with the shared start animation.
         */
        fun start(context: Context) {
            context.startActivityWithAnimation(OnboardingActivity::class.java)
        }
    }
}
