/*
 * Shows the profile screen, whose header the presenter fills through showUiModel and whose two
 * pager pages hold the impact and donations fragments. onViewCreated wires the pager and its tabs,
 * then starts the presenter, which answers through the view methods: they toggle the sign-in
 * button, show error snackbars or restart the app. The binding exists only between onCreateView
 * and onDestroyView, so a view method called outside that span fails in checkNotNull.
 */
package org.velrebex.app.newprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.databinding.LayoutNewUserProfileBinding
import org.velrebex.android.view.newProfile.ProfileUiModel
import org.velrebex.android.view.newProfile.impact.setData
import org.velrebex.app.R
import org.velrebex.app.newachievements.NewAchievementsActivity
import org.velrebex.app.newprofile.donations.ProfileDonationFragment
import org.velrebex.app.newprofile.impact.ProfileImpactFragment
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.utils.restartApp
import org.velrebex.app.utils.showErrorSnackbar

/**
 * The profile: its header (picture, name, level badge, settings, sign in or out) over two pages,
 * the user's impact and their donations.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment(), ProfileView {

    @Inject
    lateinit var presenter: ProfilePresenter

    private var binding: LayoutNewUserProfileBinding? = null
    private val requireBinding get() = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutNewUserProfileBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses childFragmentManager and the view's lifecycle, so the pages belong to this fragment
        // and are torn down with its view.
        requireBinding.profileViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = 2
            // Position 0 is impact and any other position donations; this must match the tab
            // titles chosen below.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) ProfileImpactFragment() else ProfileDonationFragment.newInstance()
        }
        // attach links tabs and pager and needs the adapter set above first, or it throws.
        TabLayoutMediator(requireBinding.profileTabs, requireBinding.profileViewPager) { tab, position ->
            tab.text = getTranslation(
                if (position == 0) R.string.profile_segment_control_impact else R.string.profile_segment_control_donations
            )
        }.attach()
        // Started after the pager is set up, so results arrive at a complete view.
        presenter.start()
    }

    override fun showUiModel(uiModel: ProfileUiModel) {
        requireBinding.setData(
            uiModel = uiModel,
            openSettingsClick = { SettingsActivity.start(requireContext()) },
            logOutClick = { presenter.signOut() },
            signInClick = { USIActivity.startUsi(requireActivity()) },
            backClick = { requireActivity().finish() },
            profileScrolled = {},
            levelClick = { NewAchievementsActivity.start(requireContext()) },
            showBackButton = requireArguments().getBoolean(SHOW_BACK_BUTTON),
        )
    }

    override fun showLoading() {
        requireBinding.usiButton.isEnabled = false
    }

    override fun hideLoading() {
        requireBinding.usiButton.isEnabled = true
    }

    override fun showError() {
        // The snackbar's action retries by starting the presenter again.
        requireBinding.root.showErrorSnackbar { presenter.start() }
    }

    override fun showLogoutError() {
        requireBinding.root.showErrorSnackbar()
    }

    override fun restartApp() {
        requireActivity().restartApp()
    }

    override fun onDestroyView() {
        // Cleared so the binding does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SHOW_BACK_BUTTON = "showBackButton"

        /**
         * The only way to set SHOW_BACK_BUTTON, which showUiModel reads through requireArguments.
         */
        fun newInstance(showBackButton: Boolean) = ProfileFragment().apply {
            arguments = Bundle().apply { putBoolean(SHOW_BACK_BUTTON, showBackButton) }
        }
    }
}
