/*
 * Shows a screen where the user types the verification code sent to the email address passed in
 * through newInstance. Entered codes and resend requests go to the injected presenter. The
 * presenter's results come back through the EmailVerificationView overrides, which show loading,
 * snackbars or the invalid-code label. Every view access goes through requireBinding, so these
 * callbacks only work between onCreateView and onDestroyView.
 */
package org.velrebex.app.usi.emailverification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.mukesh.OnOtpCompletionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentEmailVerifyBinding
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.utils.showSnackBar
import org.velrebex.app.utils.showSnackBarWithAction
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class EmailVerificationFragment : Hilt_EmailVerificationFragment(), EmailVerificationView {

    companion object {
        /**
         * The email is stored in the arguments bundle so that onCreate can read it back, including
         * after the fragment is recreated.
         */
        fun newInstance(email: String) = EmailVerificationFragment().also {
            val args = bundleOf(EMAIL_ARG to email)
            it.arguments = args
        }

        private const val EMAIL_ARG = "emailArg"
        const val TAG = "emailVerificationTag"
    }

    private var binding: FragmentEmailVerifyBinding? = null
    /**
     * binding is set in onCreateView and cleared in onDestroyView, so using this outside that window
     * throws NullPointerException.
     */
    private val requireBinding get() = binding!!
    /**
     * Hilt supplies this instance, and the EmailVerificationView overrides below are the calls it
     * can make back into this fragment.
     */
    @Inject lateinit var presenter: EmailVerificationPresenter
    lateinit var email: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and the !! throws when the key is
        // absent, so the fragment must be built through newInstance.
        email = requireArguments().getString(EMAIL_ARG)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEmailVerifyBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.verificationCloseIcon.setOnClickListener { navigateBack() }
        requireBinding.resendTextView.setOnClickListener { presenter.resendVerificationEmail(email) }
        // Tapping the code field clears any earlier input and hides the invalid-code label before
        // a new attempt.
        requireBinding.otpView.setOnClickListener { resetUI() }
        // Once every digit is entered, the code goes to the presenter and the keyboard is closed.
        requireBinding.otpView.setOtpCompletionListener(OnOtpCompletionListener { code ->
            presenter.verifyCode(code)
            hideKeyboard(view)
        })

        // The translated text carries an {emailAddress} placeholder, so "Code sent to
        // {emailAddress}" ends up naming the address this fragment was created with.
        requireBinding.verificationDescriptionTextView.text =
            getTranslation(R.string.usi_email_verification_text)
                .replace("{emailAddress}", email)

        // Focusing the code field and raising the keyboard here lets the user start typing at
        // once.
        openKeyboard()
    }

    private fun hideKeyboard(view: View) {
        requireBinding.otpView.clearFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard no matter how it was shown, which matches the
        // forced show in openKeyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun openKeyboard() {
        requireBinding.otpView.requestFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as hideKeyboard does.
        @Suppress("DEPRECATION")
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * The binding is cleared here as well as in onDestroyView, so a presenter callback after
     * either one makes requireBinding throw.
     */
    override fun onDetach() {
        binding = null
        super.onDetach()
    }

    override fun resetUI() {
        requireBinding.otpView.text?.clear()
        requireBinding.invalidCodeTextView.invisible()
    }

    override fun showLoading() {
        requireActivity().showBlockingLoading()
    }

    override fun hideLoading() {
        requireActivity().hideBlockingLoading()
    }

    /**
     * This message uses a plain string resource, while the other messages are passed through
     * getTranslation.
     */
    override fun displayError() {
        Snackbar.make(
            requireBinding.emailVerificationContainer,
            R.string.error_loading_app,
            Snackbar.LENGTH_LONG,
        )
            .show()
    }

    override fun displayInvalidCode() {
        requireBinding.invalidCodeTextView.visible()
    }

    override fun displayVerificationEmailError() {
        val action = requireContext().getTranslation(R.string.usi_email_error_retry_cta)
        val error = requireContext().getTranslation(R.string.usi_landing_error_text)
            .replace("{emailAddress}", email)

        // The snackbar action sends the same resend request as the resend text, using the same
        // email.
        requireBinding.emailVerificationContainer.showSnackBarWithAction(
            error,
            action,
        ) {
            presenter.resendVerificationEmail(email)
        }
    }

    override fun displayVerificationEmailSent() {
        val message = requireContext().getTranslation(R.string.usi_email_verification_sent)
        requireBinding.emailVerificationContainer.showSnackBar(message)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
