package org.velrebex.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.Gson
import java.io.File
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.velrebex.core.api.SubscriptionApi
import org.velrebex.core.api.UserAccountApi
import org.velrebex.core.api.UserApi
import org.velrebex.core.api.UserStatistics
import org.velrebex.core.api.models.AccountsResponse
import org.velrebex.core.api.models.AppConfig
import org.velrebex.core.api.models.Currency
import org.velrebex.core.api.models.CurrencyDetails
import org.velrebex.core.api.models.DonationReportRequiredFields
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.MerchantInfo
import org.velrebex.core.api.models.donationpicker.Merchant
import org.velrebex.core.api.models.sigin.EmailVerificationRequest
import org.velrebex.core.api.models.sigin.SignInRequest
import org.velrebex.core.cache.Cache
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.experiment.Experiment
import org.velrebex.core.locale.LocalePersister
import org.velrebex.core.misc.util.AndroidDataProvider
import org.velrebex.core.misc.util.CountryResolver
import org.velrebex.core.misc.util.DataProvider
import org.velrebex.core.config.CoreModule
import org.velrebex.core.config.NetworkModule
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.misc.util.network.UserHashInterceptor
import org.velrebex.core.network.ApiResultAdapterFactory
import org.velrebex.core.network.ApiResult
import org.velrebex.core.network.BackendErrorMessage
import org.velrebex.core.network.STMException
import org.velrebex.core.tracking.AttributionIds
import org.velrebex.core.user.CreateUserRequest
import org.velrebex.core.user.MigrationApi
import org.velrebex.core.user.UpdateUserRequest
import org.velrebex.core.user.User
import org.velrebex.core.user.UserHashMigration
import org.velrebex.core.user.UserManager
import retrofit2.Response

/**
 * Clears the app's data as the system does (Robolectric only records the call).
 */
@Implements(ActivityManager::class)
class WipingShadowActivityManager : ShadowActivityManager() {
    @Implementation
    override fun clearApplicationUserData(): Boolean {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // listFiles gives null when the folder does not exist, which orEmpty turns into no work.
        File(context.applicationInfo.dataDir, "shared_prefs").listFiles().orEmpty().forEach {
            // Each file name without .xml is the preferences name; clearing through
            // getSharedPreferences also empties the instance Android keeps in memory for that
            // name, and commit writes before returning.
            context.getSharedPreferences(it.name.removeSuffix(".xml"), Context.MODE_PRIVATE).edit().clear().commit()
        }
        // The parent still records the call, so a test can check that it was made.
        return super.clearApplicationUserData()
    }
}

/**
 * Every test user shares the same hash, German country and euro currency details; only the id and
 * the experiments vary.
 */
fun testUser(id: String, experiments: List<Experiment> = emptyList()) = User(
    userHash = "0123456789abcdef", firstname = null, lastname = null, email = null, country = "DE",
    profileImageUrl = ImageUrl(""), subscriptionActive = false,
    currencyDetails = org.velrebex.core.api.models.donationpicker.CurrencyDetails(
        "EUR", 2, BigDecimal("0.80"), "€", Merchant("DE", "Velrebex")
    ),
    locale = "de-DE", experiments = experiments, accounts = emptyList(), numberOfMeals = 0,
    translationEndpoint = "", userId = id, externalId = null, pendingSubscriptionChargeConfirmation = null,
    fullAddress = null, hometaxId = null, activeTeamId = null, activeTeamImageUrl = null
)

/**
 * Puts the code both in the exception and in the failure itself; the timestamp is taken when the
 * function is called.
 */
fun apiError(code: Int) = ApiResult.Failure.ApiError(
    STMException(code, "api/v2.0/users", "", BackendErrorMessage("", ZonedDateTime.now(), "", ImageUrl(""), "", "", null)),
    code
)

/**
 * The backend's user endpoints: [getUserResult] answers a fetch, a create makes a user with the
 * next id of [createdIds].
 */
class FakeUserApi(var getUserResult: ApiResult<User>, private val createdIds: MutableList<String> = mutableListOf()) : UserApi {
    // Every create request, in call order.
    val createRequests = mutableListOf<CreateUserRequest>()
    override suspend fun create(request: CreateUserRequest): ApiResult<User> {
        createRequests += request
        // Ids are handed out in list order: with createdIds [a, b] the first create gets a, the
        // second b, and a third throws IndexOutOfBoundsException.
        return ApiResult.Success(testUser(createdIds.removeAt(0)))
    }
    // A var, so a test can change the answer between calls.
    override suspend fun getUser() = getUserResult
    // error() throws IllegalStateException, so any call a test does not expect fails it.
    override suspend fun update(request: UpdateUserRequest): ApiResult<User> = error("not used")
    override suspend fun getStatistics(currency: String): UserStatistics = error("not used")
    override suspend fun postAttributionIds(ids: AttributionIds) = error("not used")
}

class FakeMigrationApi : MigrationApi {
    val migrations = mutableListOf<UserHashMigration>()
    /**
     * Only records the migration, in call order.
     */
    override suspend fun migrateToSession(userHashMigration: UserHashMigration) {
        migrations += userHashMigration
    }
}

private object NoAccountsApi : UserAccountApi {
    /**
     * The account lookup always answers with no accounts; the other members throw.
     */
    override suspend fun getAccounts() = AccountsResponse(emptyList())
    override suspend fun signIn(request: SignInRequest): Response<Unit> = error("not used")
    override suspend fun verifyEmail(request: EmailVerificationRequest) = error("not used")
    override suspend fun signOut() = error("not used")
}

/**
 * A device whose network and SIM country are both de, with Germany as its only preferred locale
 * and an empty advertising id.
 */
private class GermanDevice : DataProvider {
    override fun networkCountryIso() = "de"
    override fun simCountryIso() = "de"
    override fun googleAdvertisingId() = ""
    override fun getVersionName() = "6.31.0"
    override fun getPreferredLocales() = listOf(Locale.GERMANY)
}

/**
 * Each call makes a new PreferencesManager over the app's preferences.
 */
fun preferencesManager(app: Application) = PreferencesManager(app, GsonJsonTransformer(Gson()))

/** The core client's Retrofit as NetworkModule builds it, on the `url` setting of [prefs]. */
fun coreRetrofit(app: Application, prefs: PreferencesManager, gson: Gson) = NetworkModule.provideRetrofit(
    NetworkModule.getSharedOkHttpClient(null, prefs, NetworkModule.provideHeaderInterceptor(), UserHashInterceptor(prefs), app),
    NetworkModule.provideGsonConverterLibrary(gson), ApiResultAdapterFactory(prefs), prefs)

/**
 * The UserManager as the app builds it on the `url` setting of [prefs] (the backend stand-in's), on this device.
 */
fun backendUserManager(app: Application, prefs: PreferencesManager, gson: Gson): UserManager {
    // One Retrofit serves every API below, so they share its client, its interceptors and the
    // preferences' user hash.
    val retrofit = coreRetrofit(app, prefs, gson)
    val configApi = NetworkModule.provideConfigApi(retrofit)
    // A real device provider over the Robolectric telephony service; the CountryResolver reads the
    // same one.
    val device = AndroidDataProvider(app, app.packageManager, app.getSystemService(TelephonyManager::class.java))
    return UserManager(
        NetworkModule.provideUserApi(retrofit), CoreModule.CacheModule.provideCurrencyCache(configApi),
        NetworkModule.provideUserAccountApi(retrofit), NetworkModule.provideSubscriptionApi(retrofit),
        NetworkModule.provideMigrationApi(retrofit), CoreModule.CacheModule.provideCache(configApi), prefs,
        LocalePersister(app), device, CountryResolver(device), app.getSystemService(ActivityManager::class.java)
    )
}

/**
 * The UserManager as the app builds it, over [userApi] and [migrationApi] and a device in Germany.
 */
fun userManager(app: Application, userApi: UserApi, migrationApi: MigrationApi = FakeMigrationApi()) = UserManager(
    userApi = userApi,
    currencyCache = Cache { Currency("EUR", listOf(CurrencyDetails("EUR", 2, 1.1, BigDecimal("0.80"))), mapOf("DE" to "EUR")) },
    userAccountApi = NoAccountsApi,
    subscriptionApi = object : SubscriptionApi {
        // Subscription calls throw, so a test that reaches them fails.
        override suspend fun getLatestSubscriptionDetails() = error("not used")
        override suspend fun getOffSessionSubscriptionCharges(subscriptionId: String) = error("not used")
    },
    migrationApi = migrationApi,
    configCache = Cache {
        // The config offers en-GB and de-DE and a default merchant; the caches serve these values
        // from their lambdas instead of a backend.
        AppConfig("1.0", listOf("en-GB", "de-DE"), mapOf("default" to MerchantInfo("Velrebex", "DE")),
            DonationReportRequiredFields(emptyList(), emptyList()), emptyMap())
    },
    preferencesManager = preferencesManager(app),
    localePersister = LocalePersister(app),
    dataProvider = GermanDevice(),
    countryResolver = CountryResolver(GermanDevice()),
    activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
)
