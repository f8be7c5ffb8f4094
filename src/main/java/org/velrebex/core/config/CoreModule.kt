/*
 * Supplies app-wide caches of backend data to Hilt through the nested CacheModule, which is
 * installed in the singleton component. Each @Provides method wraps one API call in a Cache and is
 * @Singleton, so everything that injects a given Cache type shares one instance. The two campaign
 * caches ask UserManager for the user before they call CampaignsApi.
 */
package org.velrebex.core.config

import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.velrebex.core.api.CampaignsApi
import org.velrebex.core.api.ConfigApi
import org.velrebex.core.api.PaymentMethodApi
import org.velrebex.core.api.models.AppConfig
import org.velrebex.core.api.models.CountriesConfig
import org.velrebex.core.api.models.Currency
import org.velrebex.core.api.models.campaigns.CampaignListResponse
import org.velrebex.core.api.models.campaigns.CampaignTagsResponse
import org.velrebex.core.cache.Cache
import org.velrebex.core.experiment.DefaultExperimentOverride
import org.velrebex.core.experiment.ExperimentsOverride
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.user.UserManager

object CoreModule {

    @Module
    @InstallIn(SingletonComponent::class)
    object CacheModule {

        /**
         * The app's one Gson is bound by CoreLibraryModule.CacheModule; this returns the same
         * configuration.
         */
        fun provideGson(): Gson = CoreLibraryModule.CacheModule.provideGson()

        /**
         * Bound by CoreLibraryModule.CacheModule; this returns the same override.
         */
        fun provideExperimentsOverride(sharedPreferences: SharedPreferences): ExperimentsOverride =
            DefaultExperimentOverride

        /**
         * Only the generic type tells this binding apart from the other caches, so a second
         * unqualified provider of Cache<AppConfig> would be a duplicate binding.
         */
        @Singleton
        @Provides
        fun provideCache(configApi: ConfigApi): Cache<AppConfig> = Cache { configApi.getConfig() }

        @Singleton
        @Provides
        fun provideCurrencyCache(configApi: ConfigApi): Cache<Currency> =
            Cache { configApi.getCurrencies() }

        @Singleton
        @Provides
        fun provideCountriesCache(configApi: ConfigApi): Cache<CountriesConfig> =
            Cache { configApi.getCountries() }

        /**
         * The campaigns depend on the user, so the user is set up before they are fetched.
         */
        @Singleton
        @Provides
        fun provideActiveCampaignsCache(
            campaignsApi: CampaignsApi,
            userManager: UserManager
        ): Cache<CampaignListResponse> = Cache {
            // The returned user is not used: the call makes the request below wait until the user
            // lookup is done, and an exception here ends the load before CampaignsApi is called.
            userManager.getUserSuspended()
            // The API result is wrapped in CampaignListResponse, the type this cache holds.
            CampaignListResponse(campaignsApi.getActiveCampaigns())
        }

        @Singleton
        @Provides
        fun provideCampaignTags(
            campaignsApi: CampaignsApi,
            userManager: UserManager
        ): Cache<CampaignTagsResponse> = Cache {
            // Same user-first order as above; getCampaignTags already returns
            // CampaignTagsResponse, so nothing is wrapped.
            userManager.getUserSuspended()
            campaignsApi.getCampaignTags()
        }

        @Singleton
        @Provides
        fun providePaymentMethodCache(paymentsApi: PaymentMethodApi): Cache<List<StoredPaymentMethod>> =
            Cache { paymentsApi.getStoredPaymentMethods() }
    }
}
