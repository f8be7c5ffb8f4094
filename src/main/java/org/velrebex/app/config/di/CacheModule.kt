package org.velrebex.app.config.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.velrebex.api.config.AppConfig
import org.velrebex.api.config.ConfigApi
import org.velrebex.api.config.CountriesConfig
import org.velrebex.api.config.CurrencyConfig
import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.api.paymentmethods.PaymentMethodApi
import org.velrebex.api.paymentmethods.PaymentMethodsResponse
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.transactions.SubscriptionWrapper
import org.velrebex.api.user.UserAccount
import org.velrebex.api.user.UserAccountApi
import org.velrebex.app.cache.Cache
import org.velrebex.app.user.UserManager

/**
 * Loaded once and shared: the backend's configuration (app settings, countries, currencies) and the user's linked
 * accounts.
 */
@Module
@InstallIn(SingletonComponent::class)
object CacheModule {
    @Provides
    @Singleton
    fun provideCache(configApi: ConfigApi): Cache<ApiResult<AppConfig>> = Cache { configApi.getConfig() }

    /** The same configuration for the callers that take it unwrapped (the splash screen's update check, the tax receipt form). */
    @Provides
    @Singleton
    fun provideConfigCache(configApi: ConfigApi): Cache<AppConfig> = Cache { configApi.getConfig().dataOrThrow }

    @Provides
    @Singleton
    fun provideCountriesCache(configApi: ConfigApi): Cache<CountriesConfig> = Cache { configApi.getCountries() }

    @Provides
    @Singleton
    fun provideCurrencyCache(configApi: ConfigApi): Cache<CurrencyConfig> = Cache { configApi.getCurrencies() }

    @Provides
    @Singleton
    fun provideAccountsCache(userAccountApi: UserAccountApi): Cache<List<UserAccount>> =
        Cache { userAccountApi.getAccounts().accounts }

    /** The user's payment methods, read once the user is logged in (the path names the session's user). */
    @Provides
    @Singleton
    fun providePaymentMethodCache(paymentMethodApi: PaymentMethodApi, userManager: UserManager): Cache<PaymentMethodsResponse> =
        Cache {
            userManager.getUser()
            paymentMethodApi.getPaymentMethods()
        }

    /** The user's latest subscription; none when the backend has none for the user (404). */
    @Provides
    @Singleton
    fun provideSubscriptionsCache(subscriptionApi: SubscriptionApi): Cache<SubscriptionWrapper> = Cache {
        val latest = subscriptionApi.getSubscriptionDetails()
        SubscriptionWrapper(if (latest is ApiResult.Failure.ApiError && latest.code == 404) null else latest.dataOrThrow)
    }
}
