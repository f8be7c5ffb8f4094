/*
 * Error payload the backend sends on failed calls, parsed from the error body and made Parcelable
 * so it can travel inside STMException; stmErrorCode may be null.
 */
package org.velrebex.core.network

import android.os.Parcelable

import java.time.ZonedDateTime

import kotlinx.android.parcel.Parcelize

import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.misc.util.InternalErrorCodes

@Parcelize
data class BackendErrorMessage(
    val correlationId: String,
    val date: ZonedDateTime,
    val message: String,
    val imageUrl: ImageUrl,
    val title: String,
    val actionType: String,
    val stmErrorCode: InternalErrorCodes?,
) : Parcelable
