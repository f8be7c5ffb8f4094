/*
 * Shows the sign-in screen, where a user can sign in with Facebook or Google or enter an email
 * address to verify. Clicks, text changes and the keyboard's Done action are passed to the
 * injected SignInPresenter, and the SignInView callbacks below update error text, a loading
 * overlay, snackbars and a permission dialog. The view binding is shared state: it exists only
 * between onCreateView and onDestroyView. Setup code reads it through requireBinding, while
 * callbacks use null-safe access so that a late call does nothing instead of throwing.
 */
package org.velrebex.app.usi.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationMessage
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentSigninBinding
import org.velrebex.app.utils.loadResource
import org.velrebex.app.utils.showSnackBarWithAction
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.hideKeyboard
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Hilt_SignInFragment extends the Fragment class named in the annotation and performs the field
 * injection.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SignInFragment : Hilt_SignInFragment(), SignInView {

    /**
     * Set in onCreateView and cleared in onDestroyView and onDetach, so the fragment does not keep
     * a destroyed view hierarchy.
     */
    private var binding: FragmentSigninBinding? = null
    /**
     * Throws IllegalStateException when no view binding exists, i.e. before onCreateView or once
     * onDestroyView has cleared it.
     */
    private val requireBinding get() = checkNotNull(binding)

    /**
     * Filled by Hilt during attach, which comes before any view or click handler can use it.
     */
    @Inject
    lateinit var presenter: SignInPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves the view unattached, because the fragment manager adds the returned
        // root to the container itself.
        binding = FragmentSigninBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        requireBinding.welcomeImageView.loadResource(ImageResource.USI_BOWL, ImageFormat.PNG)
        requireBinding.signinCloseIcon.setOnClickListener {
            requireActivity().finish()
        }
        requireBinding.facebookFab.setOnClickListener {
            presenter.facebookSignIn()
        }
        requireBinding.googleFab.setOnClickListener {
            presenter.googleSignIn()
        }
        requireBinding.verifyButton.setOnClickListener {
            verifyEmail()
        }
        // Tapping the background dismisses the soft keyboard.
        requireBinding.signInLayout.setOnClickListener {
            requireActivity().hideKeyboard()
        }

        setUpTypingListener()
        setUpDoneListener()
    }

    private fun setUpTypingListener() {
        requireBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error shown under the field, so a stale validation message
                // disappears as soon as the user starts correcting it.
                requireBinding.emailInputLayout.error = null
            }

            override fun afterTextChanged(text: Editable?) {
                //NO-OP
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                //NO-OP
            }
        })
    }

    private fun setUpDoneListener() {
        requireBinding.emailInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyEmail()
            }
            // Returning false leaves the action unconsumed, so the default IME handling for Done
            // still runs after validation.
            return@setOnEditorActionListener false
        }
    }

    private fun verifyEmail() {
        // The raw text is sent unchanged, and checking for an empty or invalid address is left to
        // the presenter.
        val email = requireBinding.emailInput.text.toString()
        presenter.validateEmail(email)
    }

    override fun showLoading() {
        binding?.signInLoadingLayout?.visible()
    }

    override fun hideLoading() {
        binding?.signInLoadingLayout?.gone()
    }

    override fun showEmailEmptyError() {
        binding?.emailInputLayout?.error =
            getTranslation(R.string.donation_summary_input_empty)
    }

    override fun displayEmailValidationError() {
        binding?.emailInputLayout?.error =
            getTranslation(R.string.usi_landing_email_error)
    }

    override fun signInError() {
        // Returns silently when the view has already been destroyed.
        val anchor = binding?.signinCloseIcon ?: return
        val snackbar = Snackbar.make(
            anchor,
            getTranslation(R.string.usi_error_header),
            Snackbar.LENGTH_LONG
        )
        snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.color_primary_dark))
        snackbar.show()
    }

    override fun showRequestPermissionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTranslationTitle(R.string.usi_email_dialog_header)
            .setTranslationMessage(R.string.usi_email_dialog_text)
            .setTranslationNegativeButton(R.string.usi_email_dialog_abort) {
                // Declining revokes the Facebook access, while confirming at 147 runs the Facebook
                // sign-in again.
                presenter.revokeFacebookAccess()
            }
            .setTranslationPositiveButton(R.string.usi_email_dialog_confirm) {
                presenter.facebookSignIn()
            }
            .show()
    }

    override fun displayVerificationEmailError(email: String) {
        val anchor = binding?.signinCloseIcon ?: return
        val ctaText = requireContext().getTranslation(R.string.usi_email_error_retry_cta)
        val infoText = requireContext().getTranslation(R.string.usi_landing_error_text)
            .replace("{emailAddress}", email)

        showSnackBarWithAction(anchor, infoText, ctaText) {
            // The retry reuses the captured email, not whatever the input field holds when the
            // action is tapped.
            presenter.validateEmail(email)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is already null while the superclass tears the view
        // down.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        binding = null
        super.onDetach()
    }

    companion object {
        const val TAG = "signInFragment"

        /**
         * Creates a fragment with no arguments, since all state comes from injection and the view.
         */
        fun newInstance(): SignInFragment {
            return SignInFragment()
        }
    }
}
