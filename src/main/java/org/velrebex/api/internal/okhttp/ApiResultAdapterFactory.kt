/*
 * Lets Retrofit services return ApiResult. The factory checks the declared return type and builds
 * an adapter, and the adapter wraps each raw call in ApiResultCall. That call turns every response
 * or failure into a successful Retrofit Response holding an ApiResult. Success bodies go through
 * the next converter for the inner type, and error bodies go through the converter for
 * BackendErrorMessage. Failures split into NetworkError for IOException, ApiError for a parsed
 * error body, and UnexpectedError for everything else, including missing bodies.
 */
package org.velrebex.api.internal.okhttp

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Handles Call<ApiResult<Foo>> (and suspend functions returning ApiResult<Foo>). The body is read
 * raw and decoded here, so an empty or undecodable 2xx body becomes UnexpectedError rather than a
 * network error.
 */
object ApiResultAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories, so return types that are
        // not a Call are left to them.
        if (Call::class.java != getRawType(returnType)) {
            return null
        }
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<ApiResult<<Foo>> or Call<ApiResult<out Foo>>"
        }
        // For Call<ApiResult<Foo>> this is ApiResult<Foo>; a Call of any other type returns null
        // on the next check.
        val responseType = getParameterUpperBound(0, returnType)
        if (ApiResult::class.java != getRawType(responseType)) {
            return null
        }
        check(responseType is ParameterizedType) { "Response must be parameterized as ApiResult<Foo> or ApiResult<out Foo>" }

        // Foo itself, for example AppConfig for ConfigApi.getConfig.
        val successBodyType = getParameterUpperBound(0, responseType)
        val successConverter: Converter<ResponseBody, Any> =
            retrofit.nextResponseBodyConverter(null, successBodyType, annotations)
        // Error bodies are always decoded as BackendErrorMessage, whatever Foo is.
        val errorConverter: Converter<ResponseBody, BackendErrorMessage> =
            retrofit.nextResponseBodyConverter(null, BackendErrorMessage::class.java, annotations)
        // The Unit flag lets a 2xx response without a body still succeed for calls that expect no
        // data.
        return ApiResultAdapter(successConverter, errorConverter, successBodyType == Unit::class.java)
    }
}

private class ApiResultAdapter(
    private val successConverter: Converter<ResponseBody, Any>,
    private val errorConverter: Converter<ResponseBody, BackendErrorMessage>,
    private val expectsUnit: Boolean
) : CallAdapter<ResponseBody, Call<ApiResult<Any>>> {
    /**
     * Retrofit hands over the raw body, and ApiResultCall does the decoding.
     */
    override fun responseType(): Type = ResponseBody::class.java

    override fun adapt(call: Call<ResponseBody>): Call<ApiResult<Any>> =
        ApiResultCall(call, successConverter, errorConverter, expectsUnit)
}

/**
 * Every outcome reaches callback.onResponse as an ApiResult, so the caller's onFailure is never
 * invoked.
 */
private class ApiResultCall(
    private val delegate: Call<ResponseBody>,
    private val successConverter: Converter<ResponseBody, Any>,
    private val errorConverter: Converter<ResponseBody, BackendErrorMessage>,
    private val expectsUnit: Boolean
) : Call<ApiResult<Any>> {
    override fun enqueue(callback: Callback<ApiResult<Any>>) {
        delegate.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val code = response.code()
                val path = call.request().url.encodedPath
                val result = if (response.isSuccessful) {
                    getSuccess(response.body(), code, path)
                } else {
                    // An empty or unparseable error body becomes UnexpectedError, so ApiError
                    // always holds a parsed BackendErrorMessage.
                    val errorBody = getErrorBody(response.errorBody())
                    if (errorBody == null) {
                        ApiResult.Failure.UnexpectedError(EmptyBodyThrowable(code, path))
                    } else {
                        ApiResult.Failure.ApiError(STMException(code, path, errorBody), code)
                    }
                }
                // The result is always wrapped with Response.success, so a suspend caller receives
                // a failed ApiResult as a value instead of an exception.
                callback.onResponse(this@ApiResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                // Only IOException counts as a network failure; any other throwable becomes
                // UnexpectedError.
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
     * A 2xx with no body, or an empty one, is a failure unless the expected type is Unit.
     */
    private fun getSuccess(body: ResponseBody?, code: Int, path: String): ApiResult<Any> {
        val data = try {
            // With a body, the converter decides the result. With no body, the result is Unit only
            // when expectsUnit is set, and otherwise it is null.
            body?.let { successConverter.convert(it) } ?: Unit.takeIf { expectsUnit }
        } catch (e: EOFException) {
            null
        } catch (e: Exception) {
            return ApiResult.Failure.UnexpectedError(e)
        }
        return if (data == null) {
            ApiResult.Failure.UnexpectedError(EmptyBodyThrowable(code, path))
        } else {
            ApiResult.Success(data, code)
        }
    }

    private fun getErrorBody(body: ResponseBody?): BackendErrorMessage? {
        // A length of 0 is skipped without converting; an unknown length (-1) is still tried.
        return if (body == null || body.contentLength() == 0L) {
            null
        } else {
            try {
                errorConverter.convert(body)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * The delegate is cloned so the copy can be enqueued on its own, while the converters are
     * shared.
     */
    override fun clone(): ApiResultCall = ApiResultCall(delegate.clone(), successConverter, errorConverter, expectsUnit)

    override fun isCanceled() = delegate.isCanceled

    /**
     * A cancelled delegate reports through onFailure, so the caller gets NetworkError when that
     * throwable is an IOException.
     */
    override fun cancel() = delegate.cancel()

    /**
     * Only asynchronous enqueue is supported.
     */
    override fun execute(): Response<ApiResult<Any>> =
        throw UnsupportedOperationException("ApiResultCall doesn't support execute")

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
