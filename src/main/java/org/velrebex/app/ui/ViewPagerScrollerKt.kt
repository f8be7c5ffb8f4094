@file:JvmName("ViewPagerScrollerKt")

package org.velrebex.app.ui

/**
 * Interval in milliseconds at which the [ViewPager2] will scroll
 */
internal const val SCROLLING_INTERVAL = 2000L
