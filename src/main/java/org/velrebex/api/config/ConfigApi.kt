/*
 * Retrofit reads of app settings; getConfig wraps failures in ApiResult, while getCurrencies and
 * getCountries throw them.
 */
package org.velrebex.api.config

import org.velrebex.api.internal.okhttp.ApiResult
import retrofit2.http.GET

interface ConfigApi {
    @GET("/api/v2.0/config")
    suspend fun getConfig(): ApiResult<AppConfig>

    @GET("/api/v2.0/config/currencies")
    suspend fun getCurrencies(): CurrencyConfig

    @GET("/api/v2.0/config/countries")
    suspend fun getCountries(): CountriesConfig
}
