package org.velrebex.app.config

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.velrebex.app.BuildConfig
import org.velrebex.core.config.ApiConfig

/** The backend used until the `url` preference names another (PreferencesManager.getUrl). */
private const val DEFAULT_ENDPOINT = "https://app.donations.example/"

/** The backend, its key (kept obfuscated; the clients decode it) and the app version sent along. */
object AppModule {
    @Module @InstallIn(SingletonComponent::class)
    object InnerAppModule {
        @Provides fun apiConfig() = ApiConfig(DEFAULT_ENDPOINT, BuildConfig.GOOGLE_API_KEY, BuildConfig.VERSION_NAME)
    }
}
