/*
 * Loads a campaign's FAQ list away from the UI thread and hands it to the view. start fetches
 * through FaqService on the IO dispatcher, then switches to the UI dispatcher to call showFaq; a
 * thrown error goes to errorHandler and the view gets nothing.
 */
package org.velrebex.app.donations.faq

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class FaqPresenter @Inject constructor(
    private val faqService: FaqService,
    private val view: FaqView,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext,
) : Presenter {

    // Logs failures on the main thread
    private val errorHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // The log call runs as a new coroutine on Main, launched from this presenter's coroutine
        // context.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launch(Dispatchers.Main) {
                STMLog.error("failed to fetch faq", exception)
            }
        }
    }

    fun start(campaignId: String) {
        // errorHandler in the context receives an exception thrown by getFaqList or showFaq.
        launch(dispatcherProvider.io() + errorHandler) {
            val faqList = faqService.getFaqList(campaignId)
            // showFaq touches views, so it runs on the UI dispatcher.
            withContext(dispatcherProvider.ui()) {
                view.showFaq(faqList)
            }
        }
    }
}
