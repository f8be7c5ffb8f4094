/*
 * Sends content seen and shared marks to the backend without making callers wait: each call starts
 * its own coroutine and returns at once.
 */
package org.velrebex.core.analytics

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.velrebex.core.api.models.AnalyticsApi
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Tells the backend what the user did with its content; a failure is only logged.
 */
class STMAnalytics @Inject constructor(
    private val analyticsApi: AnalyticsApi,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later marks still
     * start; requests run on the io dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    fun markContentAsSeen(contentId: String) = send("seen", contentId) { analyticsApi.markContentAsSeen(contentId) }

    fun markContentShared(contentId: String) = send("shared", contentId) { analyticsApi.markContentShared(contentId) }

    /**
     * The what value names the mark only in the log message.
     */
    private fun send(what: String, contentId: String, request: suspend () -> Unit) {
        scope.launch {
            try {
                request()
            } catch (e: Exception) {
                STMLog.error("Unable to mark content $contentId as $what", e)
            }
        }
    }
}
