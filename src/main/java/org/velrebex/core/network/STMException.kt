/*
 * Parcelable throwable for HTTP errors whose message joins the path, the code and the backend
 * error's data-class text.
 */
package org.velrebex.core.network

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class STMException(
    val code: Int,
    val path: String,
    val userIdentifier: String,
    val backendErrorMessage: BackendErrorMessage
) : Throwable("Path: $path Code: $code $backendErrorMessage"), Parcelable
