/*
 * Shows a user profile screen that the injected presenter fills: onViewCreated sets up the toolbar
 * and calls presenter.start, and the presenter later calls back into showProfile or
 * showErrorRetry. The view binding exists only between onCreateView and onDestroyView, so every
 * view access goes through requireBinding, which throws outside that window. Clicks inside the
 * profile content open other activities or hand shares back to the presenter.
 */
package org.velrebex.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.achievements.AchievementsActivity
import org.velrebex.app.databinding.FragmentProfileBinding
import org.velrebex.app.databinding.LayoutUserProfileBinding
import org.velrebex.app.friends.FriendsActivity
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.usi.USIActivity
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.misc.ui.DebouncingOnMenuItemClickListener
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * Request code passed to USIActivity.start; as a top-level const it is visible to the rest of the
 * package.
 */
const val REQUEST_CODE = 900

@AndroidEntryPoint(BaseFragment::class)
class UserProfileFragment : Hilt_UserProfileFragment(), UserProfileView {

    private var binding: FragmentProfileBinding? = null
    /**
     * checkNotNull throws IllegalStateException while binding is null, that is before onCreateView
     * or after onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)

    /**
     * Bound to the current view on each use from showProfile.
     */
    private val userProfileBinding: LayoutUserProfileBinding
        get() = LayoutUserProfileBinding.bind(requireBinding.profileContentView.bindingView)

    @Inject
    lateinit var presenter: UserProfilePresenter

    companion object {
        fun newInstance() = UserProfileFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        presenter.start()
    }

    private fun setupToolbar() {
        requireBinding.toolbar.title = getTranslation(R.string.navbar_profile)
        requireBinding.toolbar.inflateMenu(R.menu.menu_user_profile)
        // Only the settings item is handled here; any other item id falls through to the
        // fragment's own onOptionsItemSelected.
        requireBinding.toolbar.setOnMenuItemClickListener(object : DebouncingOnMenuItemClickListener() {
            override fun doClick(item: MenuItem) {
                when (item.itemId) {
                    R.id.action_settings -> SettingsActivity.start(requireContext())
                    else -> super@UserProfileFragment.onOptionsItemSelected(item)
                }
            }
        })
    }

    override fun showErrorRetry() {
        // The retry action calls presenter.start again, which launches a fresh load of the
        // profile.
        requireBinding.profileContentView.showError { presenter.start() }
    }

    override fun showProfile(uiModel: UserProfileUiModel) {
        // Shows the profile header, hides the login header, then binds the model along with
        // callbacks that point back to this fragment's click handlers.
        requireBinding.profileContentView.showContent {
            userProfileBinding.profileHeader.root.visible()
            userProfileBinding.loginHeader.root.gone()
            userProfileBinding.setData(
                uiModel = uiModel,
                shareListener = ::onShareClicked,
                onAchievementClick = ::onAchievementClicked,
                onUsiClick = ::onUsiClicked,
                friendsClick = ::friendsClicked,
            )
        }
    }

    private fun friendsClicked() {
        FriendsActivity.start(requireActivity())
    }

    private fun onUsiClicked(){
        // Starts USIActivity with REQUEST_CODE so that its result can be matched by that code.
        USIActivity.start(requireActivity(), REQUEST_CODE)
    }

    private fun onAchievementClicked() {
        AchievementsActivity.start(requireContext())
    }

    private fun onShareClicked(share: SocialShare) = presenter.shareChallenge(share)

    override fun onDestroyView() {
        // Cleared before the view goes away so that any later access through requireBinding throws
        // rather than touching a detached view.
        binding = null
        super.onDestroyView()
    }

    override fun getScreenName() = ScreenName.Profile
}
