package org.velrebex.app.config.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.CookieManager
import javax.inject.Singleton
import org.velrebex.api.ApiConfig
import org.velrebex.api.ApiProvider
import org.velrebex.app.data.PreferencesManager

/**
 * The view-model generation's client (`org.velrebex.api`): one provider for the app's life, on the backend that the
 * `url` preference names, with the session cookie kept in memory in the store that the core client
 * shares (one session, one user, for both clients).
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    @Provides
    @Singleton
    fun apiProvider(
        application: Application,
        preferencesManager: PreferencesManager,
        apiConfig: ApiConfig,
        cookieManager: CookieManager
    ): ApiProvider =
        ApiProvider.create(preferencesManager.getUrl(), apiConfig, application.cacheDir, cookieManager.cookieStore, emptySet())

    /** The same backend settings as the core client's. */
    @Provides
    fun apiConfig(config: org.velrebex.core.config.ApiConfig): ApiConfig =
        ApiConfig(config.endpoint, config.apiKey, config.version)
}
