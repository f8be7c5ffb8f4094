package org.velrebex.app.config

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.velrebex.app.BuildConfig
import org.velrebex.core.config.ApiConfig

/** The backend used until the `url` preference names another (PreferencesManager.getUrl). */
private const val DEFAULT_ENDPOINT = "https://app.donations.example/"

/**
 * The backend, its key and the app version sent along. No key of the backend is in the tree (the clients decode an
 * obfuscated one), so it is empty.
 */
object AppModule {
    @Module @InstallIn(SingletonComponent::class)
    object InnerAppModule {
        @Provides fun apiConfig() = ApiConfig(DEFAULT_ENDPOINT, "", BuildConfig.VERSION_NAME)
    }
}
