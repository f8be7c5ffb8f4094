/*
 * Builds an info settings screen where four buttons open content pages through ContentStarter and
 * another opens the open-source licence screen. Version and build text come from translated
 * templates with a placeholder token replaced. The user identifier loads asynchronously; once
 * loaded it is displayed and the copy button is wired up. The binding exists only between
 * onCreateView and onDestroyView.
 */
package org.velrebex.app.settings.info

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.databinding.FragmentInfoBinding
import org.velrebex.app.settings.OpenSourceLicenceActivity
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager

/**
 * Tokens are swapped with String.replace, so a template lacking the token is shown unchanged.
 */
private const val VERSION_PLACEHOLDER = "{versionNumber}"
private const val BUILD_PLACEHOLDER = "{buildNumber}"
/**
 * Also reused as the ClipData label in addToClipboard.
 */
private const val USER_HASH = "{userHash}"

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InfoFragment : Hilt_InfoFragment() {

    private var binding: FragmentInfoBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val requireBinding: FragmentInfoBinding
        get() = checkNotNull(binding)

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding) {
            faqCta.setOnClickListener {
                ContentStarter.startFAQ(requireContext())
            }

            imprintCta.setOnClickListener {
                ContentStarter.startImprint(requireContext())
            }

            aboutUsCta.setOnClickListener {
                ContentStarter.startAboutUs(requireContext())
            }

            privacyPolicyCta.setOnClickListener {
                ContentStarter.startPrivacyPolicy(requireContext())
            }

            versionTextView.text = getTranslation(R.string.settings_version_number)
                .replace(VERSION_PLACEHOLDER, "6.31.0")

            buildTextView.text = getTranslation(R.string.settings_build_number)
                .replace(BUILD_PLACEHOLDER, 61503286.toString())

            showUserHash()

            openSourceLicencesCta.setOnClickListener {
                displayLicensesAlertDialog()
            }
        }
    }

    private fun displayLicensesAlertDialog() {
        OpenSourceLicenceActivity.start(requireActivity())
    }

    private fun showUserHash() {
        // The coroutine follows the fragment's lifecycle, not the view's. If the view is destroyed
        // before the user loads, requireBinding throws inside the try, and that exception is
        // logged like a load failure.
        lifecycleScope.launch {
            try {
                val user = userManager.getUserSuspended()
                val identifier = user.identifier
                requireBinding.userHashTextView.text = identifier

                // Wired only after a successful load, so the copy button does nothing until then
                // or after a failure.
                requireBinding.copyTextCta.setOnClickListener {
                    addToClipboard(identifier)
                    showUserHashDialog(identifier)
                }
            } catch (exception: Exception) {
                STMLog.error("Unable to load user hash", exception)
            }
        }
    }

    private fun addToClipboard(identifier: String) {
        val clip = ClipData.newPlainText(USER_HASH, identifier)
        clipboardManager.setPrimaryClip(clip)
    }

    private fun showUserHashDialog(identifier: String) {
        // Every occurrence of the token in the body is replaced with the identifier.
        val body = getTranslation(R.string.support_m2m_userhash_body)
            .replace(USER_HASH, identifier)

        MaterialAlertDialogBuilder(requireContext())
            .setTranslationTitle(R.string.payment_confirmation_title_5)
            .setMessage(body)
            .setTranslationNegativeButton(R.string.alert_button_ok_title)
            .create()
            .show()
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references while it outlives its view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): InfoFragment = InfoFragment()
    }
}
