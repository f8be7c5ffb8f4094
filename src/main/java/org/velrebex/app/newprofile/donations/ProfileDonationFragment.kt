/*
 * Displays the donations section of a profile. The view model comes from stmViewModels, which
 * hands each ProfileDonationsUiModel to showUiModel. Each model fills the donations layout bound
 * from the root's bindingView. Its click callbacks start the campaign, challenge, transaction
 * history or FAQ screens, and two of them also track analytics. The root lookup goes through
 * requireBinding, so it depends on onCreateView having run first.
 */
package org.velrebex.app.newprofile.donations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.android.view.databinding.FragmentProfileDonationsBinding
import org.velrebex.android.view.databinding.LayoutProfileDonationsBinding
import org.velrebex.android.view.newProfile.donations.ProfileDonationsUiModel
import org.velrebex.android.view.newProfile.donations.setData
import org.velrebex.app.R
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.subscriptionmanagement.SubscriptionManagementFragment
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryActivity
import org.velrebex.app.viewmodel.stmViewModels

@AndroidEntryPoint(Fragment::class)
class ProfileDonationFragment : Hilt_ProfileDonationFragment(), AnalyticsScreen {

    companion object {
        fun newInstance() = ProfileDonationFragment()
    }

    // Once started, the view model's ui state is bound to the content state view of this screen
    private val viewModel: ProfileDonationViewModel by stmViewModels(uiHandler = ::showUiModel) {
        requireBinding.root
    }

    private var binding: FragmentProfileDonationsBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView assigns
     * binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileDonationsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    private fun showUiModel(uiModel: ProfileDonationsUiModel) {
        // showUiModel runs for every model delivered, and the child manager keeps its fragments
        // across recreation, so this lookup leaves only one subscription management fragment in
        // the container.
        if (childFragmentManager.findFragmentById(R.id.subManagementContainer) == null) {
            // commitAllowingStateLoss lets a model that arrives after state is saved still add the
            // child instead of throwing, though that add can then be lost on restore.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.subManagementContainer,
                    SubscriptionManagementFragment.newInstance(false)
                ).commitAllowingStateLoss()
        }

        LayoutProfileDonationsBinding.bind(requireBinding.root.bindingView).setData(
            uiModel = uiModel,
            showCampaignDetail = {
                CampaignActivity.Starter.start(requireContext(), it)
            },
            showChallengeDetail = {
                ChallengeActivity.Starter.start(
                    challengeId = it,
                    activity = requireActivity()
                )
            },
            showTransactionsOverview = {
                TransactionHistoryActivity.start(requireContext())
                AnalyticsService.track(AnalyticsEvent.DonationOverViewClicked)
            },
            openTaxLearnMore = {
                AnalyticsService.track(AnalyticsEvent.LearnMoreTaxClicked)
                ContentStarter.startFAQ(requireContext())
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Forces a new measure and layout pass each time the screen resumes; the safe calls skip
        // it when no view exists.
        binding?.root?.requestLayout()
    }

    override val screenName: ScreenName = ScreenName.noneTrackable
}
