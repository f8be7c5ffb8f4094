/*
 * Shows one string setting as a button labelled with the current option, and opens a dialog
 * listing every option label when tapped. `newInstance` stores the setting key and title as
 * arguments, which `onCreate` reads back. `onViewCreated` starts the injected presenter once the
 * binding exists. The presenter then calls back through the view methods to set the options,
 * update the label, toggle loading or restart the app. A picked dialog item is passed to the
 * presenter together with the setting key.
 */
package org.velrebex.app.settings.dropdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentDropdownSettingBinding
import org.velrebex.app.settings.LoadingListener
import org.velrebex.app.settings.SettingKey
import org.velrebex.app.utils.restartApp
import org.velrebex.core.api.models.responses.StringOption
import org.velrebex.core.api.models.responses.StringSetting

@AndroidEntryPoint(Fragment::class)
class DropDownSettingFragment : DropDownSettingView, Hilt_DropDownSettingFragment() {

    private lateinit var settingKey: SettingKey
    private var title: String = ""

    @Inject
    lateinit var presenter: DropDownSettingPresenter

    private var binding: FragmentDropdownSettingBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; outside that window `binding` is null
     * and the `!!` throws.
     */
    private val requireBinding: FragmentDropdownSettingBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on `newInstance` having set the argument; if the key is absent, casting null to
        // non-null `SettingKey` throws.
        settingKey = arguments?.getSerializable(ARG_SETTING_KEY) as SettingKey
        title = arguments?.getString(ARG_TITLE_KEY) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentDropdownSettingBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because the presenter's callbacks write into `requireBinding`.
        presenter.start(settingKey)
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the view hierarchy past the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    /**
     * Becomes a no-op when the parent fragment is absent or does not implement `LoadingListener`.
     */
    override fun hideLoading() {
        (parentFragment as? LoadingListener)?.hideLoading()
    }

    override fun showLoading() {
        (parentFragment as? LoadingListener)?.showLoading()
    }

    override fun showOptions(setting: StringSetting) {
        // If no option matches `currentValue`, the label is left unchanged; if several match, the
        // last one wins.
        for (option: StringOption in setting.options) {
            if (option.value == setting.currentValue) {
                requireBinding.selectionCta.text = option.label
            }
        }
        requireBinding.selectionCta.setOnClickListener {
            val dialog = MaterialAlertDialogBuilder(
                requireContext(),
                R.style.ThemeOverlay_AppTheme_MaterialAlertDialog
            )
                .setTitle(title)
                .setItems(setting.options.map { it.label }
                    .toTypedArray()) { _, index ->
                    presenter.optionSelected(
                        setting.options[index],
                        settingKey
                    )

                }

            dialog.show()
        }
    }

    override fun restartApp() {
        requireActivity().restartApp()
    }


    override fun updateSelectionView(value: String) {
        requireBinding.selectionCta.text = value
    }

    companion object {

        /**
         * Shared keys tie what `newInstance` writes to what `onCreate` reads.
         */
        private const val ARG_SETTING_KEY = "settingKey"
        private const val ARG_TITLE_KEY = "title_key"

        fun newInstance(settingKey: SettingKey, title: String) =
            DropDownSettingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SETTING_KEY, settingKey)
                    putString(ARG_TITLE_KEY, title)
                }
            }

    }
}
