/*
 * Fragment that shows the personal community screen and implements CommunityPersonalView for the
 * injected presenter. The presenter is started once the view exists, and again from the error
 * state's retry action. Data is bound into a layout hosted inside a content-state view. The
 * binding is cleared in onDestroyView, so view callbacks that touch it must arrive between
 * onCreateView and onDestroyView.
 */
package org.velrebex.app.community2.personal

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.app.R
import org.velrebex.app.challenge.create.CreateChallengeActivity
import org.velrebex.app.databinding.FragmentCommunityPersonalBinding
import org.velrebex.app.databinding.LayoutCommunityPersonalBinding
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.utils.WebOpener
import org.velrebex.app.utils.setImageLayout
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CommunityPersonalFragment : Hilt_CommunityPersonalFragment(), CommunityPersonalView {

    companion object {
        fun newInstance(): CommunityPersonalFragment = CommunityPersonalFragment()
    }

    @Inject
    lateinit var presenter: CommunityPersonalPresenter

    private var binding: FragmentCommunityPersonalBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!
    /**
     * Binds the content-state view's hosted view afresh on each read, so it is only usable while
     * requireBinding is valid.
     */
    private val communityBinding get() = LayoutCommunityPersonalBinding.bind(requireBinding.contentStateView.bindingView)

    override fun getScreenName() = ScreenName.CommunityPersonal

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCommunityPersonalBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance outlives it, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun showError() {
        requireBinding.contentStateView.showError {
            presenter.start()
        }
    }

    override fun showUiModel(uiModel: CommunityPersonalUiModel) {
        requireBinding.contentStateView.showContent {
            // Create goes through the presenter, while team search is handled directly in this
            // fragment.
            communityBinding.setData(uiModel, presenter::share, presenter::createChallenge, this::openTeamSearch)
        }
    }

    private fun openTeamSearch() {
        // Opens the external page first, then records the link-out event.
        WebOpener.open(requireContext(), Uri.parse("https://teams.example/legacyteams"))
        FirebaseAnalyticsService.track(AnalyticsEvent.TEAMS_LINKOUT)
    }

    override fun openCreateChallenge() {
        CreateChallengeActivity.startCreate(requireActivity())
        // Same event as in openUSI, but with LoggedIn(1) here and LoggedIn(0) there.
        FirebaseAnalyticsService.track(AnalyticsEvent.CHALLENGE_CREATE, AnalyticsParameter.LoggedIn(1))
    }

    override fun openUSI() {
        MaterialAlertDialogBuilder(requireContext()).setImageLayout(R.drawable.img_login, R.string.community_usi_banner_header, R.string.community_usi_banner_text)
            .setTranslationPositiveButton(R.string.community_usi_banner_cta) {
                // The pending intent for the create screen is built only when the positive button
                // is pressed, and it is handed to the login flow.
                val openCreate = CreateChallengeActivity.createPendingIntent(requireActivity())
                USIActivity.startLoginFlow(requireActivity(), openCreate)
            }
            .show()
        // Tracked as soon as the dialog is shown, whether or not the button is pressed.
        FirebaseAnalyticsService.track(AnalyticsEvent.CHALLENGE_CREATE, AnalyticsParameter.LoggedIn(0))
    }
}
