/*
 * Shows a full-screen dialog where the user types a code sent to an email address, then asks the
 * presenter to verify the code or resend the email. The address travels in the arguments bundle
 * that newInstance builds and onCreate reads back. A completed code goes to presenter.verifyCode,
 * and the resend link calls presenter.resendVerificationEmail with the same address. The
 * EmailConfirmationView callbacks toggle the blocking loader, show snackbars and the invalid-code
 * message, and close the dialog. The view binding exists only between onCreateView and
 * onDestroyView, so every UI method must run inside that window.
 */
package org.velrebex.app.settings.edit.emailconfirmation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.utils.showSnackBar
import org.velrebex.app.utils.showSnackBarWithAction
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.app.databinding.FragmentEmailVerifyBinding

/** Fragment for displaying the email verification/confirmation flow on Settings Edit Email Address. */
@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class EmailConfirmationFragment : Hilt_EmailConfirmationFragment(), EmailConfirmationView {

    @Inject
    lateinit var presenter: EmailConfirmationPresenter

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var email: String

    private var binding: FragmentEmailVerifyBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty string, not null, so the {emailAddress} substitutions
        // below insert nothing.
        email = arguments?.getString(EMAIL_ARG).orEmpty()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the attributes back to the window applies the width and height changes;
        // changing the returned object alone does not update the window.
        dialog?.window?.attributes = dialog?.window?.attributes
        // The transparent background lets the layout draw over the whole screen, and outside taps
        // no longer close the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailVerifyBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        // The translated text holds an {emailAddress} placeholder that is swapped for the address
        // passed in.
        requireBinding.verificationDescriptionTextView.text =
            requireActivity()
                .getTranslation(R.string.usi_email_verification_text)
                .replace("{emailAddress}", email)
        requireBinding.otpView.apply { ViewUtils.focusAndShowKeyboard(this) }
    }

    private fun bindListeners() {
        requireBinding.apply {
            verificationCloseIcon.setOnClickListener {
                dismiss()
            }
            resendTextView.setOnClickListener {
                presenter.resendVerificationEmail(email)
            }
            // Tapping the code field clears the entered digits, hides the keyboard and hides the
            // invalid-code message, so entry restarts.
            otpView.setOnClickListener {
                clearOtpView()
            }
            // The OTP view calls this once every digit is entered, passing the full code to the
            // presenter.
            otpView.setOtpCompletionListener {
                presenter.verifyCode(it)
            }
        }
    }

    private fun closeKeyboard() {
        requireBinding.otpView.clearFocus()
        // hideSoftInputFromWindow needs the code field's window token. Focus is cleared first.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireBinding.otpView.windowToken, 0)
    }

    override fun clearOtpView() {
        requireBinding.otpView.text?.clear()
        closeKeyboard()
        requireBinding.invalidCodeTextView.invisible()
    }

    override fun showLoading() {
        requireActivity().showBlockingLoading()
    }

    override fun hideLoading() {
        requireActivity().hideBlockingLoading()
    }

    override fun displayError() {
        Snackbar.make(requireBinding.emailVerificationContainer, R.string.error_loading_app, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Reveals the invalid-code message, which clearOtpView hides again.
     */
    fun displayInvalidCode() {
        requireBinding.invalidCodeTextView.visible()
    }

    override fun displayVerificationEmailError() {
        val errorActionText = requireContext().getTranslation(R.string.usi_email_error_retry_cta)
        val errorText = requireContext().getTranslation(R.string.usi_landing_error_text)
            .replace("{emailAddress}", email)
        // The snackbar action retries with the same address, so each failure offers another
        // resend.
        requireBinding.emailVerificationContainer.showSnackBarWithAction(
            errorText,
            errorActionText,
            { presenter.resendVerificationEmail(email) }
        )
    }

    override fun displayVerificationEmailSent() {
        val text = requireContext().getTranslation(R.string.usi_email_verification_sent)
        requireBinding.emailVerificationContainer.showSnackBar(text)
    }

    override fun showEmailVerificationCompleted() {
        // The keyboard is hidden before dismissing so it does not stay open over the screen
        // underneath.
        closeKeyboard()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view. Dropping the binding keeps it from holding
        // destroyed views.
        binding = null
    }

    companion object {
        const val TAG = "EmailConfirmationFragment"
        private const val EMAIL_ARG = "emailArg"

        /**
         * onCreate reads the address from the EMAIL_ARG entry set here, so instances should be
         * built through this method.
         */
        fun newInstance(email: String): EmailConfirmationFragment {
            return EmailConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL_ARG, email)
                }
            }
        }
    }
}
