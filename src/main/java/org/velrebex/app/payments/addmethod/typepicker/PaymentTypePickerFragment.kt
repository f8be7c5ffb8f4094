/*
 * A bottom sheet where the user picks the type of payment method to add. onViewCreated prepares
 * the list and the back button, then starts the presenter, which answers with displayPaymentTypes.
 * Choosing a card hands over to the card input sheet; choosing PayPal goes to the presenter. The
 * presenter then drives the loading bar, close and showPaymentError. Errors are routed to
 * PaymentMethodErrorHandler, with a PayPal retry and a fallback to GeneralErrorHandler's snackbar.
 */
package org.velrebex.app.payments.addmethod.typepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.databinding.FragmentPaymentMethodPickerBinding
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment
import org.velrebex.app.payments.addmethod.creditcard.CardInputFragment
import org.velrebex.app.payments.paymenterror.GeneralErrorHandler
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * Bottom sheet to choose the type of a new payment method: a card opens the card input, PayPal is added at once.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentTypePickerFragment : Hilt_PaymentTypePickerFragment(), PaymentTypeView {

    @Inject
    lateinit var presenter: PaymentTypePresenter

    @Inject
    lateinit var generalErrorHandler: GeneralErrorHandler

    @Inject
    lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler

    private var binding: FragmentPaymentMethodPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodPickerBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before any adapter arrives, so the list can lay out its rows.
        requireBinding.paymentTypePickerRecyclerView.layoutManager = LinearLayoutManager(context)
        requireBinding.paymentTypePickerBackButton.setOnClickListener { back() }
        presenter.start()
    }

    /**
     * Opened from the stored methods' sheet, back returns to that sheet.
     */
    private fun back() {
        // The flag comes from newInstance. PaymentNavigator passes false, so back then only
        // dismisses.
        if (requireArguments().getBoolean(OPENING_FROM_PAYMENT_METHOD_ARG)) {
            // The stored methods' sheet goes on the same manager this sheet lives in, and is shown
            // before this one dismisses.
            PaymentMethodBottomSheetFragment.newInstance()
                .show(parentFragmentManager, PaymentMethodBottomSheetFragment.TAG)
        }
        dismiss()
    }

    override fun displayPaymentTypes(paymentTypes: List<PaymentType>) {
        // Each call replaces the adapter. The chosen key comes back through onPaymentTypeChosen.
        requireBinding.paymentTypePickerRecyclerView.adapter = PaymentTypeAdapter(paymentTypes, ::onPaymentTypeChosen)
    }

    private fun onPaymentTypeChosen(key: String) {
        when (key) {
            // This sheet stays open under the card input. dismissPaymentMethodPickerDialog closes
            // it later through TAG.
            PaymentType.CREDITCARD.key -> CardInputFragment.newInstance()
                .show(parentFragmentManager, CardInputFragment::class.java.simpleName)
            // A key matching neither type does nothing.
            PaymentType.PAYPAL.key -> presenter.paypalChosen()
        }
    }

    override fun showLoading() {
        requireBinding.paymentMethodTypeProgress.visible()
    }

    override fun hideLoading() {
        requireBinding.paymentMethodTypeProgress.gone()
    }

    override fun close() = dismiss()

    override fun showPaymentError(error: Throwable) {
        // The handler receives the manager to show its dialog in, a retry that chooses PayPal
        // again, this sheet's dismiss, and a fallback that shows the general error snackbar on
        // this view with the same retry.
        paymentMethodErrorHandler.handle(
            parentFragmentManager,
            presenter::paypalChosen,
            ::dismiss,
            { generalErrorHandler.handle(requireView(), presenter::paypalChosen) },
            error
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so later callbacks that use requireBinding throw.
        binding = null
    }

    companion object {
        /**
         * The tag that dismissPaymentMethodPickerDialog looks up. The sheet is found only when it
         * was shown under this tag.
         */
        val TAG: String = PaymentTypePickerFragment::class.java.simpleName
        private const val OPENING_FROM_PAYMENT_METHOD_ARG = "openingFromPaymentMethodFragment"

        fun newInstance(openingFromPaymentMethodFragment: Boolean) = PaymentTypePickerFragment().apply {
            // The flag lives in the arguments Bundle, which the fragment manager restores when it
            // recreates the sheet.
            arguments = Bundle().apply { putBoolean(OPENING_FROM_PAYMENT_METHOD_ARG, openingFromPaymentMethodFragment) }
        }
    }
}

/**
 * Closes the payment type picker shown on this fragment manager, once the new method is on its way.
 */
fun FragmentManager.dismissPaymentMethodPickerDialog() {
    (findFragmentByTag(PaymentTypePickerFragment.TAG) as? PaymentTypePickerFragment)?.dismiss()
}
