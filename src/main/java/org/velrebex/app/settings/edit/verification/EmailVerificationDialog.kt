/*
 * Shows a full-screen dialog that collects an email address, checks its format locally, and passes
 * valid input to the injected presenter for verification. Header and body text come from the
 * arguments bundle built by newInstance. The presenter answers through the
 * EmailVerificationDialogView callbacks. On success the dialog opens the confirmation sheet and
 * dismisses itself. On failure it sets an error on the input layout or shows a snackbar. The view
 * binding exists only between onCreateView and onDestroyView, so every binding access must happen
 * in that window.
 */
package org.velrebex.app.settings.edit.verification

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.apache.commons.validator.routines.EmailValidator
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.DialogEmailVerificationBinding
import org.velrebex.app.settings.edit.emailconfirmation.EmailConfirmationFragment
import org.velrebex.core.misc.util.ViewUtils

/**
 * Bundle keys shared by newInstance, which writes them, and onViewCreated, which reads them.
 */
private const val HEADER_ARG = "header"
private const val BODY_ARG = "body"

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class EmailVerificationDialog : Hilt_EmailVerificationDialog(), EmailVerificationDialogView {

    @Inject lateinit var presenter: EmailVerificationDialogPresenter

    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroyView,
     * and requireBinding throws when it is null.
     */
    private var _binding: DialogEmailVerificationBinding? = null
    private val requireBinding get() = _binding!!

    /**
     * Sizing is applied here, once the dialog window exists, so the dialog fills the screen. The
     * transparent background lets the layout draw its own frame, and tapping outside does not
     * dismiss the dialog.
     */
    override fun onResume() {
        super.onResume()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        val params = dialog?.window?.attributes
        params?.width = width
        params?.height = height
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogEmailVerificationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.closeButton.setOnClickListener {
            closeKeyboard()
            dismiss()
        }
        // If the arguments are missing, as when the dialog is built without newInstance, both
        // texts are left empty instead of failing.
        val header = arguments?.getString(HEADER_ARG)
        requireBinding.verificationHeader.text = header ?: ""

        val body = arguments?.getString(BODY_ARG)
        requireBinding.verificationBody.text = body ?: ""

        requireBinding.verifyButton.setOnClickListener {
            val emailInput = requireView().findViewById<TextInputEditText>(R.id.emailInput)
            verifyEmail(emailInput.text.toString())
        }

        ViewUtils.addErrorStateRemover(requireBinding.emailInputLayout)
        // Focus and keyboard are requested at once so the user can type without first tapping the
        // field.
        ViewUtils.focusAndShowKeyboard(requireBinding.emailInput)
    }

    /**
     * Sends the input down one of three paths. A well-formed address goes to the presenter, an
     * empty string gets the empty-field error, and anything else gets the format error. For
     * example, "abc" has no @ and shows the format error, and "   " is not empty, so it also shows
     * the format error rather than the empty-field one.
     */
    private fun verifyEmail(emailString: String) {
        val validator: EmailValidator = EmailValidator.getInstance()
        val isValid: Boolean = validator.isValid(emailString)
        if (isValid && emailString.isNotEmpty()) {
            presenter.verifyEmailAddress(emailString)
        } else if (emailString.isEmpty()) {
            showEmptyFieldError()
        } else {
            showValidationError()
        }
    }

    private fun showValidationError() {
        requireBinding.emailInputLayout.error = getTranslation(R.string.profile_form_email_error)
    }

    private fun showEmptyFieldError() {
        requireBinding.emailInputLayout.error =
            getTranslation(R.string.donation_summary_input_empty)
    }

    /**
     * Focus is cleared before the keyboard is hidden, and the input's window token aims the hide
     * request at the window that holds the field.
     */
    private fun closeKeyboard() {
        requireBinding.emailInput.clearFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireBinding.emailInput.windowToken, 0)
    }

    override fun showEmailAlreadyExistsError() {
        requireBinding.emailInputLayout.error =
            getTranslation(R.string.email_exists_error_text)
    }

    override fun displayError() {
        Snackbar
            .make(requireBinding.verificationContainer, R.string.error_loading_app, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * The presenter calls this on its UI dispatcher once the service call has returned. The
     * confirmation fragment is shown with the same email before this dialog hides the keyboard and
     * dismisses itself.
     */
    override fun openConfirmationScreen(email: String) {
        EmailConfirmationFragment.newInstance(email)
            .show(
                requireFragmentManager(),
                "EmailConfirmationFragment"
            )
        closeKeyboard()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the dialog from holding views after they are destroyed.
        _binding = null
    }

    companion object {
        const val TAG = "EmailVerificationDialog"

        /**
         * Header and body are read only from the arguments set here, and fragment arguments
         * survive recreation, so this is the way to create the dialog.
         */
        fun newInstance(
            header: String,
            body: String,
        ): EmailVerificationDialog =
            EmailVerificationDialog().apply {
                arguments = bundleOf(
                    HEADER_ARG to header,
                    BODY_ARG to body
                )
            }
    }
}
