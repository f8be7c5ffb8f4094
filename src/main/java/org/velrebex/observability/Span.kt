package org.velrebex.observability

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.velrebex.core.misc.util.logging.STMLog

/**
 * A timed piece of work that travels in the coroutine context; [end] closes it once, with the error that ended it
 * if one did, and logs its outcome and duration.
 */
class Span(val name: String) : AbstractCoroutineContextElement(Span) {

    companion object Key : CoroutineContext.Key<Span>

    private val startNanos = System.nanoTime()

    var ended = false
        private set

    fun end(error: Throwable? = null) {
        if (ended) return
        ended = true
        val millis = (System.nanoTime() - startNanos) / 1_000_000
        if (error == null) {
            STMLog.info("Span $name ended after $millis ms")
        } else {
            STMLog.error("Span $name failed after $millis ms", error)
        }
    }
}

/** The span of this context, or a new one for the work that runs without one. */
fun CoroutineContext.getSpan(): Span = this[Span] ?: Span("coroutine")

@JvmName("getSpanOf")
fun getSpan(context: CoroutineContext): Span = context.getSpan()
