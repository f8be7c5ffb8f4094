package org.velrebex.app.giftgiving.picker.giftdetails

import org.velrebex.core.api.models.donationpicker.CurrencyDetails

/**
 * The gift's details form: what its presenter fills in, the errors of each field and the focus
 * on the first field in error.
 */
interface GiftDetailsView {
    fun setCurrency(currencyDetails: CurrencyDetails)
    fun setSenderName(senderName: String)
    fun setSenderEmail(senderEmail: String)
    fun showAmountError()
    fun showMessageLengthExceededError()
    fun showSenderNameCannotBeEmpty()
    fun showRecipientNameCannotBeEmpty()
    fun showSenderEmailInvalid()
    fun showRecipientEmailEmpty()
    fun showRecipientEmailInvalid()
    fun showSummaryScreen(giftDetailsInput: GiftDetailsInput)
    fun focusRecipientName()
    fun focusRecipientEmail()
    fun focusSenderName()
    fun focusSenderEmail()
    fun focusAmount()
    fun focusMessage()
}
