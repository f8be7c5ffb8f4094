package org.velrebex.core.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The app-wide event bus: [emit] hands an event to every collector registered at that moment
 * (events are not replayed to later collectors).
 */
object STMEventBus {
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 64)

    fun emit(event: Event) {
        events.tryEmit(event)
    }

    /**
     * The events that [filter] accepts.
     */
    fun register(filter: (Event) -> Boolean): Flow<Event> = events.asSharedFlow().filter(filter)

    /**
     * The events of type [T] that [filter] accepts.
     */
    @JvmName("registerTyped")
    inline fun <reified T : Event> register(crossinline filter: (T) -> Boolean): Flow<T> =
        register { it is T && filter(it) }.map { it as T }
}
