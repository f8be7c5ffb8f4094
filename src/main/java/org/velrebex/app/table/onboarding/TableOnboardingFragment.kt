/*
 * Shows the subscription onboarding pages in a ViewPager2 and sends the subscribe button into
 * subscription selection. The injected presenter is started once the view exists, and the view
 * callbacks showTableOnboarding and hideLoading reach the views through requireBinding. The
 * binding lives only between onCreateView and onDestroyView, so a callback outside that window
 * throws IllegalStateException. A page transformer plays the header video of the settled page and
 * pauses its neighbours.
 */
package org.velrebex.app.table.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentTableOnboardingBinding
import org.velrebex.app.subscription.SubscriptionSelectionActivity
import org.velrebex.app.ui.video.STMVideoView
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.table.OnboardingPage
import org.velrebex.core.experiment.ExperimentIds
import org.velrebex.core.experiment.ExperimentsManager
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

@AndroidEntryPoint(org.velrebex.core.base.BaseFragment::class)
class TableOnboardingFragment : Hilt_TableOnboardingFragment(), TableOnboardingView {

    private var binding: FragmentTableOnboardingBinding? = null
    /**
     * checkNotNull throws IllegalStateException when this is read before onCreateView or after
     * onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)

    @Inject
    lateinit var presenter: TableOnboardingPresenter

    @Inject
    lateinit var experimentManager: ExperimentsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTableOnboardingBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only after the binding is set, because the view callbacks go through
        // requireBinding.
        presenter.start()

        requireBinding.subscribeButton.setOnClickListener {
            trackCta()
            // The UsiOrder experiment decides whether selection opens directly or through the
            // login flow; the tap is tracked first either way.
            if (experimentManager.isExperimentEnabled(ExperimentIds.UsiOrder)) {
                SubscriptionSelectionActivity.start(requireActivity())
            } else {
                SubscriptionSelectionActivity.startLoginFlow(requireActivity())
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once its view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun showTableOnboarding(onboardingPages: List<OnboardingPage>) {
        // A new adapter is built from each page list, and the container becomes visible only once
        // pages have been supplied.
        requireBinding.tablePager.adapter = TableOnboardingAdapter(onboardingPages)
        requireBinding.pageIndicator.setViewPager2(requireBinding.tablePager)
        requireBinding.tableOnboardingContainer.visible()
        requireBinding.tablePager.setPageTransformer(SelectablePageTransformer())
    }

    override fun hideLoading() {
        requireBinding.tableOnboardingProgressBar.gone()
    }

    override fun getScreenName(): ScreenName = ScreenName.SubscriptionOnboarding

    private fun trackCta() {
        FirebaseAnalyticsService.track(
            AnalyticsEvent.SUBSCRIPTION_ONBOARDING_CTA,
            AnalyticsParameter.Position(requireBinding.tablePager.currentItem),
        )
    }

    companion object {
        fun newInstance() = TableOnboardingFragment()
    }

    inner class SelectablePageTransformer : ViewPager2.PageTransformer {
        /**
         * ViewPager2 passes 0 for the centred page and 1 or -1 for a page one full width away;
         * positions in between during a swipe match no branch, so playback changes only once a
         * page settles.
         */
        override fun transformPage(page: View, position: Float) {
            when {
                position == 1f -> unSelectView(page)
                position == 0f -> selectView(page)
                position == -1f -> unSelectView(page)
            }
        }

        private fun selectView(view: View) = view.findViewById<STMVideoView>(R.id.headerVideo).play()

        private fun unSelectView(view: View) = view.findViewById<STMVideoView>(R.id.headerVideo).pause()
    }
}
