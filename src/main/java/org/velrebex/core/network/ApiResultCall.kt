/*
 * Wraps a Retrofit call so every outcome, whether HTTP success, HTTP error or transport failure,
 * reaches the caller through onResponse as an ApiResult and never through onFailure. Error bodies
 * are parsed with the injected converter and wrapped together with the user hash from preferences.
 * Only asynchronous use through enqueue is supported; the other Call methods forward to the
 * wrapped call.
 */
package org.velrebex.core.network

import java.io.IOException

import okhttp3.Request
import okhttp3.ResponseBody

import okio.Timeout

import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.logging.STMLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class ApiResultCall<S>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, BackendErrorMessage>,
    private val preferencesManager: PreferencesManager
) : Call<ApiResult<S>> {
    override fun enqueue(callback: Callback<ApiResult<S>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val code = response.code()
                val error = response.errorBody()
                val path = call.request().url.encodedPath
                if (response.isSuccessful) {
                    // A 2xx response with no body, such as a 204, becomes UnexpectedError rather
                    // than Success.
                    val result = if (body == null) {
                        ApiResult.Failure.UnexpectedError(EmptyBodyThrowable(code, path))
                    } else {
                        ApiResult.Success(body, code)
                    }
                    callback.onResponse(this@ApiResultCall, Response.success(result))
                } else {
                    val errorBody = getErrorBody(error)
                    // An absent, empty or unparseable error body also becomes UnexpectedError, so
                    // ApiError always carries a parsed BackendErrorMessage.
                    val result = if (errorBody == null) {
                        ApiResult.Failure.UnexpectedError(EmptyBodyThrowable(code, path))
                    } else {
                        ApiResult.Failure.ApiError(
                            STMException(code, path, preferencesManager.userHash, errorBody),
                            code
                        )
                    }
                    callback.onResponse(this@ApiResultCall, Response.success(result))
                }
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // IOExceptions, such as socket timeouts or dropped connections, map to
                // NetworkError; any other throwable maps to UnexpectedError.
                val result = if (throwable is IOException) {
                    ApiResult.Failure.NetworkError(throwable)
                } else {
                    ApiResult.Failure.UnexpectedError(throwable)
                }
                callback.onResponse(this@ApiResultCall, Response.success(result))
            }
        })
    }

    /**
     * Try to parse the error response body into a BackendErrorMessage
     */
    private fun getErrorBody(body: ResponseBody?): BackendErrorMessage? {
        // A length of zero skips conversion, while an unknown length, reported by OkHttp as -1,
        // still attempts it; conversion errors are logged and yield null.
        return if (body == null || body.contentLength() == 0L) {
            null
        } else {
            try {
                errorConverter.convert(body)
            } catch (e: Exception) {
                STMLog.error("Unable to convert error response body", e)
                null
            }
        }
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * The clone wraps a fresh copy of the delegate and shares the same converter and preferences.
     */
    override fun clone(): ApiResultCall<S> {
        val cloned = delegate.clone()
        return ApiResultCall(cloned, errorConverter, preferencesManager)
    }

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    /**
     * Only enqueue performs the ApiResult wrapping, so synchronous execution throws.
     */
    override fun execute(): Response<ApiResult<S>> =
        throw UnsupportedOperationException("ApiResultCall doesn't support execute")

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
