/*
 * Callbacks the impact presenter drives: profile and voucher results, a loading indicator and two
 * error states.
 */
package org.velrebex.app.newprofile.impact

import org.velrebex.android.view.newProfile.impact.ProfileImpactUiModel
import org.velrebex.app.profile.voucher.ClaimUiModel

interface ProfileImpactView {
    fun showProfile(uiModel: ProfileImpactUiModel)
    fun showVoucherClaim(uiModel: ClaimUiModel)
    fun showLoading()
    fun hideLoading()
    fun showErrorRetry()
    fun showClaimError()
}
