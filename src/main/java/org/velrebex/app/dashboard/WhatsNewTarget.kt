/*
 * Click destinations for a What's New row: gift onboarding, or content by id.
 */
package org.velrebex.app.dashboard

sealed class WhatsNewTarget {
    object Gift : WhatsNewTarget()

    data class Content(val contentId: String) : WhatsNewTarget()
}
