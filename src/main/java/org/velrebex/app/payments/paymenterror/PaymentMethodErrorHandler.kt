/*
 * Turns a failed payment into feedback for the user. Backend errors from either API client are
 * first brought to one exception type. Their error code then picks a dialog whose buttons call
 * back into the screen through the caller's lambdas. Each dialog branch builds a PaymentErrorCode
 * from translated strings and a drawable, adds a PaymentErrorDialog through the caller's
 * FragmentManager, then wires its buttons to retry, reopen the payment sheet, open settings or
 * email support. Errors that are not backend errors become a snackbar on the activity's content
 * view, chosen by whether the network is reachable.
 */
package org.velrebex.app.payments.paymenterror

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.core.isNetworkAvailable
import org.velrebex.android.view.core.showErrorSnackBar
import org.velrebex.android.view.core.showErrorSnackBarWithAction
import org.velrebex.api.InternalErrorCodes
import org.velrebex.api.internal.okhttp.BackendErrorMessage
import org.velrebex.api.internal.okhttp.STMException
import org.velrebex.app.R
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.ui.errors.handleError
import org.velrebex.app.utils.sendSupportEmail
import org.velrebex.core.network.STMException as CoreSTMException

/**
 * The injected Activity is the context for translations, snackbars, settings and support mail; the
 * preferences manager is read only for the user id placed in support emails.
 */
class PaymentMethodErrorHandler @Inject constructor(
  private val context: Activity,
  private val preferencesManager: PreferencesManager
) {

  /**
   * Routes one throwable to a dialog, to context.handleError or to a snackbar; closeOnGenericError
   * matters only for a non-backend error while the network is up, where it also runs
   * paymentSheetAction after the server-error snackbar.
   */
  fun handle(
    fragmentManager: FragmentManager,
    retryAction: () -> Unit,
    paymentSheetAction: () -> Unit,
    throwable: Throwable,
    closeOnGenericError: Boolean = false
  ) {

    // Shadowing throwable with the converted value lets every branch below see this client's
    // STMException even when the core client threw.
    when (val throwable = throwable.asApiException()) {
      is STMException -> {
        // A code with no branch here, including a null code left by an unmatched core code, falls
        // to context.handleError with the retry action.
        when (throwable.backendErrorMessage.stmErrorCode) {
          InternalErrorCodes.PaymentCannotBeProcessed -> handle2000Error(
            retryAction,
            throwable,
            fragmentManager
          )
          InternalErrorCodes.InsufficientFunds -> handle2001Error(paymentSheetAction, fragmentManager)
          InternalErrorCodes.ExpiredCreditCard -> handle2002Error(paymentSheetAction, fragmentManager)
          InternalErrorCodes.CVCVerificationFailed -> handle2003Error(retryAction, paymentSheetAction, fragmentManager)
          // These three codes share one dialog, one image and one set of texts, so changing that
          // dialog affects all three.
          InternalErrorCodes.GenericDecline,
          InternalErrorCodes.DoNotHonor,
          InternalErrorCodes.CardDeclined -> handle200420062008Error(paymentSheetAction, throwable, fragmentManager)
          InternalErrorCodes.CurrencyNotSupported -> handle2005Error(paymentSheetAction, fragmentManager)
          InternalErrorCodes.BadAmount -> handle2007Error(retryAction, paymentSheetAction, fragmentManager)
          InternalErrorCodes.TransactionNotAllowed -> handle2009Error(paymentSheetAction, fragmentManager)
          else -> context.handleError(throwable, retryAction)
        }
      }
      else -> {
        // Without a network the snackbar offers a retry button; with a network the error is shown
        // as a server error and no retry is offered.
        if (!context.isNetworkAvailable()) {
          // If the activity has no content view, findViewById returns null and nothing is shown,
          // so retryAction cannot be reached from this branch.
          context.findViewById<View>(android.R.id.content)?.let {
            it.showErrorSnackBarWithAction(
              context.getTranslation(R.string.network_error_text),
              context.getTranslation(R.string.network_error_cta),
              { retryAction.invoke() }
            )
          }
        } else {
          context.findViewById<View>(android.R.id.content)?.showErrorSnackBar(context.getTranslation(R.string.server_error_text))
          // This defaults to false, and the five-argument overload never passes it, so only direct
          // callers that ask for it get the sheet action here.
          if (closeOnGenericError) {
            paymentSheetAction.invoke()
          }
        }
      }
    }
  }

  /**
   * The form the paying screens call: an error that no payment dialog of its own explains (not a backend error, or
   * a code without a dialog) goes to [generalErrorAction].
   */
  fun handle(
    fragmentManager: FragmentManager,
    retryAction: () -> Unit,
    paymentSheetAction: () -> Unit,
    generalErrorAction: () -> Unit,
    throwable: Throwable
  ) {
    // A null code covers three cases: the throwable is not a backend error, the core code had no
    // same-named match, or the backend sent no code.
    val code = (throwable.asApiException() as? STMException)?.backendErrorMessage?.stmErrorCode
    // Every other code goes on to the first overload, where a code without a dialog branch reaches
    // context.handleError rather than generalErrorAction.
    if (code == null || code == InternalErrorCodes.Unsupported) {
      generalErrorAction()
    } else {
      handle(fragmentManager, retryAction, paymentSheetAction, throwable)
    }
  }

  /**
   * The core client's backend error in the form of this client's: its error code is the one of the same name.
   */
  private fun Throwable.asApiException(): Throwable {
    // Anything other than the core client's exception, including this client's own STMException,
    // passes through unchanged.
    if (this !is CoreSTMException) return this
    val message = backendErrorMessage
    // Names are compared after underscores are removed and case is ignored, so a core code named
    // CARD_DECLINED would match CardDeclined. The first match wins, and no match leaves the code
    // null.
    val code = message.stmErrorCode?.let { core ->
      InternalErrorCodes.values().firstOrNull { it.name.equals(core.name.replace("_", ""), ignoreCase = true) }
    }
    // The exception's code, path and message fields are copied across, with the image reduced to
    // its url; only the error code is translated between the two enums.
    return STMException(
      this.code,
      path,
      BackendErrorMessage(
        message.correlationId, message.date, message.message, message.imageUrl.url, message.title,
        message.actionType, code
      )
    )
  }

  /**
   * Card-declined dialog: the primary button reopens the payment sheet, and the secondary one
   * emails support with the backend message.
   */
  private fun handle200420062008Error(
    paymentSheetAction: () -> Unit,
    throwable: STMException,
    fragmentManager: FragmentManager
  ) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.card_declined_error_header),
      errorText = context.getTranslation(R.string.card_declined_error_text),
      errorImage = R.drawable.img_error_2004_2006_2008,
      primaryCtaText = context.getTranslation(R.string.card_declined_error_primary_cta),
      secondaryCtaText = context.getTranslation(R.string.card_declined_error_secondary_cta)
    )

    // newInstance receives only the texts and image; the button behaviour is attached afterwards
    // through the listeners.
    PaymentErrorDialog
      .newInstance(paymentErrorCode)
      .also {
        // The listeners are set right after the commit is scheduled; the transaction runs later on
        // the main thread, so they are in place before it executes.
        it.showDialog(fragmentManager)
        it.setPrimaryListener { paymentSheetAction.invoke() }
        it.setSecondaryListener { openCustomerSupport(throwable) }
      }
  }

  /**
   * Single-button dialog whose only action reopens the payment sheet.
   */
  private fun handle2009Error(paymentSheetAction: () -> Unit, fragmentManager: FragmentManager) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.transaction_declined_error_header),
      errorText = context.getTranslation(R.string.transaction_declined_error_text),
      errorImage = R.drawable.img_error_2009,
      primaryCtaText = context.getTranslation(R.string.transaction_declined_error_cta)
    )
    PaymentErrorDialog.newInstance(paymentErrorCode)
      .also {
        it.showDialog(fragmentManager)
        it.setPrimaryListener { paymentSheetAction.invoke() }
      }
  }

  /**
   * The amount dialog offers a retry of the same payment first and a return to the payment sheet
   * second.
   */
  private fun handle2007Error(
    retryAction: () -> Unit,
    paymentSheetAction: () -> Unit,
    fragmentManager: FragmentManager
  ) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.processing_amount_error_header),
      errorText = context.getTranslation(R.string.processing_amount_error_text),
      errorImage = R.drawable.img_error_2007,
      primaryCtaText = context.getTranslation(R.string.processing_amount_error_primary_cta),
      secondaryCtaText = context.getTranslation(R.string.processing_amount_error_secondary_cta)
    )

    PaymentErrorDialog.newInstance(paymentErrorCode)
      .also {
        it.showDialog(fragmentManager)
        it.setPrimaryListener { retryAction.invoke() }
        it.setSecondaryListener { paymentSheetAction.invoke() }
      }
  }

  /**
   * For an unsupported currency, the secondary button leaves the payment flow for the settings
   * screen instead of retrying.
   */
  private fun handle2005Error(paymentSheetAction: () -> Unit, fragmentManager: FragmentManager) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.unsupported_currency_error_header),
      errorText = context.getTranslation(R.string.unsupported_currency_error_text),
      errorImage = R.drawable.img_error_2005,
      primaryCtaText = context.getTranslation(R.string.unsupported_currency_error_primary_cta),
      secondaryCtaText = context.getTranslation(R.string.unsupported_currency_error_secondary_cta)
    )
    PaymentErrorDialog.newInstance(paymentErrorCode)
      .also {
        it.showDialog(fragmentManager)
        it.setPrimaryListener { paymentSheetAction.invoke() }
        it.setSecondaryListener { openSettings() }
      }
  }

  /**
   * A failed CVC check offers a retry of the same payment or a return to the payment sheet.
   */
  private fun handle2003Error(
    retryAction: () -> Unit,
    paymentSheetAction: () -> Unit,
    fragmentManager: FragmentManager
  ) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.invalid_cvc_error_header),
      errorText = context.getTranslation(R.string.invalid_cvc_error_text),
      errorImage = R.drawable.img_error_2003,
      primaryCtaText = context.getTranslation(R.string.invalid_cvc_error_primary_cta),
      secondaryCtaText = context.getTranslation(R.string.invalid_cvc_error_secondary_cta)
    )

    PaymentErrorDialog.newInstance(paymentErrorCode)
      .also {
        it.showDialog(fragmentManager)
        it.setPrimaryListener { retryAction.invoke() }
        it.setSecondaryListener { paymentSheetAction.invoke() }
      }
  }

  /**
   * An expired card gets no retry option; the only button reopens the payment sheet.
   */
  private fun handle2002Error(paymentSheetAction: () -> Unit, fragmentManager: FragmentManager) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.expired_card_error_header),
      errorText = context.getTranslation(R.string.expired_card_error_text),
      errorImage = R.drawable.img_error_2002,
      primaryCtaText = context.getTranslation(R.string.expired_card_error_cta)
    )
    PaymentErrorDialog.newInstance(paymentErrorCode)
      .also {
        it.showDialog(fragmentManager)
        it.setPrimaryListener { paymentSheetAction.invoke() }
      }
  }

  /**
   * Insufficient funds likewise offers only the payment sheet, with no retry.
   */
  private fun handle2001Error(paymentSheetAction: () -> Unit, fragmentManager: FragmentManager) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.insufficient_funds_error_header),
      errorText = context.getTranslation(R.string.insufficient_funds_error_text),
      errorImage = R.drawable.img_error_2001,
      primaryCtaText = context.getTranslation(R.string.insufficient_funds_error_cta)
    )
    PaymentErrorDialog.newInstance(paymentErrorCode)
      .also {
        it.showDialog(fragmentManager)
        it.setPrimaryListener { paymentSheetAction.invoke() }
      }
  }

  /**
   * Pairs retry with support mail and passes the exception along, so that its backend message ends
   * up in the email.
   */
  private fun handle2000Error(
    retryAction: () -> Unit,
    throwable: STMException,
    fragmentManager: FragmentManager
  ) {
    val paymentErrorCode = PaymentErrorCode(
      errorTitle = context.getTranslation(R.string.processing_error_header),
      errorText = context.getTranslation(R.string.processing_error_text),
      errorImage = R.drawable.img_error_2000,
      primaryCtaText = context.getTranslation(R.string.processing_error_primary_cta),
      secondaryCtaText = context.getTranslation(R.string.processing_error_secondary_cta)
    )
    PaymentErrorDialog.newInstance(paymentErrorCode)
      .also {
        it.showDialog(fragmentManager)
        it.setPrimaryListener { retryAction.invoke() }
        it.setSecondaryListener { openCustomerSupport(throwable) }
      }
  }

  /**
   * Adds the dialog as a fragment under a fixed tag. commitAllowingStateLoss does not throw after
   * the activity has saved its state, but the added dialog may then be lost on restore.
   */
  private fun PaymentErrorDialog.showDialog(fragmentManager: FragmentManager) {
    fragmentManager.beginTransaction()
      .setReorderingAllowed(true)
      .add(this, "PaymentErrorDialog")
      .commitAllowingStateLoss()
  }

  /**
   * Body and subject are built before the send, and the body reads the user id from preferences on
   * each call.
   */
  private fun openCustomerSupport(throwable: STMException) {
    val body = buildEmailBodyText(throwable)
    val subject = buildEmailSubject()
    context.sendSupportEmail(subject, body)
  }

  /**
   * The format arguments fill support_text_with_error in this order: backend message, SDK level,
   * device brand, device model, user id.
   */
  private fun buildEmailBodyText(throwable: STMException): String {
    val details = context.getString(
      R.string.support_text_with_error,
      throwable.backendErrorMessage.message,
      Build.VERSION.SDK_INT.toString(),
      Build.BRAND,
      Build.MODEL,
      preferencesManager.getUserId()
    )
    // The backend message appears twice in the result: once inside the formatted details and once
    // at the end after the payment-error text. The pieces are joined with no separators added
    // here.
    return context.getTranslation(R.string.error_report_text_leadin) + details + "Build number is : 61505201" +
      context.getString(R.string.support_text_payment_error) + throwable.backendErrorMessage.message
  }

  /**
   * The subject format receives two fixed string literals rather than values read at runtime.
   */
  private fun buildEmailSubject(): String {
    return context.getString(
      R.string.support_paymenterror_subject,
      "8.1.0",
      "61505201"
    )
  }

  /**
   * Starts the settings screen from the held activity; the open payment dialog is not dismissed
   * here.
   */
  private fun openSettings() {
    SettingsActivity.start(context)
  }
}
