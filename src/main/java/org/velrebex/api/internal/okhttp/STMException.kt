package org.velrebex.api.internal.okhttp

import java.time.ZonedDateTime
import org.velrebex.api.InternalErrorCodes

/**
 * The error body the backend sends with a non-2xx status.
 */
data class BackendErrorMessage(
    val correlationId: String,
    val date: ZonedDateTime,
    val message: String,
    val imageUrl: String,
    val title: String,
    val actionType: String,
    val stmErrorCode: InternalErrorCodes?,
)

/**
 * The message includes the path, the code and the error body.
 */
class STMException(
    val code: Int,
    val path: String,
    val backendErrorMessage: BackendErrorMessage
) : Exception("Path: $path Code: $code $backendErrorMessage")

/**
 * A 2xx response whose body is missing or empty, where a body was expected.
 */
class EmptyBodyThrowable(code: Int, path: String) : Exception("Empty body. Path: $path Code: $code")
