/*
 * Shows the current app language on a single selection control and lets the user pick another
 * language from a dialog. The injected presenter is started once the view exists. The LocaleView
 * callbacks fill the control, toggle the parent's loading indicator and restart the activity. The
 * binding lives only between onCreateView and onDestroyView, so callbacks must arrive within that
 * window.
 */
package org.velrebex.app.settings.locale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentDropdownSettingBinding
import org.velrebex.app.settings.LoadingListener
import org.velrebex.app.utils.restartApp
import org.velrebex.core.api.models.responses.StringSetting

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LocaleFragment : Hilt_LocaleFragment(), LocaleView {

    @Inject
    lateinit var presenter: LocalePresenter

    private var binding: FragmentDropdownSettingBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView has
     * cleared the binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDropdownSettingBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun restart() {
        requireActivity().restartApp()
    }

    override fun setLocales(setting: StringSetting) {
        // Sets the label of the option whose value equals currentValue. If no option matches, the
        // text is left unchanged; if several match, the last one wins.
        setting.options.forEach {
            if (it.value == setting.currentValue) requireBinding.selectionCta.setText(it.label)
        }

        requireBinding.selectionCta.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_AppTheme_MaterialAlertDialog)
                    .setTranslationTitle(R.string.settings_account_localisation_language_title)
                    .setItems(setting.options.map { it.label }.toTypedArray()) { _, i ->
                        presenter.setLocale(setting.options[i])
                    }
                    .show()
        }
    }

    override fun hideLoading() {
        (parentFragment as? LoadingListener)?.hideLoading()
    }

    override fun showLoading() {
        (parentFragment as? LoadingListener)?.showLoading()
    }

    companion object {
        const val TAG = "localeFragment"

        fun newInstance() = LocaleFragment()
    }
}
