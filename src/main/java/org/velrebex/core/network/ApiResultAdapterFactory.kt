/*
 * Gives Retrofit a call adapter for service methods declared as returning Call of ApiResult, and
 * returns null for any other return type so Retrofit falls through to its other adapter factories.
 */
package org.velrebex.core.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import javax.inject.Inject

import okhttp3.ResponseBody

import org.velrebex.core.data.PreferencesManager

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class ApiResultAdapterFactory @Inject constructor(private val preferencesManager: PreferencesManager) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType: Class<*> = CallAdapter.Factory.getRawType(returnType)

        println(rawType)

        if (Call::class.java != getRawType(returnType)) {
            return null
        }

        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<ApiResult<<Foo>> or Call<ApiResult<out Foo>>"
        }

        // The upper bound is taken, so a wildcard such as Call<ApiResult<out Foo>> still yields
        // ApiResult here.
        val responseType = getParameterUpperBound(0, returnType)
        if (ApiResult::class.java != getRawType(responseType)) {
            return null
        }

        check(responseType is ParameterizedType) { "Response must be parameterized as ApiResult<Foo> or ApiResult<out Foo>" }

        // The success body type, for example Foo for Call<ApiResult<Foo>>, while error bodies
        // always parse as BackendErrorMessage through the next converter registered for that type.
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyType = BackendErrorMessage::class.java
        val errorConverter: Converter<ResponseBody, BackendErrorMessage> =
            retrofit.nextResponseBodyConverter(null, errorBodyType, annotations)

        return ApiResultAdapter<Any>(successBodyType, errorConverter, preferencesManager)
    }
}
