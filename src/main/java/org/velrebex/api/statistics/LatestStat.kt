/*
 * Holds an integer amount with a day count; equality compares both fields.
 */
package org.velrebex.api.statistics

data class LatestStat(val amount: Int, val days: Int)
