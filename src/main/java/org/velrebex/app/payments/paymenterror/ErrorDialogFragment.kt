/*
 * Shows a dialog describing a backend payment error carried by an STMException that newInstance
 * stores in the fragment arguments. Once the view exists, the exception is read back and drives
 * the image, title and description, and its actionType decides which of the settings and
 * customer-support buttons appear. The settings button opens SettingsActivity. The support button
 * starts an email intent containing device details and error identifiers. Both buttons then
 * dismiss the dialog. Each resume makes the window full width and transparent.
 */
package org.velrebex.app.payments.paymenterror

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.DialogErrorBinding
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.EmailCreator
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.network.STMException

class ErrorDialogFragment : DialogFragment() {

    private var binding: DialogErrorBinding? = null
    /**
     * Non-null accessor for binding; it throws if used before onCreateView runs or after onDestroy
     * has cleared binding.
     */
    private val requireBinding get() = binding!!
    /**
     * Assigned in setupView, so any read before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stmException: STMException

    override fun onResume() {
        super.onResume()
        // On each resume the window is stretched to full screen width, its height follows the
        // content, and its default background is replaced by a transparent one.
        val windowParams = dialog?.window?.attributes
        windowParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = windowParams as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogErrorBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs first so stmException is initialised before any click handler that reads
        // it can fire.
        setupView()
        setClickListeners()
    }

    private fun setClickListeners() {
        with(requireBinding) {
            closeIcon.setOnClickListener { errorDismissed() }
            customerSupportButton.setOnClickListener { openCustomerSupport() }
            settingsButton.setOnClickListener { openSettings() }
            // A tap anywhere on the dialog body also closes it, just like the close icon.
            errorDialog.setOnClickListener { dismiss() }
        }
    }

    private fun setupView() {
        // Both requireArguments and the !! throw if the argument is missing, so the fragment must
        // be created through newInstance.
        stmException = requireArguments().getParcelable(ERROR_ARG)!!
        setTitleAndDescription()
        showActions()
    }

    private fun showActions() {
        // The match is exact and case-sensitive; for example "SettingsSupport" shows both buttons,
        // while "support" or any unknown value hides both.
        when (stmException.backendErrorMessage.actionType) {
            "Settings" -> showSettings()
            "SettingsSupport" -> showSettingsAndSupport()
            "Support" -> showCustomerSupport()
            else -> hideSupportButtons()
        }
    }

    private fun setTitleAndDescription() {
        val errorMessage = stmException.backendErrorMessage
        requireBinding.errorImage.load(errorMessage.imageUrl, ImageFormat.PNG)
        requireBinding.errorTitle.text = errorMessage.title
        requireBinding.errorDescription.text = errorMessage.message
    }

    private fun hideSupportButtons() {
        requireBinding.settingsButton.gone()
        requireBinding.customerSupportButton.gone()
    }

    private fun showSettingsAndSupport() {
        requireBinding.settingsButton.visible()
        requireBinding.customerSupportButton.visible()
    }

    private fun showSettings() {
        requireBinding.settingsButton.visible()
        requireBinding.customerSupportButton.gone()
    }

    private fun showCustomerSupport() {
        requireBinding.settingsButton.gone()
        requireBinding.customerSupportButton.visible()
    }

    private fun openSettings() {
        SettingsActivity.start(requireContext())
        dismiss()
    }

    private fun openCustomerSupport() {
        val emailBody = buildEmailBodyText()
        val emailSubject = buildEmailSubject()
        // The support address comes from string resources, and the dialog closes once the email
        // app is launched.
        val customerSupportIntent = EmailCreator.getEmailIntent(
            getString(R.string.support_email),
            emailSubject,
            emailBody
        )
        startActivity(customerSupportIntent)
        dismiss()
    }

    private fun buildEmailBodyText(): String {
        // The body joins four parts: a translated lead-in, a template filled with the error
        // message, SDK level, brand, model and user identifier, a build-number line, and a payment
        // template with the message and correlationId.
        val emailBodyText = getTranslation(R.string.error_report_email_leadin) +
            getString(
                R.string.support_text_with_error,
                stmException.backendErrorMessage.message,
                Build.VERSION.SDK_INT.toString(),
                Build.BRAND,
                Build.MODEL,
                stmException.userIdentifier
            ) + "Build number is : 61503286"
        return emailBodyText + getString(
            R.string.support_text_payment_error,
            stmException.backendErrorMessage.message,
            stmException.backendErrorMessage.correlationId
        )
    }

    private fun buildEmailSubject(): String {
        // The subject template is filled with a version string and a build number.
        return getString(
            R.string.support_paymenterror_subject,
            "6.31.0",
            61503286.toString()
        )
    }

    private fun errorDismissed() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any use of requireBinding throws a NullPointerException.
        binding = null
    }

    companion object {
        const val ERROR_DIALOG_TAG = "errorDialog"
        private const val ERROR_ARG = "error"

        fun newInstance(stmException: STMException): ErrorDialogFragment {
            val dialog = ErrorDialogFragment()
            // Fragment arguments are saved and restored with the fragment's state, so setupView
            // can still read the exception after recreation.
            dialog.arguments = bundleOf(ERROR_ARG to stmException)
            return dialog
        }
    }
}
