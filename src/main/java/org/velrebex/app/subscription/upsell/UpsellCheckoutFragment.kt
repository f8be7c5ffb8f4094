/*
 * Runs the upsell checkout. onViewCreated shows loading and starts the presenter, which answers
 * with showUi, error, dialog and loading callbacks. showUi binds the offer into the content
 * layout, adds the current payment method fragment once, and routes confirm to createSubscription.
 * The child payment fragment reports the chosen or newly added method through
 * PaymentMethodListener, which stores it on the presenter for the next subscription request.
 * Creation failures go to the payment method error handler, which can retry with the same
 * arguments or open the add-method picker.
 */
package org.velrebex.app.subscription.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationMessage
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.api.paymentmethods.PaymentMethod
import org.velrebex.api.paymentmethods.PaymentMethodStatus
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentUpsellCheckoutBinding
import org.velrebex.app.databinding.LayoutUpsellCheckoutBinding
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.PaymentMethodListener
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.app.variable.VariableAmountFragment
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.currency.STMCurrency
import org.velrebex.currency.getMealCount

/**
 * The upsell's checkout: the last donation offered as monthly giving, the payment method, and confirm
 * ([UpsellPresenter]; [FragmentUpsellCheckoutBinding]). [UpsellActivity] holds it.
 */
@AndroidEntryPoint(Fragment::class)
class UpsellCheckoutFragment : Hilt_UpsellCheckoutFragment(), UpsellView, PaymentMethodListener {

    @Inject
    lateinit var presenter: UpsellPresenter

    @Inject
    lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler

    /**
     * Held only while the view exists; the !! uses throw if a presenter callback arrives after
     * onDestroyView.
     */
    private var binding: FragmentUpsellCheckoutBinding? = null

    /**
     * Inflates and stores the binding in one expression, returning its root as the fragment's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUpsellCheckoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing finishes the whole activity, since the activity holds only this page.
        binding!!.upsellClose.setOnClickListener { requireActivity().finish() }
        binding!!.contentView.showLoading()
        presenter.start()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showUi(uiModel: UpsellUiModel) {
        // Expects only the UiModel case; any other UpsellUiModel subtype throws ClassCastException
        // here.
        val upsell = (uiModel as UpsellUiModel.UiModel).upsell
        val contentView = binding!!.contentView
        contentView.showContent {
            // Binds the layout already inflated inside the content view rather than inflating a
            // new one.
            val content = LayoutUpsellCheckoutBinding.bind(contentView.bindingView)
            // The second argument opens the amount sheet. The trailing lambda creates the
            // subscription with the amount it receives and the offer's campaign and currency.
            content.setUiModel(upsell, { changeAmount(upsell) }) { amount ->
                presenter.createSubscription(amount, upsell.campaignId, upsell.currency)
            }
            // showUi runs again after each amount change, so the tag check stops a second payment
            // method fragment from being added.
            if (childFragmentManager.findFragmentByTag(CurrentPaymentMethodFragment.TAG) == null) {
                val paymentMethodFragment = CurrentPaymentMethodFragment.getInstance()
                childFragmentManager.beginTransaction()
                    .add(R.id.upsellPaymentMethodLayout, paymentMethodFragment, CurrentPaymentMethodFragment.TAG)
                    .commitNow()
                // commitNow has already added the fragment when its listener is set.
                paymentMethodFragment.setPaymentMethodListener(this)
            }
        }
    }

    /** Another monthly amount, from the custom amount sheet (the subscription's minimum holds). */
    private fun changeAmount(upsell: Upsell) {
        val variableAmountFragment = VariableAmountFragment.newInstance(CustomAmountType.SUBSCRIPTION)
        // Meals are recomputed from the new amount with the currency's meal count, and the whole
        // offer is rendered again. The campaign, currency and date stay as they were.
        variableAmountFragment.setListener { amount, _ ->
            showUi(UpsellUiModel.UiModel(upsell.copy(amount = amount, meals = upsell.currency.getMealCount(amount))))
        }
        // Shown in the child manager, so the sheet is tied to this fragment's lifecycle.
        variableAmountFragment.show(childFragmentManager, "variableAmountFragment")
    }

    /**
     * The error view's retry restarts the presenter from the beginning.
     */
    override fun showRetry() = binding!!.contentView.showError { presenter.start() }

    /**
     * Blocking loading covers the whole activity, not only the content view.
     */
    override fun showLoading() = requireActivity().showBlockingLoading()

    override fun hideLoading() = requireActivity().hideBlockingLoading()

    override fun showSubscriptionExistsDialog() {
        // Not cancelable, so the user can leave only through the button, which finishes the
        // activity.
        MaterialAlertDialogBuilder(requireContext())
            .setTranslationTitle(TranslationKey.ThankyouMonthlyAlreadyDonatingTitle)
            .setTranslationMessage(TranslationKey.ThankyouMonthlyAlreadyDonatingBody)
            .setTranslationPositiveButton(TranslationKey.GeneralOkText) { requireActivity().finish() }
            .setCancelable(false)
            .show()
    }

    /**
     * The membership title is followed by the campaign caption as the message. Again the only way
     * out is the finishing button.
     */
    override fun showConfirmationDialog(campaignCaption: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getTranslation(TranslationKey.SubscriptionManagementMembershipCreated))
            .setMessage(campaignCaption)
            .setTranslationPositiveButton(TranslationKey.SubscriptionUpsellConfirmationCta) { requireActivity().finish() }
            .setCancelable(false)
            .show()
    }

    override fun addPaymentMethod() {
        // Also used as the error handler's add-method action in creationError.
        PaymentTypePickerFragment.newInstance(false)
            .show(childFragmentManager, PaymentTypePickerFragment::class.java.simpleName)
    }

    /**
     * Keeps the original amount, campaign and currency, so the handler's retry repeats exactly the
     * same request.
     */
    override fun creationError(throwable: Throwable, amount: BigDecimal, campaignId: String, currencyDetails: STMCurrency) {
        paymentMethodErrorHandler.handle(
            childFragmentManager,
            { presenter.createSubscription(amount, campaignId, currencyDetails) },
            ::addPaymentMethod,
            throwable
        )
    }

    override fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        // Only the presenter's field is set; nothing is sent here.
        presenter.selectedPaymentMethod = paymentMethod.toPaymentMethod()
    }

    /**
     * A newly added method becomes the selected one at once, the same as picking it.
     */
    override fun newPaymentMethodAdded(paymentMethod: StoredPaymentMethod) {
        presenter.selectedPaymentMethod = paymentMethod.toPaymentMethod()
    }

    /** The payment part's stored method in the api client's form, which the subscription service sends. */
    private fun StoredPaymentMethod.toPaymentMethod() = PaymentMethod(
        provider, type, token, imageUrl.url, displayType, displayDescription, isDefault,
        PaymentMethodStatus.valueOf(status.name), hasActiveSubscription
    )
}
