package org.velrebex.app.core.coroutines

import java.util.concurrent.TimeoutException

/**
 * Calls [onMapResponse] up to [numberOfRuns] times, [delay] ms apart, and returns the first response that meets
 * [onPreCondition]. When none does, it gives up with a [TimeoutException]; an error of [onMapResponse] ends it too.
 */
suspend fun <T> pollUntil(
    delay: Long,
    numberOfRuns: Int,
    onPreCondition: (T) -> Boolean,
    onMapResponse: suspend () -> T,
): T {
    repeat(numberOfRuns) { run ->
        if (run > 0) kotlinx.coroutines.delay(delay)
        val response = onMapResponse()
        if (onPreCondition(response)) return response
    }
    throw TimeoutException("No response met the condition in $numberOfRuns runs")
}

// The callers name three forms of one poll. Each form's types differ from the others', so that all three can
// stand side by side; each is picked by its parameter names.

/** Polls [block] every [intervalMs] ms for up to [timeoutS] seconds until [predicate] holds. */
suspend fun <T> pollUntil(
    intervalMs: Long,
    timeoutS: Long,
    predicate: (T) -> Boolean,
    block: suspend () -> T,
): T = pollUntil(intervalMs, (timeoutS * 1000 / intervalMs).toInt(), predicate, block)

/** Polls [block] up to [retryCount] times, each try [initialDelay] ms after the last (the first too). */
suspend fun <T> pollUntil(
    initialDelay: Int,
    retryCount: Int,
    predicate: (T) -> Boolean,
    block: suspend () -> T,
): T {
    kotlinx.coroutines.delay(initialDelay.toLong())
    return pollUntil(initialDelay.toLong(), retryCount, predicate, block)
}
