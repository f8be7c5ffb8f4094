/*
 * Models a network call's outcome as a value: a success with data and status code, or a failure
 * carrying a throwable that the accessors rethrow.
 */
package org.velrebex.core.network

import java.io.IOException

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T, val code: Int = 200) : ApiResult<T>()
    sealed class Failure<out T> : ApiResult<T>() {
        abstract val throwable: Throwable

        /**
         * Typed over Nothing, so through the out variance each failure fits ApiResult of any data
         * type.
         */
        data class UnexpectedError(override val throwable: Throwable) : Failure<Nothing>()
        data class NetworkError(override val throwable: IOException) : Failure<Nothing>()
        data class ApiError(override val throwable: STMException, val code: Int) : Failure<Nothing>()
    }

    fun getSuccessOrThrow(): Success<T> {
        return when (this) {
            is Success -> this
            is Failure -> throw throwable
        }
    }

    fun getDataOrThrow(): T = getSuccessOrThrow().data
}
