/*
 * Reminder recurrence periods in days; getInterval converts days to milliseconds, so Weekly gives
 * 604,800,000.
 */
package org.velrebex.core.reminders

enum class Recurrance(var days: Int,val value: String) {
  Debug(-1, "debug"),
  Daily(1, "daily"),
  Weekly(7, "weekly"),
  Monthly(30, "monthly");

  fun getInterval(): Long {
    return days * 24L * 60L * 60L * 1000L
  }
}
