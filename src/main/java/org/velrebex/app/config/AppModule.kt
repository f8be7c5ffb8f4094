package org.velrebex.app.config

import com.google.android.gms.wallet.WalletConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import org.velrebex.app.BuildConfig
import org.velrebex.core.config.ApiConfig
import org.velrebex.core.config.SystemModule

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

        /** Google Pay's environment for core's PaymentsClient: its test one, where no card is charged. */
        @Provides @Named(SystemModule.WALLET_ENVIRONMENT)
        fun provideGoogleWalletEnvironment(): Int = WalletConstants.ENVIRONMENT_TEST
    }
}
