/*
 * Handles failures of the tax-receipt send job: it relaunches on the main dispatcher in the given
 * presenter's scope, hides the loading indicator, shows the send-receipt error and logs the
 * exception.
 */
package org.velrebex.app.transactionHistoryDetail.tax

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

/**
 * The key passed in is CoroutineExceptionHandler's key, which lets a coroutine's context find this
 * element as its exception handler.
 */
class SendReceiptErrorHandler(
        private val presenter: Presenter,
        key: CoroutineContext.Key<*>,
        private val taxReceiptPresenter: TaxReceiptPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException can run on the thread where the job failed, so the view calls are
            // moved to Main.
            presenter.launch(Dispatchers.Main) {
                taxReceiptPresenter.view.hideLoading()
                taxReceiptPresenter.view.showSendReceiptError()
                STMLog.error("Unable to process receipt", exception)
            }
        }
    }
