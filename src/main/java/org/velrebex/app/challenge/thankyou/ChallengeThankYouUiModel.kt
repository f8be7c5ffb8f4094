/*
 * Carries a challenge's name, optional image URL and share payload into the thank-you fragment as
 * a Parcelable argument.
 */
package org.velrebex.app.challenge.thankyou

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

@Parcelize
data class ChallengeThankYouUiModel(
    val challengeName: String,
    val imageUrl: ImageUrl?,
    val socialShare: SocialShare
) : Parcelable
