/*
 * Retrofit service that fetches a Translations map from a full URL passed per call.
 */
package org.velrebex.android.translation

import retrofit2.http.GET
import retrofit2.http.Url

interface TranslationsApi {

    @GET
    suspend fun getTranslation(@Url url: String): Translations
}
