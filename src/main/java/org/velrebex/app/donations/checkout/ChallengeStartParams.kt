/*
 * Parcelable carrier for a challenge's campaign, caption, meal count, currency and challenge id.
 */
package org.velrebex.app.donations.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.velrebex.android.view.donations.CurrencyDetailsUi

@Parcelize
data class ChallengeStartParams(
    val campaignId: String,
    val campaignCaption: String,
    val meals: Int,
    val currency: CurrencyDetailsUi,
    val challengeId: String,
) : Parcelable
