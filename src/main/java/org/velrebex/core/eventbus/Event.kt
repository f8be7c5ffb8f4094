package org.velrebex.core.eventbus

/**
 * What happened somewhere in the app that other screens refresh on (see [STMEventBus]).
 */
sealed class Event {
    object Donation : Event()
    object SignIn : Event()

    sealed class Challenge : Event() {
        object Updated : Challenge()
        object Browse : Challenge()
    }
}
