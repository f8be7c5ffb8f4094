/*
 * Builds the localisation settings screen: it inflates its view binding, sets a translated toolbar
 * title whose back button closes the screen, and fills three containers with child fragments for
 * currency, language and country. The binding lives only from onCreateView to onDestroyView.
 * showLoading and hideLoading toggle the progress bar through it, so they may only run while the
 * view exists.
 */
package org.velrebex.app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialFadeThrough
import org.velrebex.android.translation.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentLocalisationBinding
import org.velrebex.app.settings.dropdown.DropDownSettingFragment
import org.velrebex.app.settings.locale.LocaleFragment
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment

class LocalisationFragment : BaseFragment(), LoadingListener {

    private var binding: FragmentLocalisationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocalisationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        // Hold keeps this screen in place while the next screen's enter transition plays over it.
        exitTransition = Hold()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.toolbar.apply {
            title = getTranslation(R.string.settings_account_localisation_0)
            setNavigationOnClickListener {
                // Pops synchronously from the manager that holds this fragment, so the screen
                // closes at once.
                parentFragmentManager.popBackStackImmediate()
            }
        }

        val country = getTranslation(R.string.settings_account_localisation_country_title)
        val currency = getTranslation(R.string.settings_account_localisation_currency_title)

        // replace, not add, matters when the view is recreated: onViewCreated runs again and swaps
        // out any child already in the container instead of stacking a duplicate.
        addFragment(R.id.currencyVisibilityContainer, DropDownSettingFragment.newInstance(SettingKey.Currency, currency))
        addFragment(R.id.languageVisibilityContainer, LocaleFragment.newInstance())
        addFragment(R.id.countryVisibilityContainer, DropDownSettingFragment.newInstance(SettingKey.Country, country))
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep destroyed views; later calls to requireBinding
        // will throw.
        binding = null
        super.onDestroyView()
    }

    private fun addFragment(id: Int, fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(id, fragment)
            .commit()
    }

    override fun showLoading() = requireBinding.progressBar.visible()
    override fun hideLoading() = requireBinding.progressBar.gone()

    override fun getScreenName() = ScreenName.LocalisationSettings

    companion object {

        fun newInstance() = LocalisationFragment()
    }
}
