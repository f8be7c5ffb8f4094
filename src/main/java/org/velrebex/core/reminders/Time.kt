package org.velrebex.core.reminders

/**
 * The time of day a reminder fires; [value] is what is sent to the backend.
 * Debug fires at the current hour (first, like Recurrance.Debug: the settings list skips it).
 */
enum class Time(val value: String) {
    Debug("debug"),
    Morning("morning"),
    Noon("noon"),
    Evening("evening")
}
