/*
 * Reminder settings whose defaults let it be built with no arguments.
 */
package org.velrebex.core.api.models.requests

data class LocalReminders(
    val active: Boolean = false,
    val frequency: String = "",
    val timeOfDay: String = ""
)
