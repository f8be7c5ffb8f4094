/*
 * Shows a full-screen dialog where the user enters card details, and passes valid card params to
 * CreditCardPresenter. The presenter reports back through the CreditCardView methods here: loading
 * on and off, errors, and dismiss on success. Errors of type STMException go to the payment-method
 * error handler, which gets callbacks to retry, close or fall back. All other errors go to the
 * general handler, which offers a retry. The view binding exists only from onCreateView to
 * onDestroyView, so every view access must fall inside that window.
 */
package org.velrebex.app.payments.addmethod.creditcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.stripe.android.model.CardParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentCardInputBinding
import org.velrebex.app.payments.addmethod.typepicker.dismissPaymentMethodPickerDialog
import org.velrebex.app.payments.paymenterror.GeneralErrorHandler
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.extensions.setFullScreen
import org.velrebex.core.misc.util.hideKeyboard
import org.velrebex.core.network.STMException

@AndroidEntryPoint(DialogFragment::class)
class CardInputFragment : Hilt_CardInputFragment(), CreditCardView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null before and after the view's
     * lifetime.
     */
    private var binding: FragmentCardInputBinding? = null
    /**
     * checkNotNull throws IllegalStateException when it is read outside the view's lifetime, for
     * example from a callback that fires after onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)

    @Inject
    lateinit var presenter: CreditCardPresenter
    @Inject
    lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler
    @Inject
    lateinit var generalErrorHandler: GeneralErrorHandler

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardInputBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.creditCardBackButton.setOnClickListener {
            dismiss()
        }

        requireBinding.addCreditCardButton.setOnClickListener {
            // The picker dialog is dismissed before validation runs, so it closes even when the
            // entered card turns out to be invalid.
            requireFragmentManager().dismissPaymentMethodPickerDialog()
            // validateAllFields runs before handleCardInput reads cardParams, and its Boolean
            // result is passed along as the validity flag.
            handleCardInput(requireBinding.cardForm.validateAllFields())
        }

        requireBinding.cardForm.requestFocus()
        // Posting puts showKeyboard after the current message queue work, so the focus asked for
        // by requestFocus has been applied when showKeyboard calls findFocus.
        requireBinding.cardForm.post {
            showKeyboard(requireBinding.cardForm)
        }

        FirebaseAnalyticsService.trackScreen(requireActivity(), ScreenName.Credit_Card_Input)
    }

    private fun showKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view.findFocus(), InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        // Hides the keyboard while the activity is still available and before the views are
        // released.
        requireActivity().hideKeyboard()
        super.onDestroyView()
        // Drops the view references after super.onDestroyView, so any later requireBinding call
        // fails fast.
        binding = null
    }

    private fun handleCardInput(cardInputIsValid: Boolean) {
        val cardParams = requireBinding.cardForm.cardParams
        // The card is submitted only if the form reports valid input and also produces non-null
        // params; otherwise nothing is sent and the dialog stays open.
        if (cardParams != null && cardInputIsValid) {
            presenter.onValidCardEntered(cardParams)
        }
    }

    override fun showLoading() {
        requireActivity().showBlockingLoading()
    }

    override fun hideLoading() {
        requireActivity().hideBlockingLoading()
    }

    override fun showPaymentError(throwable: Throwable, cardParams: CardParams) {
        // For an STMException the handler gets three callbacks: retry with the same params, close
        // this dialog, or fall back to the general error path.
        if (throwable is STMException) {
            paymentMethodErrorHandler.handle(
                childFragmentManager,
                { presenter.onValidCardEntered(cardParams) },
                { dismiss() },
                { handleGeneralError(cardParams) },
                throwable
            )
        } else {
            handleGeneralError(cardParams)
        }
    }

    private fun handleGeneralError(cardParams: CardParams) {
        // The retry action sends the same card params to the presenter again, which shows loading
        // and starts a new creation attempt.
        generalErrorHandler.handle(requireView()) { presenter.onValidCardEntered(cardParams) }
    }

    override fun getTheme(): Int = R.style.DialogFragmentTheme

    companion object {
        fun newInstance(): CardInputFragment = CardInputFragment()
    }
}
