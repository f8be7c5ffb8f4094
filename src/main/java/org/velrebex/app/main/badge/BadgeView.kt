package org.velrebex.app.main.badge

import org.velrebex.app.main.NavigationType

/**
 * Shows or hides the badge of a tab of the bottom navigation.
 */
interface BadgeView {
    fun displayBadge(navType: NavigationType)
    fun hideBadge(navType: NavigationType)
}
