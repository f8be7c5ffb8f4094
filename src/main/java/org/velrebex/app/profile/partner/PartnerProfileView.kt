/*
 * Callbacks to the partner profile screen: its profile, or a retry.
 */
package org.velrebex.app.profile.partner

interface PartnerProfileView {
    fun showProfile(profileUiModel: PartnerProfileUiModel)
    fun showRetry()
}
