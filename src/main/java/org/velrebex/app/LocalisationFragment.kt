/*
 * Shows the localisation settings screen. It sets the title of the host activity and fills three
 * containers with child fragments for currency, language and country. Currency and country each
 * use DropDownSettingFragment with their own SettingKey and a translated title, while language
 * uses LocaleFragment. As a LoadingListener, it shows or hides the progress bar in its layout when
 * asked. The host must be a SettingsActivity, or the cast in onViewCreated fails.
 */
package org.velrebex.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialFadeThrough

import org.velrebex.android.translation.getTranslation
import org.velrebex.app.settings.LoadingListener
import org.velrebex.app.settings.SettingKey
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.settings.dropdown.DropDownSettingFragment
import org.velrebex.app.settings.locale.LocaleFragment
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

class LocalisationFragment : BaseFragment(), LoadingListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_localisation, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        // Hold keeps this screen in place, unchanged, while the next screen transitions in over
        // it.
        exitTransition = Hold()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as SettingsActivity).supportActionBar?.title =
            getTranslation(R.string.settings_account_localisation_0)

        // This value is the country title despite its name. It goes to the third fragment, with
        // SettingKey.Country.
        val title = getTranslation(R.string.settings_account_localisation_country_title)
        val currency = getTranslation(R.string.settings_account_localisation_currency_title)
        addFragment(
            R.id.currencyVisibilityContainer,
            DropDownSettingFragment.newInstance(SettingKey.Currency, currency)
        )
        addFragment(
            R.id.languageVisibilityContainer,
            LocaleFragment.newInstance()
        )
        addFragment(
            R.id.countryVisibilityContainer,
            DropDownSettingFragment.newInstance(SettingKey.Country, title)
        )
    }

    /**
     * replace, not add, is used, so when onViewCreated runs again on a recreated view, each
     * container ends up holding one fragment instead of a stack of copies.
     */
    private fun addFragment(container: Int, fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(container, fragment)
            .commit()
    }

    /**
     * The bar is looked up again on every call. requireView throws if the fragment has no view at
     * that moment.
     */
    override fun showLoading() = requireView().findViewById<ProgressBar>(R.id.progressBar).visible()

    override fun hideLoading() = requireView().findViewById<ProgressBar>(R.id.progressBar).gone()

    override fun getScreenName(): ScreenName = ScreenName.LocalisationSettings

    companion object {

        fun newInstance(): LocalisationFragment {
            return LocalisationFragment()
        }
    }
}
