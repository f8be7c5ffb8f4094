/*
 * A Retrofit CallAdapter. Retrofit converts the response body to successType, and adapt hands the
 * resulting Call<S> to ApiResultCall together with the error-body converter and
 * PreferencesManager.
 */
package org.velrebex.core.network

import java.lang.reflect.Type

import okhttp3.ResponseBody

import org.velrebex.core.data.PreferencesManager

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Wraps each call in an [ApiResultCall], so a Call<ApiResult<S>> method never throws.
 */
class ApiResultAdapter<S>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, BackendErrorMessage>,
    private val preferencesManager: PreferencesManager
) : CallAdapter<S, Call<ApiResult<S>>> {

    /**
     * Retrofit uses this type, not ApiResult<S>, to choose the body converter.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<ApiResult<S>> =
        ApiResultCall(call, errorConverter, preferencesManager)
}
