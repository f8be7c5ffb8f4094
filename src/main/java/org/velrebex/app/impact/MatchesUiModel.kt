/*
 * Parcelable data for one match's country, beneficiary and date, so it can travel in Android
 * bundles.
 */
package org.velrebex.app.impact

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MatchesUiModel(
    val beneficiaryImageUrl: String?,
    val countryImageUrl: String,
    val country: String?,
    val beneficiaryName: String?,
    val matchId: Int,
    val date: String,
) : Parcelable
