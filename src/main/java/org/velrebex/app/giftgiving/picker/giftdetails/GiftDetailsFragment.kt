/*
 * Collects the details of a gift: recipient and sender names and emails, a message, an amount and
 * a send date. It acts as the view for an injected presenter. The campaign comes from the fragment
 * arguments and supplies the header image and the ids placed in the input. Two fields are changed
 * by user pickers and read when the Next button is tapped: giftAmount, set from an amount bottom
 * sheet, and dateInMillis, set from a Material date picker. The Next button only gets its listener
 * once setCurrency is called. Its click builds a GiftDetailsInput for presenter.validate, which
 * answers through the error, focus and showSummaryScreen callbacks.
 */
package org.velrebex.app.giftgiving.picker.giftdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Currency
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentGiftDetailsBinding
import org.velrebex.app.giftgiving.picker.giftSummary.BaseGiftGivingBackdropFragment
import org.velrebex.app.giftgiving.picker.giftSummary.GiftSummaryFragment
import org.velrebex.app.tablemanagement.changeamount.ChangeAmountBottomSheetFragment
import org.velrebex.app.utils.getFormattedShortDate
import org.velrebex.app.utils.load
import org.velrebex.app.utils.showSnackBar
import org.velrebex.app.utils.zonedDateTime
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.donationpicker.getMealCount
import org.velrebex.core.misc.util.addErrorStateRemover
import org.velrebex.core.misc.util.focusAndShowKeyboard
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Hilt-injected fragment whose callbacks let the presenter mark invalid fields, move focus,
 * prefill sender data and open the summary step.
 */
@AndroidEntryPoint(BaseGiftGivingBackdropFragment::class)
class GiftDetailsFragment : Hilt_GiftDetailsFragment(), GiftDetailsView {

    /**
     * Non-null only between onCreateView and onDestroyView, so requireBinding throws a
     * NullPointerException if it is used outside that window.
     */
    private var binding: FragmentGiftDetailsBinding? = null
    private val requireBinding
        get() = binding!!

    @Inject
    lateinit var presenter: GiftDetailsPresenter

    /**
     * Stays zero until the amount bottom sheet reports a value, so validating before any pick
     * sends a zero amount and a meal count derived from zero.
     */
    private var giftAmount = BigDecimal.ZERO
    /**
     * Starts with the default locale's currency and is switched to the campaign currency in
     * setCurrency, which also reformats the shown amount.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance()

    /**
     * Defaults to the moment the fragment is created, which matches the "today" date shown before
     * the user picks another one.
     */
    private var dateInMillis = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentGiftDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get campaign object and fill values
        val campaign = getGiftCampaign()

        requireBinding.giftDetailImage.load(campaign.campaignUrl, ImageFormat.JPEG)

        // Set today's date.
        requireBinding.giftDetailSendGiftDate.text = ZonedDateTime.now().getFormattedShortDate()

        // Add error removal listener to all the input fields.
        addErrorStateRemover()
        // Set date selection listener on the date field.
        setDateSelectionListener()
        // Set click listener on the amount field.
        setAmountClickListener()

        // Runs after the listeners are set, so any callback the presenter makes during start finds
        // a fully wired view.
        presenter.start()
    }

    private fun addErrorStateRemover() {
        requireBinding.giftDetailRecipientEmail.addErrorStateRemover()
        requireBinding.giftDetailSenderEmail.addErrorStateRemover()
        requireBinding.giftDetailRecipientName.addErrorStateRemover()
        requireBinding.giftDetailSenderName.addErrorStateRemover()
        requireBinding.giftDetailMessage.addErrorStateRemover()
    }

    private fun getGiftCampaign(): GiftCampaign {
        // Throws if the argument is missing; newInstance stores it under GIFT_CAMPAIGN.
        return requireArguments().getParcelable<GiftCampaign>(GIFT_CAMPAIGN)!!
    }

    private fun setAmountClickListener() {
        requireBinding.gitDetailAmountSelection.setOnClickListener {
            val bottomSheet = ChangeAmountBottomSheetFragment.newInstance(CustomAmountType.GIFT)
            // isFloorSet is passed on so onBasketAmountChanged can tell the user that a floor
            // value was applied.
            bottomSheet.listener = { newAmount: BigDecimal, isFloorSet ->
                onBasketAmountChanged(newAmount, isFloorSet)
            }
            bottomSheet.show(parentFragmentManager, ChangeAmountBottomSheetFragment.TAG)
        }
    }

    private fun setDateSelectionListener() {
        // The picker is built once and reused on every click, so its constraints use the time at
        // which the view was created.
        val datePicker = getMaterialDatePicker(getCalendarRestraints())
        // Add click listener.
        requireBinding.gitDetailDateSelection.setOnClickListener {
            datePicker.show(parentFragmentManager, datePicker.tag)
        }
        // Add click listener for positive button.
        datePicker.addOnPositiveButtonClickListener {
            // MaterialDatePicker reports the selection as UTC epoch milliseconds for the picked
            // day, and that value is stored as the send date.
            dateInMillis = it
            requireBinding.giftDetailSendGiftDate.text = zonedDateTime(it).getFormattedShortDate()
        }
    }

    private fun getMaterialDatePicker(constraints: CalendarConstraints): MaterialDatePicker<Long> {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(System.currentTimeMillis())
        builder.setCalendarConstraints(constraints)
        return builder.build()
    }

    private fun getCalendarRestraints(): CalendarConstraints {
        val builder = CalendarConstraints.Builder()
        // Only today and later dates can be picked.
        builder.setValidator(
            DateValidatorPointForward.from(
                ZonedDateTime.now().minusDays(1).toInstant().toEpochMilli()
            )
        )
        return builder.build()
    }

    /**
     * Called from setCurrency, because each input needs the currency details to work out the meal
     * count and to travel with the gift.
     */
    private fun setCTAClickListener(currencyDetails: CurrencyDetails) {
        requireBinding.giftDetailNextCTA.setOnClickListener {
            // Create input model and send it to presenter.
            val recipientName = requireBinding.giftDetailRecipientName.editText?.text.toString()
                .trim()
            val recipientEmail = requireBinding.giftDetailRecipientEmail.editText?.text.toString()
                .trim()
            val senderName = requireBinding.giftDetailSenderName.editText?.text.toString().trim()
            val senderEmail = requireBinding.giftDetailSenderEmail.editText?.text.toString().trim()
            val message = requireBinding.giftDetailMessage.editText?.text.toString().trim()
            val campaign = getGiftCampaign()
            val input = GiftDetailsInput(
                campaign.campaignUrl,
                campaign.campaignId,
                recipientName,
                recipientEmail,
                senderName,
                senderEmail,
                message,
                giftAmount,
                currencyDetails.getMealCount(giftAmount),
                dateInMillis,
                currencyDetails
            )
            // The presenter reports the result only through this fragment's view callbacks, such
            // as field errors, focus requests or showSummaryScreen.
            presenter.validate(input)
        }
    }

    override fun showMessageLengthExceededError() {
        requireBinding.giftDetailMessage.error = getTranslation(R.string.gift_giving_input_exceeded)
    }

    override fun focusSenderName() {
        requireBinding.giftDetailSenderName.editText?.focusAndShowKeyboard()
    }

    override fun showSenderNameCannotBeEmpty() {
        requireBinding.giftDetailSenderName.error = getTranslation(R.string.gift_giving_input_empty)
    }

    override fun showRecipientNameCannotBeEmpty() {
        requireBinding.giftDetailRecipientName.error =
            getTranslation(R.string.gift_giving_input_empty)
    }

    override fun setCurrency(currencyDetails: CurrencyDetails) {
        // Set the correct currency type in the formatter.
        currencyFormat.currency = Currency.getInstance(currencyDetails.currencyCode)
        // Reformats any amount already chosen so it shows the new currency symbol.
        requireBinding.giftDetailAmountValue.text = currencyFormat.format(giftAmount)
        setCTAClickListener(currencyDetails)
    }

    override fun showAmountError() {
        requireBinding.giftDetailAmountError.visible()
    }

    override fun setSenderName(senderName: String) {
        requireBinding.giftDetailSenderName.editText?.setText(senderName)
    }

    override fun setSenderEmail(senderEmail: String) {
        requireBinding.giftDetailSenderEmail.editText?.setText(senderEmail)
    }

    override fun showSenderEmailInvalid() {
        requireBinding.giftDetailSenderEmail.error = getTranslation(R.string.gift_giving_input_invalid)
    }

    override fun showRecipientEmailEmpty() {
        requireBinding.giftDetailRecipientEmail.error =
            getTranslation(R.string.gift_giving_input_empty)
    }

    override fun showRecipientEmailInvalid() {
        requireBinding.giftDetailRecipientEmail.error =
            getTranslation(R.string.gift_giving_input_invalid)
    }

    override fun showSummaryScreen(giftDetailsInput: GiftDetailsInput) {
        // If a fragment with SUMMARY_TAG already exists in the parent manager, it is reused and
        // the new giftDetailsInput is not passed to it.
        val summaryFragment =
            parentFragmentManager.findFragmentByTag(SUMMARY_TAG) ?: GiftSummaryFragment.newInstance(
                giftDetailsInput
            )
        // add plus hide, rather than replace, keeps this fragment and its typed input alive, and
        // popping the SUMMARY_TAG back-stack entry shows it again.
        parentFragmentManager.beginTransaction().apply {
            add(R.id.giftFragmentContainer, summaryFragment)
            hide(this@GiftDetailsFragment)
            addToBackStack(SUMMARY_TAG)
            commit()
        }
    }

    override fun focusRecipientEmail() {
        requireBinding.giftDetailRecipientEmail.editText?.focusAndShowKeyboard()
    }

    override fun focusRecipientName() {
        requireBinding.giftDetailRecipientName.editText?.focusAndShowKeyboard()
    }

    override fun focusSenderEmail() {
        requireBinding.giftDetailSenderEmail.focusAndShowKeyboard()
    }

    override fun focusAmount() {
        requireBinding.giftDetailAmountError.requestFocus()
    }

    override fun focusMessage() {
        requireBinding.giftDetailMessage.requestFocus()
    }

    internal fun onBasketAmountChanged(newAmount: BigDecimal, isFloorSet: Boolean) {
        // A newly chosen amount clears any earlier amount error.
        requireBinding.giftDetailAmountError.invisible()
        giftAmount = newAmount
        // Uses whichever currency the formatter holds at the time, which is the default-locale
        // currency if setCurrency has not run yet.
        requireBinding.giftDetailAmountValue.text = currencyFormat.format(newAmount)
        // Shows a snack bar with the translated floor message when the bottom sheet flags the
        // floor.
        if (isFloorSet) {
            requireBinding.giftDetailScrollView.showSnackBar(
                getTranslation(R.string.payment_customamount_floor)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself may survive, for example on the back stack.
        binding = null
    }

    override val screenName: ScreenName
        get() = ScreenName.GiftGivingDetails

    companion object {
        private const val GIFT_CAMPAIGN = "campaign"
        private const val SUMMARY_TAG = "GiftSummaryFragment"
        const val TAG = "CustomizeGiftFragment"

        /**
         * The campaign goes into the arguments bundle, so getGiftCampaign can read it back
         * whenever it is needed.
         */
        fun newInstance(giftCampaign: GiftCampaign): GiftDetailsFragment {
            val fragment = GiftDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(GIFT_CAMPAIGN, giftCampaign)
            fragment.arguments = bundle
            return fragment
        }
    }
}
