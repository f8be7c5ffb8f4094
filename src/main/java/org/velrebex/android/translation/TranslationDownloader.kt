package org.velrebex.android.translation

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.velrebex.android.translation.persistence.SharedPreferencesPersister
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Downloads the user's translations into the `Translations` preferences, which the string-resource
 * lookups and the translated widgets read.
 */
class TranslationDownloader(context: Context) {

    private val persister = SharedPreferencesPersister(context)

    /**
     * [translationEndpoint] is the user's absolute URL; a `{locale}` in it is replaced by [locale].
     */
    suspend fun downloadTranslations(translationEndpoint: String, locale: String) {
        persister.saveTranslations(locale, fetchTranslations(translationEndpoint, locale))
    }
}

internal suspend fun fetchTranslations(translationEndpoint: String, locale: String): Map<String, String> {
    val url = translationEndpoint.replace("{locale}", locale)
    val api = Retrofit.Builder()
        .baseUrl(url.toHttpUrl().resolve("/")!!)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TranslationsApi::class.java)
    return api.getTranslation(url).values
}
