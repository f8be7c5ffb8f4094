/*
 * Loads the current user off the UI thread to prefill the form, then checks gift form input. start
 * runs the user fetch on the io dispatcher, with a handler that logs any failure on Main, and
 * onSuccess switches to the ui dispatcher before touching the view. validate works out every
 * field's state first, shows each matching error, then focuses the first failing field in a fixed
 * order. If nothing fails, it opens the summary screen. Sender email may be left empty, but
 * recipient email must be valid.
 */
package org.velrebex.app.giftgiving.picker.giftdetails

import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.validator.routines.EmailValidator
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager
import javax.inject.Inject

private const val MAX_CHAR_LENGTH = 200

class GiftDetailsPresenter @Inject constructor(
    private val view: GiftDetailsView,
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Logs user loading failures on the main thread
    private val userError = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) { STMLog.error("Unable to retrieve user in gift detais", exception) }
    }

    /**
     * If the fetch throws, the userError handler catches it, so onSuccess is skipped and the
     * fields stay unfilled.
     */
    fun start() {
        launch(dispatcherProvider.io() + userError) {
            val user = userManager.getUserSuspended()
            onSuccess(user)
        }
    }

    /**
     * The view setters run inside the ui dispatcher context because this coroutine was started on
     * the io dispatcher.
     */
    private suspend fun onSuccess(user: User) {
        withContext(dispatcherProvider.ui()) {
            view.setCurrency(user.currencyDetails)
            // A null first name or email leaves that field untouched instead of clearing it.
            user.firstname?.let { view.setSenderName(it) }
            user.email?.let { view.setSenderEmail(it) }
        }
    }

    fun validate(giftDetailsInput: GiftDetailsInput) {
        STMLog.info("Validating gift details $giftDetailsInput")
        // isBlank treats whitespace-only names such as "  " as empty.
        val senderNameEmptyState = giftDetailsInput.senderName.isBlank()
        val recipientNameEmptyState = giftDetailsInput.recipientName.isBlank()
        val senderEmailState = validateEmail(giftDetailsInput.senderEmail)
        val recipientEmailState = validateEmail(giftDetailsInput.recipientEmail)
        // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero. Any other value, whatever
        // its sign, passes this check.
        val amountErrorState = giftDetailsInput.amount.compareTo(BigDecimal.ZERO) == 0
        // The limit is inclusive: 200 characters pass and 201 fail.
        val messageCharLengthErrorState = giftDetailsInput.message.length > MAX_CHAR_LENGTH

        if (amountErrorState) {
            view.showAmountError()
        }
        if (messageCharLengthErrorState) {
            view.showMessageLengthExceededError()
        }
        // All error messages are shown before any focus is chosen, so the user sees every problem
        // at once.
        showSenderEmailErrorState(senderEmailState)
        showSenderNameErrorState(senderNameEmptyState)
        showRecipientEmailErrorState(recipientEmailState)
        showRecipientNameErrorState(recipientNameEmptyState)

        // Only the first matching branch runs. For example, a blank recipient name together with a
        // zero amount shows both errors, but focus goes to the recipient name.
        when {
            recipientNameEmptyState -> view.focusRecipientName()
            recipientEmailState != EmailValidationResult.VALID -> view.focusRecipientEmail()
            senderNameEmptyState -> view.focusSenderName()
            (senderEmailState != EmailValidationResult.EMPTY && senderEmailState != EmailValidationResult.VALID) -> view.focusSenderEmail()
            amountErrorState -> view.focusAmount()
            messageCharLengthErrorState -> view.focusMessage()
            else -> view.showSummaryScreen(giftDetailsInput.copy(senderName = giftDetailsInput.senderName))
        }
    }

    private fun showRecipientNameErrorState(recipientNameEmptyState: Boolean) {
        if (recipientNameEmptyState) {
            view.showRecipientNameCannotBeEmpty()
        }
    }

    private fun showSenderNameErrorState(senderNameEmptyState: Boolean) {
        if (senderNameEmptyState) {
            view.showSenderNameCannotBeEmpty()
        }
    }

    /**
     * EMPTY and INVALID each get their own message. A VALID address shows neither.
     */
    private fun showRecipientEmailErrorState(recipientEmailState: EmailValidationResult) {
        if (recipientEmailState == EmailValidationResult.EMPTY) {
            view.showRecipientEmailEmpty()
        }
        if (recipientEmailState == EmailValidationResult.INVALID) {
            view.showRecipientEmailInvalid()
        }
    }

    /**
     * There is no empty-state message for the sender, which matches the optional sender email in
     * validate.
     */
    private fun showSenderEmailErrorState(emailErrorState: EmailValidationResult) {
        if (emailErrorState == EmailValidationResult.INVALID) {
            view.showSenderEmailInvalid()
        }
    }

    /**
     * Null or blank input is classed as EMPTY first, so the validator only ever receives a
     * non-blank string.
     */
    private fun validateEmail(email: String?): EmailValidationResult = when {
        email.isNullOrBlank() -> EmailValidationResult.EMPTY
        !EmailValidator.getInstance().isValid(email) -> EmailValidationResult.INVALID
        else -> EmailValidationResult.VALID
    }
}
