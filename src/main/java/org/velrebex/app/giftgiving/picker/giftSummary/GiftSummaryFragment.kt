/*
 * Shows a read-only summary of a gift, embeds a payment-method picker, and sends the gift through
 * the presenter. newInstance stores a GiftDetailsInput in the arguments. onViewCreated reads it
 * back, fills the summary views, attaches the picker as a child fragment and wires the send
 * button. The GiftSummaryView overrides switch the progress indicator, open the thank-you dialog
 * or show error states. Payment-method events from the picker are forwarded to the presenter.
 * Views are reachable only between onCreateView and onDestroyView.
 */
package org.velrebex.app.giftgiving.picker.giftSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentGiftSummaryBinding
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsInput
import org.velrebex.app.giftgiving.picker.giftthankyou.GiftThankYouFragment
import org.velrebex.app.main.ConnectivityService
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.PaymentMethodListener
import org.velrebex.app.payments.currentmethod.PaymentMethodStyle
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.app.utils.getFormattedShortDate
import org.velrebex.app.utils.load
import org.velrebex.app.utils.zonedDateTime
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.donationpicker.getFormattedAmount
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.network.STMException
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * Hilt generates Hilt_GiftSummaryFragment with BaseGiftGivingBackdropFragment as its superclass,
 * and that generated class performs the field injection below.
 */
@AndroidEntryPoint(BaseGiftGivingBackdropFragment::class)
class GiftSummaryFragment : Hilt_GiftSummaryFragment(), GiftSummaryView, PaymentMethodListener {

    @Inject lateinit var presenter: GiftSummaryPresenter

    @Inject lateinit var connectivityService: ConnectivityService

    @Inject lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler

    private var paymentMethodFragment: Fragment? = null
    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView, and
     * reading binding outside that window throws.
     */
    private var _binding: FragmentGiftSummaryBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated; the click handlers and showThankYouScreen read it, so they must not
     * run before then.
     */
    private lateinit var giftDetailsInput: GiftDetailsInput

    /**
     * Uses the default locale, so 1500 meals would format as "1,500" under a US English locale.
     */
    private val numberFormatter = NumberFormat.getNumberInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGiftSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not built through newInstance, because both requireArguments
        // and the non-null assertion fail when the argument is absent.
        giftDetailsInput = requireArguments().getParcelable(GIFT_SUMMARY)!!
        // Fills the summary before attaching the picker and enabling the send button, so every
        // field is populated once the user can act.
        showSummary()
        setUpPaymentMethods()
        setGiftSummaryCtaListener()
    }

    private fun setGiftSummaryCtaListener() {
        binding.giftSummary.giftSummarySendCta.setOnClickListener {
            presenter.sendGift(giftDetailsInput)
        }
    }

    private fun setUpPaymentMethods() {
        // Reuses a picker already registered under the tag, such as one the child manager restored
        // after recreation, so a second copy is not stacked in the container. The later casts
        // assume whatever is found under this tag is a CurrentPaymentMethodFragment.
        paymentMethodFragment =
            childFragmentManager
                .findFragmentByTag("CurrentPaymentMethodFragment")
                .takeIf { it != null }
                ?: CurrentPaymentMethodFragment.getInstance(
                    style = PaymentMethodStyle.CHECKOUT
                )
        // commitNow adds the picker synchronously, so it is attached before this fragment
        // registers itself as its listener.
        if (!paymentMethodFragment!!.isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.giftSummaryPaymentContainer,
                    paymentMethodFragment!!,
                    "CurrentPaymentMethodFragment",
                )
                .commitNow()
        }

        (paymentMethodFragment as CurrentPaymentMethodFragment).setPaymentMethodListener(this)
    }

    private fun showSummary() {
        binding.giftSummaryImage.load(
            url = giftDetailsInput.campaignImage,
            format = ImageFormat.JPEG
        )
        // Converts the stored epoch milliseconds to a zoned date and shows only its short form.
        binding.giftSummary.giftSummaryDateValue.text =
            zonedDateTime(giftDetailsInput.dateInMillis).getFormattedShortDate()
        setReceiverDetails()
        setSenderDetails()
        setGiftMessage()
        setAmountAndMeals()
    }

    private fun setAmountAndMeals() {
        val currencyDetails = giftDetailsInput.currency
        binding.giftSummary.giftSummaryAmountValue.text =
            currencyDetails.getFormattedAmount(giftDetailsInput.amount)
        // The plural string is chosen by the meal count, and its placeholder is then replaced with
        // the locale-formatted number rather than the raw count.
        val formattedMeals = numberFormatter.format(giftDetailsInput.meals)
        binding.giftSummary.giftSummaryAmountMeals.text = requireContext()
            .getPluralTranslation(R.string.gift_giving_summary_meals, giftDetailsInput.meals)
            .replace("{numberOfMeals}", formattedMeals)
    }

    private fun setGiftMessage() {
        // An empty or whitespace-only message hides both the label and the text, so no empty
        // section is shown.
        if (giftDetailsInput.message.isBlank()) {
            binding.giftSummary.giftSummaryMessage.gone()
            binding.giftSummary.giftSummaryMessageText.gone()
        } else {
            binding.giftSummary.giftSummaryMessage.visible()
            binding.giftSummary.giftSummaryMessageText.visible()
            binding.giftSummary.giftSummaryMessageText.text = giftDetailsInput.message
        }
    }

    private fun setSenderDetails() {
        binding.giftSummary.giftSummarySenderName.text = giftDetailsInput.senderName
        binding.giftSummary.giftSummarySenderEmail.text = giftDetailsInput.senderEmail
    }

    private fun setReceiverDetails() {
        binding.giftSummary.giftSummaryReceiverName.text = giftDetailsInput.recipientName
        binding.giftSummary.giftSummaryReceiverEmail.text = giftDetailsInput.recipientEmail
    }

    override fun showPaymentError(throwable: STMException) {
        // The handler receives three callbacks: one resends the gift, one opens the picker's
        // add-method flow, and one shows the full-screen error. Which callback runs is decided by
        // the handler from the throwable.
        paymentMethodErrorHandler.handle(
            parentFragmentManager,
            { retry() },
            { openPaymentMethodOptions() },
            { handleGeneralError() },
            throwable
        )
    }

    /**
     * Relies on setUpPaymentMethods having stored the picker; if it has not, the cast of a null
     * reference throws.
     */
    private fun openPaymentMethodOptions() {
        (paymentMethodFragment as CurrentPaymentMethodFragment).addPaymentMethod()
    }

    private fun handleGeneralError() {
        showErrorRetry()
    }

    /**
     * The thank-you dialog receives only the gift date and is shown through the parent fragment
     * manager.
     */
    override fun showThankYouScreen() {
        GiftThankYouFragment
            .newInstance(giftDetailsInput.dateInMillis)
            .show(parentFragmentManager, "GiftThankYouFragment")
    }

    override fun showLoading() {
        binding.giftSummaryProgress.visible()
    }

    override fun hideLoading() {
        binding.giftSummaryProgress.gone()
    }

    override fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        presenter.paymentMethodSelected(paymentMethod)
    }

    override fun newPaymentMethodAdded(paymentMethod: StoredPaymentMethod) {
        presenter.paymentMethodAdded(paymentMethod)
    }

    /**
     * Both branches reuse the same error container and retry action and differ only in their
     * texts: server-error texts when a connection exists, network-error texts otherwise.
     */
    override fun showErrorRetry() {
        if (connectivityService.isInternetConnectionAvailable()) {
            showRetry()
        } else {
            showNoInternetError()
        }
    }

    private fun showRetry() {
        // Reassigning the listener replaces the previous one, so repeated errors do not stack
        // retry calls.
        binding.giftSummaryErrorContainer.giftErrorRetry.setOnClickListener { retry() }
        binding.giftSummaryErrorContainer.giftErrorBody.text =
            getTranslation(R.string.server_error_fullscreen_text)
        binding.giftSummaryErrorContainer.giftErrorText.text =
            getTranslation(R.string.server_error_text)
        binding.giftSummaryErrorContainer.root.visible()
    }

    private fun showNoInternetError() {
        binding.giftSummaryErrorContainer.giftErrorRetry.setOnClickListener { retry() }
        binding.giftSummaryErrorContainer.giftErrorBody.text =
            getTranslation(R.string.network_error_fullscreen_text)
        binding.giftSummaryErrorContainer.giftErrorText.text =
            getTranslation(R.string.network_error_fullscreen_title)
        binding.giftSummaryErrorContainer.root.visible()
    }

    /**
     * Hides the error overlay before resending the same unchanged input.
     */
    private fun retry() {
        binding.giftSummaryErrorContainer.root.gone()
        presenter.sendGift(giftDetailsInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance survives.
        _binding = null
    }

    /**
     * Identifies this screen as the gift-giving summary.
     */
    override val screenName: ScreenName
        get() = ScreenName.GiftGivingSummary

    companion object {
        const val TAG = "GiftSummaryFragment"

        private const val GIFT_SUMMARY = "giftSummary"

        /**
         * The only path that supplies the GIFT_SUMMARY argument that onViewCreated requires.
         */
        fun newInstance(summary: GiftDetailsInput): GiftSummaryFragment {
            return GiftSummaryFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putParcelable(GIFT_SUMMARY, summary)
                        }
                }
        }
    }
}
