package org.velrebex.app.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * The app's events, from whoever emits them to every collector registered at that moment (events are not replayed
 * to later collectors).
 */
object STMEventBus {
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 64)

    fun emit(event: Event) {
        events.tryEmit(event)
    }

    fun register(filter: (Event) -> Boolean = { true }): Flow<Event> = events.filter(filter)
}
