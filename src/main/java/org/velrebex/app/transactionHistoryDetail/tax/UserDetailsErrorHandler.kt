/*
 * Handles failures of the presenter's start job: it relaunches on the main dispatcher in the
 * presenter's scope, hides the loading indicator and logs the exception. Unlike the send-receipt
 * handler, it shows no error to the user.
 */
package org.velrebex.app.transactionHistoryDetail.tax

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

class UserDetailsErrorHandler(
        private val presenter: Presenter,
        key: CoroutineContext.Key<*>,
        private val taxReceiptPresenter: TaxReceiptPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            presenter.launch(Dispatchers.Main) {
                taxReceiptPresenter.view.hideLoading()
                STMLog.error("Unable to set user properties to edit", exception)
            }
        }
    }
