/*
 * Reminder repeat intervals, each pairing a day count with a string value.
 */
package org.velrebex.app.reminders

enum class Recurrance(var days: Int, val value: String) {
    Debug(-1, "debug"),
    Daily(1, "daily"),
    Weekly(7, "weekly"),
    Monthly(30, "monthly")
}
