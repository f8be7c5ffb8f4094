/*
 * Pairs a navigation item with whether its badge should be shown.
 */
package org.velrebex.app.main.badge

import org.velrebex.app.main.NavigationType

data class BadgeDisplay(val navigationType: NavigationType, val visible: Boolean)
