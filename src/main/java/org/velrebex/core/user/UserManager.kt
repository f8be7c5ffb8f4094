/*
 * Keeps the app's single user in step with the server by loading, creating, updating and migrating
 * users through the user API and a keyed store. Each user that comes back from the store passes
 * through handleUser, which writes the user's id, locale, merchant and currency data to
 * preferences and publishes the user on a state flow. Login runs migration first and then either
 * fetches or creates a user, depending on whether a user id is stored. A 401 or 404 from any store
 * load clears preferences and creates a new user.
 */
package org.velrebex.core.user

import android.app.ActivityManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import org.velrebex.core.api.SubscriptionApi
import org.velrebex.core.api.UserAccountApi
import org.velrebex.core.api.UserApi
import org.velrebex.core.api.UserStatistics
import org.velrebex.core.api.hasActiveSubscription
import org.velrebex.core.api.models.AppConfig
import org.velrebex.core.api.models.Currency
import org.velrebex.core.api.models.CurrencyDetails
import org.velrebex.core.api.models.getCurrency
import org.velrebex.core.api.models.getCurrencyForCountry
import org.velrebex.core.api.models.getForCountry
import org.velrebex.core.api.models.getUserLocale
import org.velrebex.core.cache.Cache
import org.velrebex.core.cache.KeyedCache
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.locale.LocalePersister
import org.velrebex.core.misc.util.CountryResolver
import org.velrebex.core.misc.util.DataProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.network.ApiResult

@Singleton
class UserManager @Inject constructor(
    private val userApi: UserApi,
    private val currencyCache: Cache<Currency>,
    private val userAccountApi: UserAccountApi,
    private val subscriptionApi: SubscriptionApi,
    private val migrationApi: MigrationApi,
    private val configCache: Cache<AppConfig>,
    private val preferencesManager: PreferencesManager,
    private val localePersister: LocalePersister,
    private val dataProvider: DataProvider,
    private val countryResolver: CountryResolver,
    private val activityManager: ActivityManager
) {

    /**
     * Starts as null, and userFlow filters that value out, so collectors wait until handleUser has
     * set a user.
     */
    private val currentUser = MutableStateFlow<User?>(null)

    /**
     * StoreKey.Get and StoreKey.Login make the same getUser call. Every key's result goes through
     * handleResult, so a 401 or 404 on a get or update can come back as a newly created user.
     */
    private val store = KeyedCache<User, StoreKey> { key ->
        val result = when (key) {
            is StoreKey.Create -> userApi.create(key.request)
            StoreKey.Get, StoreKey.Login -> userApi.getUser()
            is StoreKey.Update -> userApi.update(key.request)
        }

        STMLog.info("Received user. Handling result. Key: $key")
        handleResult(result)
    }

    fun deleteUser() {
        STMLog.info("Deleting user")
        // Android wipes this app's data, stored preferences included, so hasUser is false on the
        // next start.
        activityManager.clearApplicationUserData()
    }

    suspend fun createUser(): User {
        // Throws IllegalStateException when an id is already stored. The 401/404 path clears the
        // preferences first so that it gets past this check.
        check(preferencesManager.userId == null) { "User already exists. Cannot create a new user" }
        // The config's supported locales and the device's preferred locales together choose the
        // locale. The country from the resolver picks the currency that is sent with it.
        val config = configCache.getValue()

        val locale = getUserLocale(
            supportedLocales = config.supportedLocales,
            preferredLocales = dataProvider.getPreferredLocales()
        )
        val country = countryResolver.country
        val currencies = currencyCache.getValue()
        val currency = getCurrencyForCountry(currencies, country)
        val request = CreateUserRequest(
            locale = locale,
            currency = currency.currencyCode,
            country = country
        )
        val user = store.fresh(StoreKey.Create(request))
        return handleUser(user)
    }

    suspend fun getRefreshedUser(): User {
        val user = store.fresh(StoreKey.Get)
        return handleUser(user)
    }

    /**
     * Both branches use the same Get key. The flag only chooses between store.fresh and
     * store.getValue.
     */
    suspend fun getUserSuspended(fresh: Boolean = false): User {
        if (fresh) return getRefreshedUser()
        val user = store.getValue(StoreKey.Get)
        return handleUser(user)
    }

    /**
     * Every user this class hands on, the latest first.
     */
    val userFlow: Flow<User> = currentUser.filterNotNull()

    /**
     * The user flow, logging in first when no user was handed on yet.
     */
    fun getUserFlowWithLogin(): Flow<User> = flow {
        // Only the null case triggers login. Once any user has been published, collectors get the
        // current user without a network call.
        if (currentUser.value == null) login()
        emitAll(userFlow)
    }

    /**
     * The start of a session: migrates a user-hash user, then fetches the stored user afresh, or
     * creates one on the first start.
     */
    suspend fun login(): User {
        migrate()
        // The migration must finish first, because it saves the user id that hasUser checks here.
        return if (hasUser()) getRefreshedUser() else createUser()
    }

    suspend fun updateUser(request: UpdateUserRequest): User {
        val user = store.fresh(StoreKey.Update(request))
        return handleUser(user)
    }

    suspend fun hasAccount(): Boolean {
        // Answers whether the user has an account, taken from the accounts response rather than
        // from the user object.
        return userAccountApi.getAccounts().accounts.hasAccount
    }

    suspend fun hasSubscription(): Boolean = subscriptionApi.hasActiveSubscription()

    private suspend fun handleUser(user: User): User {
        // Both caches and the currency lookup are read before any preference is written. If any of
        // them throws, the stored state stays as it was.
        val config = configCache.getValue()
        val currencies = currencyCache.getValue()
        val userCurrency = getCurrency(
            currencies = currencies,
            currencyCode = user.currency
        )
        preferencesManager.saveUserId(user.id)
        localePersister.setLocale(user.locale)
        // The merchant is chosen by the user's country and not by the resolver's country. Its name
        // and country code are saved separately.
        val merchant = config.merchantInfo.getForCountry(user.country)
        preferencesManager.saveMerchantName(merchant.name)
        preferencesManager.saveMerchantCountryCode(merchant.countryCode)
        preferencesManager.saveApproxUsd(userCurrency.approxUSD)
        preferencesManager.saveMinSubAmount(userCurrency.mealRate.toDouble())
        preferencesManager.saveCurrencyDetails(userCurrency)
        // This is set last, so userFlow collectors only see a user whose preferences are already
        // saved.
        currentUser.value = user
        return user
    }

    private suspend fun handleResult(result: ApiResult<User>): User {
        // Success returns the data, and API errors go to handleApiError. Any other failure
        // rethrows its throwable.
        return when (result) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure.ApiError -> handleApiError(result)
            is ApiResult.Failure -> throw result.throwable
        }
    }

    /**
     * Only 401 and 404 replace the user. Clearing the preferences drops the stored userId, which
     * createUser's check requires to be null. Every other API error is rethrown.
     */
    private suspend fun handleApiError(result: ApiResult.Failure.ApiError): User {
        return when (result.code) {
            401 -> {
                STMLog.info("Unauthorized session. Creating new User. UserId: ${preferencesManager.userId}")
                preferencesManager.clearAll()
                // When the user comes from this path, createUser's handleUser runs, and then the
                // caller's handleUser runs again for the same user.
                createUser()
            }
            404 -> {
                STMLog.info("User not found. Creating new User. UserId: ${preferencesManager.userId}")
                preferencesManager.clearAll()
                createUser()
            }
            else -> throw result.throwable
        }
    }

    suspend fun migrate() {
        // A non-empty hash marks a user that has not been migrated yet. An empty string means
        // there is nothing to migrate.
        if (preferencesManager.userHash.isNotEmpty()) {
            STMLog.info("Userhash found: Performing migration to session")
            migrationApi.migrateToSession(UserHashMigration(preferencesManager.userHash))
            // This call goes straight to the API, bypassing the store and handleUser, so only the
            // id is saved at this point.
            val user = userApi.getUser().getDataOrThrow()
            if (!preferencesManager.saveUserId(user.id)) {
                throw MigrationException("Unable to save userId after migration. $user")
            }
            STMLog.info("Completed migration for user: ${user.id}")
            // The hash is cleared only after the id is saved. Any earlier throw leaves the hash in
            // place, so the next login tries again.
            preferencesManager.saveUserHash("")
        } else {
            STMLog.info("No userhash found: Not performing migration to session")
        }
    }

    fun getCurrencyDetails(): CurrencyDetails =
        preferencesManager.currencyDetails
            ?: error("Currency details not found in shared preferences. Ensure a user is setup before proceeding from splash screen")

    fun hasUser() = preferencesManager.userId != null

    suspend fun getStatistics(): UserStatistics = userApi.getStatistics(
        currency = getUserSuspended().currency
    )
}
