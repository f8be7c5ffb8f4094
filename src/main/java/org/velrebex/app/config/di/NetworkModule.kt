/*
 * Hands each org.velrebex.api interface to the classes that need it, taking it from the single
 * ApiProvider that ApiModule builds. Every provider is a singleton in the application component,
 * so each provider member is read once and that value is shared for the app's life. Because the
 * provider already carries the backend URL, the shared cookie store and ApiConfig, every API here
 * talks to the same backend and session.
 */
package org.velrebex.app.config.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.velrebex.api.ApiProvider
import org.velrebex.api.achievements.AchievementApi
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.config.ConfigApi
import org.velrebex.api.connecteddonations.ConnectDonationsApi
import org.velrebex.api.impact.ImpactApi
import org.velrebex.api.paymentmethods.PaymentMethodApi
import org.velrebex.api.reports.ReportsApi
import org.velrebex.api.statistics.StatisticsApi
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.user.AuthApi
import org.velrebex.api.user.UserAccountApi
import org.velrebex.api.user.UserApi
import org.velrebex.api.transactions.TransactionHistoryApi
import org.velrebex.api.vouchers.VouchersApi

/**
 * The `org.velrebex.api` interfaces that the app's classes are handed, each made once by the provider.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Used by the payment screens for their payment calls.
     */
    @Provides
    @Singleton
    fun providePaymentsApi(apiProvider: ApiProvider): PaymentsApi = apiProvider.paymentsApi

    @Provides
    @Singleton
    fun provideSubscriptionApi(apiProvider: ApiProvider): SubscriptionApi = apiProvider.subscriptionApi

    @Provides
    @Singleton
    fun provideCampaignsApi(apiProvider: ApiProvider): CampaignsApi = apiProvider.campaignsApi

    @Provides
    @Singleton
    fun provideAchievementApi(apiProvider: ApiProvider): AchievementApi = apiProvider.achievementApi

    @Provides
    @Singleton
    fun provideVouchersApi(apiProvider: ApiProvider): VouchersApi = apiProvider.vouchersApi

    @Provides
    @Singleton
    fun provideUserApi(apiProvider: ApiProvider): UserApi = apiProvider.userApi

    @Provides
    @Singleton
    fun provideStatisticsApi(apiProvider: ApiProvider): StatisticsApi = apiProvider.statisticsApi

    /**
     * Its results are what the payment-method cache in CacheModule loads and keeps.
     */
    @Provides
    @Singleton
    fun providePaymentMethodApi(apiProvider: ApiProvider): PaymentMethodApi = apiProvider.paymentMethodApi

    /**
     * Read from the provider's userAccountApi member. UserAccountApi itself comes from
     * accountsApi, at the end of this module.
     */
    @Provides
    @Singleton
    fun provideAuthApi(apiProvider: ApiProvider): AuthApi = apiProvider.userAccountApi

    @Provides
    @Singleton
    fun provideReportsApi(apiProvider: ApiProvider): ReportsApi = apiProvider.reportsApi

    @Provides
    @Singleton
    fun provideTransactionHistoryApi(apiProvider: ApiProvider): TransactionHistoryApi = apiProvider.transactionHistoryApi

    @Provides
    @Singleton
    fun provideImpactApi(apiProvider: ApiProvider): ImpactApi = apiProvider.impactApi

    @Provides
    @Singleton
    fun provideConnectDonationsApi(apiProvider: ApiProvider): ConnectDonationsApi = apiProvider.connectDonationsApi

    /**
     * ConfigApi feeds the configuration, country and currency caches in CacheModule.
     */
    @Provides
    @Singleton
    fun provideConfigApi(apiProvider: ApiProvider): ConfigApi = apiProvider.configApi

    /**
     * The accounts cache in CacheModule loads its list through this API.
     */
    @Provides
    @Singleton
    fun provideUserAccountApi(apiProvider: ApiProvider): UserAccountApi = apiProvider.accountsApi
}
