/*
 * Builds the app's singleton networking graph for Hilt. An auth interceptor, an optional disk
 * cache and a cookie store feed one shared OkHttpClient. That client, a Gson converter and
 * ApiResultAdapterFactory back a single Retrofit, from which every API interface is created.
 * Dagger orders the builds from the parameters: the client comes before Retrofit, Retrofit before
 * any API proxy, and each is built once per process. Every endpoint therefore shares the same base
 * URL, headers, cookies, cache and timeouts, so a change to the client or to Retrofit here reaches
 * all of them.
 */
package org.velrebex.core.config

import android.app.Application

import com.google.gson.Gson
import com.readystatesoftware.chuck.ChuckInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import java.net.CookieManager
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.velrebex.core.api.AchievementApi
import org.velrebex.core.api.BasketApi
import org.velrebex.core.api.CampaignsApi
import org.velrebex.core.api.ChallengeApi
import org.velrebex.core.api.CommunityApi
import org.velrebex.core.api.ConfigApi
import org.velrebex.core.api.ConnectDonationsApi
import org.velrebex.core.api.ContentApi
import org.velrebex.core.api.DonationPickerApi
import org.velrebex.core.api.FaqApi
import org.velrebex.core.api.FinancesApi
import org.velrebex.core.api.HomeCardsApi
import org.velrebex.core.api.PaymentMethodApi
import org.velrebex.core.api.PaymentsApi
import org.velrebex.core.api.PopupApi
import org.velrebex.core.api.ProfileApi
import org.velrebex.core.api.PushApi
import org.velrebex.core.api.ReportsApi
import org.velrebex.core.api.StatisticsApi
import org.velrebex.core.api.SettingsApi
import org.velrebex.core.api.SocialApi
import org.velrebex.core.api.SubscriptionApi
import org.velrebex.core.api.SubscriptionImpactApi
import org.velrebex.core.api.SubscriptionManagementApi
import org.velrebex.core.api.SubscriptionOnboardingApi
import org.velrebex.core.api.TransactionHistoryApi
import org.velrebex.core.api.UserAccountApi
import org.velrebex.core.api.UserApi
import org.velrebex.core.api.VouchersApi
import org.velrebex.core.api.models.AnalyticsApi
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.deobfuscation.Deobfuscator
import org.velrebex.core.misc.util.network.AuthenticationInterceptor
import org.velrebex.core.misc.util.network.DebugInternalErrorOverride
import org.velrebex.core.misc.util.network.EmptyBodyInterceptor
import org.velrebex.core.misc.util.network.EmptyUrlQueryInterceptor
import org.velrebex.core.misc.util.network.InternalErrorOverride
import org.velrebex.core.misc.util.network.NoOpInternalErrorOverride
import org.velrebex.core.misc.util.network.UserHashInterceptor
import org.velrebex.core.network.ApiResultAdapterFactory
import org.velrebex.core.user.MigrationApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Binds InternalErrorOverride for the whole app to the NoOpInternalErrorOverride object, as
     * one singleton.
     */
    @Singleton
    @Provides
    fun provideIntervalErrorOverride(
        debugInternalErrorOverride: DebugInternalErrorOverride
    ): InternalErrorOverride {
        return NoOpInternalErrorOverride
    }

    @Singleton
    @Provides
    fun provideHeaderInterceptor(): AuthenticationInterceptor {
        // The header value is "Bearer " followed by what the helper call returns for the fixed
        // constant; because the provider is a singleton it is computed once per process.
        val authorization = "Bearer ${
            Deobfuscator.deobfuscate("4D32466163466C4D567A6378556B7379576C63315A6B356F4E584E514E304E5A5232677A4D574671626D684A646A4D79533273774D6D3532636D7473534555355755567A56484A615557684A4D575A6F5A454D3063513D3D")
        }"
        return AuthenticationInterceptor(authorization)
    }

    @Provides
    @Singleton
    fun provideCacheFile(application: Application): Cache? {
        // cacheDir is treated as possibly null; then no File is made and the provider returns
        // null, which getSharedOkHttpClient checks before attaching a cache.
        val cacheFile = application.cacheDir?.let { File(it, "HttpResponseCache") }
        // Capped at HTTP_RESPONSE_DISK_CACHE_MAX_SIZE, 5 × 1024 × 1024 = 5,242,880 bytes; OkHttp
        // evicts older entries beyond that.
        return cacheFile?.let { Cache(it, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE) }
    }

    /**
     * The session cookie that the backend sets on a new or migrated user: one store for the app,
     * shared with the view-model generation's client, so that both clients speak for one user.
     */
    @Singleton
    @Provides
    fun provideCookieManager(): CookieManager = CookieManager()

    /**
     * Adapts the shared CookieManager to OkHttp, so cookies received on any call are stored there
     * and sent back on later matching requests.
     */
    @Singleton
    @Provides
    fun provideCookieJar(cookieManager: CookieManager): CookieJar = JavaNetCookieJar(cookieManager)

    /**
     * Dagger passes every parameter, including cookieJar from provideCookieJar, so the NO_COOKIES
     * default only matters for direct Kotlin calls that omit it.
     */
    @Singleton
    @Provides
    fun getSharedOkHttpClient(
        cache: Cache?,
        preferencesManager: PreferencesManager,
        headerAuthorizationInterceptor: AuthenticationInterceptor,
        userHashInterceptor: UserHashInterceptor,
        application: Application,
        cookieJar: CookieJar = CookieJar.NO_COOKIES
    ): OkHttpClient {
        // The logging level is read from preferences only here, once for the singleton client, and
        // then stays fixed for the life of this client.
        val levelProvider = LoggingLevelProvider(preferencesManager)
        val networkInterceptor = HttpLoggingInterceptor().also {
            it.setLevel(levelProvider.loggingLevel)
        }

        // Application interceptors run in the order added on every call, so EmptyBodyInterceptor
        // sees the request first and the logger runs before headerAuthorizationInterceptor,
        // meaning logged requests do not show what that interceptor adds. Network interceptors run
        // after them, once per actual network exchange (also on redirects, not for responses
        // served from the cache), in the order EmptyUrlQueryInterceptor, ChuckInterceptor,
        // userHashInterceptor.
        return OkHttpClient.Builder()
            .addInterceptor(EmptyBodyInterceptor)
            .addInterceptor(networkInterceptor)
            .addInterceptor(headerAuthorizationInterceptor)
            .addNetworkInterceptor(EmptyUrlQueryInterceptor())
            .addNetworkInterceptor(ChuckInterceptor(application))
            .addNetworkInterceptor(userHashInterceptor)
            .connectTimeout(STM_CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(STM_CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(STM_CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .also { FlipperInitializer.setNetworkPlugin(it) }
            .also { if (cache != null) it.cache(cache) }
            .build()
    }

    @Singleton
    @Provides
    fun provideGsonConverterLibrary(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        apiResultFactory: ApiResultAdapterFactory,
        preferencesManager: PreferencesManager
    ): Retrofit {
        // baseUrl is read once when Retrofit is first built, so later changes to the stored URL do
        // not reach this singleton, and Retrofit throws here if that URL's path does not end in
        // "/". ApiResultAdapterFactory is consulted before Retrofit's built-in call adapters, and
        // Gson is the only converter, so every request and response body goes through the injected
        // Gson.
        return Retrofit.Builder()
            .baseUrl(preferencesManager.getUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(apiResultFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * Each provider from here on makes one Retrofit proxy per interface, kept as a singleton; all
     * share this Retrofit's base URL, client, adapters and converter, so a new API needs only
     * another provider of the same shape.
     */
    @Singleton
    @Provides
    fun provideContentApi(restAdapter: Retrofit): ContentApi =
        restAdapter.create(ContentApi::class.java)

    @Singleton
    @Provides
    fun providePaymentsApi(restAdapter: Retrofit): PaymentsApi =
        restAdapter.create(PaymentsApi::class.java)

    @Singleton
    @Provides
    fun providePaymentMethodApi(restAdapter: Retrofit): PaymentMethodApi =
        restAdapter.create(PaymentMethodApi::class.java)

    @Singleton
    @Provides
    fun providePushApi(restAdapter: Retrofit): PushApi =
        restAdapter.create(PushApi::class.java)

    @Singleton
    @Provides
    fun provideDonationPickerApi(restAdapter: Retrofit): DonationPickerApi =
        restAdapter.create(DonationPickerApi::class.java)

    @Singleton
    @Provides
    fun provideSettingsApi(restAdapter: Retrofit): SettingsApi =
        restAdapter.create(SettingsApi::class.java)

    @Singleton
    @Provides
    fun provideSocialApi(restAdapter: Retrofit): SocialApi =
        restAdapter.create(SocialApi::class.java)

    @Singleton
    @Provides
    fun provideUserApi(restAdapter: Retrofit): UserApi =
        restAdapter.create(UserApi::class.java)

    @Singleton
    @Provides
    fun provideConnectDonationsApi(restAdapter: Retrofit): ConnectDonationsApi =
        restAdapter.create(ConnectDonationsApi::class.java)

    @Singleton
    @Provides
    fun provideConfigApi(restAdapter: Retrofit): ConfigApi =
        restAdapter.create(ConfigApi::class.java)

    @Singleton
    @Provides
    fun provideUserAccountApi(restAdapter: Retrofit): UserAccountApi =
        restAdapter.create(UserAccountApi::class.java)

    @Singleton
    @Provides
    fun provideReportsApi(restAdapter: Retrofit): ReportsApi =
        restAdapter.create(ReportsApi::class.java)

    @Singleton
    @Provides
    fun provideSubscriptionApi(restAdapter: Retrofit): SubscriptionApi =
        restAdapter.create(SubscriptionApi::class.java)

    @Singleton
    @Provides
    fun provideCampaignsApi(restAdapter: Retrofit): CampaignsApi =
        restAdapter.create(CampaignsApi::class.java)

    @Singleton
    @Provides
    fun provideBasketApi(restAdapter: Retrofit): BasketApi =
        restAdapter.create(BasketApi::class.java)

    @Singleton
    @Provides
    fun provideFinancesApi(restAdapter: Retrofit): FinancesApi =
        restAdapter.create(FinancesApi::class.java)

    @Singleton
    @Provides
    fun provideSubscriptionImpactApi(restAdapter: Retrofit): SubscriptionImpactApi =
        restAdapter.create(SubscriptionImpactApi::class.java)

    @Singleton
    @Provides
    fun provideSubscriptionManagementApi(restAdapter: Retrofit): SubscriptionManagementApi =
        restAdapter.create(SubscriptionManagementApi::class.java)

    @Singleton
    @Provides
    fun provideTransactionHistoryApi(restAdapter: Retrofit): TransactionHistoryApi =
        restAdapter.create(TransactionHistoryApi::class.java)

    @Singleton
    @Provides
    fun provideAchievementApi(restAdapter: Retrofit): AchievementApi =
        restAdapter.create(AchievementApi::class.java)

    @Singleton
    @Provides
    fun provideFaqApi(restAdapter: Retrofit): FaqApi =
        restAdapter.create(FaqApi::class.java)

    @Singleton
    @Provides
    fun providePopupApi(restAdapter: Retrofit): PopupApi =
        restAdapter.create(PopupApi::class.java)

    @Singleton
    @Provides
    fun provideChallengeApi(restAdapter: Retrofit): ChallengeApi =
        restAdapter.create(ChallengeApi::class.java)

    @Singleton
    @Provides
    fun provideSubscriptionOnboardingApi(restAdapter: Retrofit): SubscriptionOnboardingApi =
        restAdapter.create(SubscriptionOnboardingApi::class.java)

    @Singleton
    @Provides
    fun provideHomeCardApi(restAdapter: Retrofit): HomeCardsApi =
        restAdapter.create(HomeCardsApi::class.java)

    @Singleton
    @Provides
    fun provideAnalyticsApi(restAdapter: Retrofit): AnalyticsApi =
        restAdapter.create(AnalyticsApi::class.java)

    @Singleton
    @Provides
    fun provideCommunityApi(restAdapter: Retrofit): CommunityApi =
        restAdapter.create(CommunityApi::class.java)

    @Singleton
    @Provides
    fun provideProfileApi(restAdapter: Retrofit): ProfileApi =
        restAdapter.create(ProfileApi::class.java)

    @Singleton
    @Provides
    fun provideStatisticsApi(restAdapter: Retrofit): StatisticsApi =
        restAdapter.create(StatisticsApi::class.java)

    @Singleton
    @Provides
    fun provideVouchersApi(restAdapter: Retrofit): VouchersApi =
        restAdapter.create(VouchersApi::class.java)

    @Singleton
    @Provides
    fun provideMigrationApi(restAdapter: Retrofit): MigrationApi =
        restAdapter.create(MigrationApi::class.java)

    /**
     * Used as seconds for the connect, read and write timeouts.
     */
    private const val STM_CONNECTION_TIMEOUT: Int = 20
    private const val HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 5L * 1024L * 1024L // 5 Mb
}
