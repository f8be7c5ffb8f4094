/*
 * Shows the privacy settings screen. It inflates a view binding, sets the title of the host
 * SettingsActivity's action bar, and places three DropDownSettingFragment children, each given one
 * visibility SettingKey and a translated title, in their own containers. As a LoadingListener it
 * shows or hides the layout's progress bar. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.velrebex.app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentPrivacyBinding
import org.velrebex.app.settings.dropdown.DropDownSettingFragment
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

class PrivacyFragment : BaseFragment(), LoadingListener {

    companion object {
        fun newInstance() = PrivacyFragment()
    }

    private var binding: FragmentPrivacyBinding? = null
    /**
     * Throws when no view exists, which is before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * The host activity must be SettingsActivity, because the cast below throws for any other
     * activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as SettingsActivity).supportActionBar?.title =
            getTranslation(R.string.settings_account_privacy_0)

        // Each dropdown gets a single SettingKey and title and goes into its own container by id.
        addFragment(R.id.donationTimeVisibilityContainer, DropDownSettingFragment.newInstance(
            SettingKey.VisibilityDonationTime,
            getTranslation(R.string.settings_account_privacy_time_donated_title)
        ))

        addFragment(R.id.donationMealVisibilityContainer, DropDownSettingFragment.newInstance(
            SettingKey.VisibilityDonationMeals,
            getTranslation(R.string.settings_account_privacy_meals_donated_title)
        ))

        addFragment(R.id.profileVisibilityContainer, DropDownSettingFragment.newInstance(
            SettingKey.VisibilityProfile,
            getTranslation(R.string.settings_account_privacy_profile_title)
        ))
    }

    override fun onDestroyView() {
        // Cleared here so the fragment does not keep the destroyed view's binding.
        binding = null
        super.onDestroyView()
    }

    /**
     * replace on the child manager means a recreated view gets a fresh child instead of a stacked
     * second one. commit schedules the change instead of running it immediately.
     */
    private fun addFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(containerId, fragment)
            commit()
        }
    }

    /**
     * Both loading methods go through requireBinding, so they must only be called while the view
     * exists.
     */
    override fun showLoading() {
        requireBinding.progressBar.visible()
    }

    override fun hideLoading() {
        requireBinding.progressBar.gone()
    }

    override fun getScreenName() = ScreenName.Privacy
}
