/*
 * Contract for the donations tab: render the combined donations model or show a load error.
 */
package org.velrebex.app.newprofile.donations

import org.velrebex.android.view.newProfile.donations.ProfileDonationsUiModel

interface ProfileDonationView {
    fun showUiModel(uiModel: ProfileDonationsUiModel)
    fun showError()
}
