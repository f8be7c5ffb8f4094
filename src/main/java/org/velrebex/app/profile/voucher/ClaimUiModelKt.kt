/*
 * Maps a claim response from the vouchers API onto the claim UI model. Success, already-claimed
 * and exhausted results each become a dialog with their own title, body, image and destination. An
 * invalid code becomes the data-less InvalidCode state, and any other result throws.
 */
package org.velrebex.app.profile.voucher

import org.velrebex.android.image.ImageResource
import org.velrebex.api.vouchers.ClaimResponse
import org.velrebex.api.vouchers.ClaimResult
import org.velrebex.app.R

fun ClaimResponse.toClaimUiModel(): ClaimUiModel {
    return when (result) {
        // Only success uses the general congratulation title instead of a voucher-specific one,
        // and only success navigates to Profile.
        ClaimResult.Success ->
            ClaimUiModel.Dialog(
                titleTranslationId = R.string.general_congratulation_text,
                bodyTranslationId = R.string.voucher_claim_success_body,
                ctaTranslationid = R.string.voucher_claim_success_cta,
                imageResource = ImageResource.MEALS_CLAIMED_SUCCESSFULLY,
                navigation = Navigation.Profile
            )

        // This case has no dialog fields, so no text or image is chosen here.
        ClaimResult.InvalidCode ->
            ClaimUiModel.InvalidCode

        // The already-claimed and exhausted results share the failure CTA text and the Campaigns
        // destination, and differ only in title, body and image.
        ClaimResult.AlreadyClaimed ->
            ClaimUiModel.Dialog(
                titleTranslationId = R.string.voucher_claim_alreadyclaimed_title,
                bodyTranslationId = R.string.voucher_claim_alreadyclaimed_body,
                ctaTranslationid = R.string.voucher_claim_failure_cta,
                imageResource = ImageResource.MEALS_ALREADY_CLAIMED,
                navigation = Navigation.Campaigns
            )

        ClaimResult.Exhausted ->
            ClaimUiModel.Dialog(
                titleTranslationId = R.string.voucher_claim_exhausted_title,
                bodyTranslationId = R.string.voucher_claim_exhausted_body,
                ctaTranslationid = R.string.voucher_claim_failure_cta,
                imageResource = ImageResource.MEALS_EXHAUSTED,
                navigation = Navigation.Campaigns
            )

        else -> throw UnsupportedException("Unknown claim result")
    }
}
