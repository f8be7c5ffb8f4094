/*
 * App-wide data from the backend: the config, the supported currencies with each country's
 * currency, and the countries the app can be set to.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.AppConfig
import org.velrebex.core.api.models.CountriesConfig
import org.velrebex.core.api.models.Currency
import retrofit2.http.GET

interface ConfigApi {
    @GET("api/v2.0/config")
    suspend fun getConfig(): AppConfig

    @GET("api/v2.0/config/currencies")
    suspend fun getCurrencies(): Currency

    @GET("api/v2.0/config/countries")
    suspend fun getCountries(): CountriesConfig
}
