package org.velrebex.api.internal.okhttp

import java.io.IOException

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T, val code: Int = 200) : ApiResult<T>()

    /**
     * Every failure carries a throwable, so dataOrThrow can rethrow it unchanged.
     */
    sealed class Failure<out T> : ApiResult<T>() {
        abstract val throwable: Throwable

        data class UnexpectedError(override val throwable: Throwable) : Failure<Nothing>()
        data class NetworkError(override val throwable: IOException) : Failure<Nothing>()
        data class ApiError(override val throwable: STMException, val code: Int) : Failure<Nothing>()
    }

    /**
     * The data of a Success; a Failure throws its stored throwable as it is.
     */
    val dataOrThrow: T
        get() = when (this) {
            is Success -> data
            is Failure -> throw throwable
        }
}
