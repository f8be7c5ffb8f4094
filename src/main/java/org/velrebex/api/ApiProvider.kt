/*
 * Builds one configured OkHttp and Retrofit pair and hands out typed service interfaces from it.
 * Factory.create first writes the key and version into the shared StmHeaderInterceptor object. It
 * then builds an OkHttp client with default and caller interceptors, timeouts, a disk cache and a
 * cookie jar. Finally it wraps that client in Retrofit with a Gson converter and
 * ApiResultAdapterFactory. Header state lives in StmHeaderInterceptor, so every ApiProvider in the
 * process shares it, and later create or setLocale calls change it for all of them.
 */
package org.velrebex.api

import com.google.gson.GsonBuilder
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.net.CookieManager
import java.net.CookieStore
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.velrebex.api.achievements.AchievementApi
import org.velrebex.api.analytics.AnalyticsApi
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.challenge.ChallengeApi
import org.velrebex.api.community.CommunityApi
import org.velrebex.api.config.BasketApi
import org.velrebex.api.config.ConfigApi
import org.velrebex.api.connecteddonations.ConnectDonationsApi
import org.velrebex.api.content.ContentApi
import org.velrebex.api.dashboard.DashboardApi
import org.velrebex.api.donationpicker.DonationPickerApi
import org.velrebex.api.finances.FinancesApi
import org.velrebex.api.impact.ImpactApi
import org.velrebex.api.internal.Deobfuscator
import org.velrebex.api.internal.gson.registerSTMNetworkTypeAdapters
import org.velrebex.api.internal.okhttp.ApiResultAdapterFactory
import org.velrebex.api.internal.okhttp.EmptyBodyInterceptor
import org.velrebex.api.internal.okhttp.EmptyUrlQueryInterceptor
import org.velrebex.api.internal.okhttp.RenewingSessionInterceptor
import org.velrebex.api.internal.okhttp.SentryCookiePolicy
import org.velrebex.api.internal.okhttp.StmHeaderInterceptor
import org.velrebex.api.newsletter.NewsLetterApi
import org.velrebex.api.paymentmethods.PaymentMethodApi
import org.velrebex.api.profile.ProfileApi
import org.velrebex.api.reports.ReportsApi
import org.velrebex.api.settings.SettingsApi
import org.velrebex.api.statistics.StatisticsApi
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.TransactionHistoryApi
import org.velrebex.api.user.AuthApi
import org.velrebex.api.user.UserAccountApi
import org.velrebex.api.user.UserApi
import org.velrebex.api.vouchers.VouchersApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Only Factory.create can build an instance, and okHttpClient is the same client, with its cookie
 * jar and cache, that restAdapter sends requests through.
 */
class ApiProvider private constructor(private val restAdapter: Retrofit, val okHttpClient: OkHttpClient) {

    /**
     * Every service property calls restAdapter.create on each read, so repeated reads return
     * separate proxies that use the same client; callers may keep one instead of reading again.
     */
    val contentApi: ContentApi
            get() = restAdapter.create(ContentApi::class.java)

    val paymentsApi: PaymentsApi
            get() = restAdapter.create(PaymentsApi::class.java)

    val transactionHistoryApi: TransactionHistoryApi
            get() = restAdapter.create(TransactionHistoryApi::class.java)

    val paymentMethodApi: PaymentMethodApi
            get() = restAdapter.create(PaymentMethodApi::class.java)

    val donationPickerApi: DonationPickerApi
            get() = restAdapter.create(DonationPickerApi::class.java)

    val settingsApi: SettingsApi
            get() = restAdapter.create(SettingsApi::class.java)

    val userApi: UserApi
            get() = restAdapter.create(UserApi::class.java)

    val connectDonationsApi: ConnectDonationsApi
            get() = restAdapter.create(ConnectDonationsApi::class.java)

    val configApi: ConfigApi
            get() = restAdapter.create(ConfigApi::class.java)

    /**
     * Despite its name, this property yields AuthApi; UserAccountApi comes from accountsApi below.
     */
    val userAccountApi: AuthApi
            get() = restAdapter.create(AuthApi::class.java)

    /** The account endpoints in full (AuthApi is their e-mail part): the user's linked accounts, sign-in, sign-out. */
    val accountsApi: UserAccountApi
            get() = restAdapter.create(UserAccountApi::class.java)

    val reportsApi: ReportsApi
            get() = restAdapter.create(ReportsApi::class.java)

    val subscriptionApi: SubscriptionApi
            get() = restAdapter.create(SubscriptionApi::class.java)

    val campaignsApi: CampaignsApi
        get() = restAdapter.create(CampaignsApi::class.java)

    val basketApi: BasketApi
            get() = restAdapter.create(BasketApi::class.java)

    val financesApi: FinancesApi
            get() = restAdapter.create(FinancesApi::class.java)

    val achievementApi: AchievementApi
            get() = restAdapter.create(AchievementApi::class.java)

    val challengeApi: ChallengeApi
            get() = restAdapter.create(ChallengeApi::class.java)

    val analyticsApi: AnalyticsApi
            get() = restAdapter.create(AnalyticsApi::class.java)

    val communityApi: CommunityApi
            get() = restAdapter.create(CommunityApi::class.java)

    val profileApi: ProfileApi
            get() = restAdapter.create(ProfileApi::class.java)

    val impactApi: ImpactApi
            get() = restAdapter.create(ImpactApi::class.java)

    val dashboarsApi: DashboardApi
        get() = restAdapter.create(DashboardApi::class.java)

    val statisticsApi: StatisticsApi
        get() = restAdapter.create(StatisticsApi::class.java)

    val vouchersApi: VouchersApi
        get() = restAdapter.create(VouchersApi::class.java)

    val newsLetterApi: NewsLetterApi
        get() = restAdapter.create(NewsLetterApi::class.java)

    companion object Factory {

        // Seconds, applied alike to the connect, read and write timeouts.
        private const val STM_CONNECTION_TIMEOUT: Int = 60
        // 5 × 1024 × 1024 = 5,242,880 bytes of disk cache.
        private const val HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 5L * 1024L * 1024L
        // Built once when the companion loads, so every provider shares these same instances;
        // setOf keeps insertion order, and that order becomes the interceptor order.
        private val defaultInterceptors: Set<Interceptor> = run {
            val sentryInterceptor = SentryOkHttpInterceptor()
            // No level is set here, so it runs at OkHttp's default level, NONE.
            val loggingInterceptor = HttpLoggingInterceptor()
            setOf(StmHeaderInterceptor, RenewingSessionInterceptor, sentryInterceptor, loggingInterceptor)
        }

        fun create(
                url: String,
                apiConfig: ApiConfig,
                cacheDir: File,
                cookieStore: CookieStore,
                interceptors: Set<Interceptor>
        ): ApiProvider {

            // Cookies are kept in the caller's store, with SentryCookiePolicy deciding which ones
            // are accepted.
            val cookieManager = CookieManager(cookieStore, SentryCookiePolicy)

            // Must run before any request goes out, because the header interceptor reads the
            // values set here; since those values are shared, a later create with another
            // ApiConfig changes them for earlier providers too.
            setUpStmInterceptor(apiConfig)
            // The defaults come first and the caller's interceptors follow, and the set union
            // drops any interceptor equal to one already present; newBuilder reuses the built
            // client's cache and connection pool while adding the cookie jar.
            val httpClient = getHttpClient(cacheDir, defaultInterceptors + interceptors).newBuilder().cookieJar(JavaNetCookieJar(cookieManager)).build()

            val gson = registerSTMNetworkTypeAdapters(GsonBuilder()).create()

            // Retrofit throws IllegalArgumentException if url is not a valid HTTP URL, or if its
            // path does not end in "/".
            val restAdapter = Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addCallAdapterFactory(ApiResultAdapterFactory)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()

            return ApiProvider(restAdapter, httpClient)
        }

        // Changes the locale on the shared interceptor, so it applies to later requests from every
        // provider.
        fun setLocale(locale: String) {
            StmHeaderInterceptor.setLocale(locale)
        }

        private fun setUpStmInterceptor(apiConfig: ApiConfig) {
            // The converted key is stored with a "Bearer " prefix on the shared interceptor
            // object, next to the version.
            StmHeaderInterceptor.apiKey = "Bearer ${Deobfuscator.deobfuscate(apiConfig.apiKey)}"
            StmHeaderInterceptor.version = apiConfig.version
        }

        private fun getHttpClient(cacheDir: File, interceptors: Set<Interceptor>): OkHttpClient {
            val httpClient = OkHttpClient.Builder()

            // Application interceptors run in this order on each call: the defaults, then the
            // caller's, then EmptyBodyInterceptor, which is added just below.
            for (interceptor in interceptors) {
                httpClient.addInterceptor(interceptor)
            }

            // EmptyUrlQueryInterceptor is a network interceptor, so it runs after all the
            // application interceptors and sees only requests actually sent over the network, not
            // those answered from the cache.
            httpClient.addInterceptor(EmptyBodyInterceptor).addNetworkInterceptor(EmptyUrlQueryInterceptor())

            httpClient.connectTimeout(STM_CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClient.readTimeout(STM_CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClient.writeTimeout(STM_CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)

            // Responses are cached on disk under cacheDir up to HTTP_RESPONSE_DISK_CACHE_MAX_SIZE,
            // and OkHttp evicts older entries beyond that size.
            httpClient.cache(Cache(cacheDir, HTTP_RESPONSE_DISK_CACHE_MAX_SIZE))

            return httpClient.build()
        }
    }
}
