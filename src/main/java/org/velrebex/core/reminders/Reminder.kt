/*
 * Pairs a recurrence with a time, defaulting to Recurrance.Weekly and Time.Noon.
 */
package org.velrebex.core.reminders

data class Reminder(
  val recurrance: Recurrance = Recurrance.Weekly,
  val time: Time = Time.Noon
)
