/*
 * Keeps one app user in step with the server by fetching, creating or updating it through a keyed
 * cache backed by the user API. Each cache load passes through handleResult, which returns the
 * user or throws; a 404 clears preferences and creates a new user instead. Each public user path
 * then runs handleUser, which stores the id, locale and merchant details taken from the app
 * config. Whether a user exists depends only on a stored user id, so creation must happen before
 * any id is saved.
 */
package org.velrebex.app.user

import javax.inject.Inject
import javax.inject.Singleton
import org.velrebex.api.ApiProvider
import org.velrebex.api.config.AppConfig
import org.velrebex.api.config.CurrencyConfig
import org.velrebex.api.config.getCurrencyForCountry
import org.velrebex.api.config.getCurrency
import org.velrebex.api.config.getForCountry
import org.velrebex.api.config.getUserLocale
import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.api.user.CreateUserRequest
import org.velrebex.api.user.UpdateUserRequest
import org.velrebex.api.user.User
import org.velrebex.api.user.UserAccount
import org.velrebex.api.user.UserApi
import org.velrebex.api.user.UserStatistics
import org.velrebex.api.user.hasAccount
import org.velrebex.app.cache.Cache
import org.velrebex.app.cache.KeyedCache
import org.velrebex.app.cache.getData
import org.velrebex.app.config.systemdata.SystemAppDataManager
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.locale.LocalePersister
import org.velrebex.core.misc.util.CountryResolver
import org.velrebex.core.misc.util.DataProvider
import org.velrebex.currency.STMCurrency

@Singleton
class UserManager @Inject constructor(
  private val userApi: UserApi,
  private val currencyCache: Cache<CurrencyConfig>,
  private val configCache: Cache<ApiResult<AppConfig>>,
  private val preferencesManager: PreferencesManager,
  private val localePersister: LocalePersister,
  private val dataProvider: DataProvider,
  private val countryResolver: CountryResolver,
  private val appDataManager: SystemAppDataManager,
  private val accountsCache: Cache<List<UserAccount>>
) {

  /**
   * Each StoreKey picks one API call, and the loader turns the ApiResult into a User or an
   * exception, so callers of cache never handle ApiResult themselves.
   */
  private val cache = KeyedCache<User, StoreKey> { op ->
    val result = when (op) {
      is StoreKey.Create -> userApi.create(op.request)
      is StoreKey.Update -> userApi.update(op.request)
      is StoreKey.Get -> userApi.getUser()
    }
    STMLog.info("Received user. Handling result. Operation: $op")
    handleResult(result)
  }

  /**
   * Refuses to run while an id is stored, which is why handleApiError clears preferences first.
   * The locale is chosen from the config's supported locales and the device's preferred ones, and
   * the currency from the resolved country.
   */
  private suspend fun createUser(): User {
    if (preferencesManager.getUserId() != null) {
      throw IllegalStateException("User already exists. Cannot create a new user")
    }
    val config = configCache.getData()
    val locale = getUserLocale(config.supportedLocales, dataProvider.getPreferredLocales())
    val country = countryResolver.country
    val currencyConfig = currencyCache.getValue()
    val currency = currencyConfig.getCurrencyForCountry(country)
    val request = CreateUserRequest(locale, currency.code, country)
    val user = cache.fresh(StoreKey.Create(request))
    return handleUser(user)
  }

  suspend fun getRefreshedUser(): User {
    val user = cache.fresh(StoreKey.Get)
    return handleUser(user)
  }

  /**
   * With a stored id, a cached Get value may be served without a network call; without one, a new
   * user is created.
   */
  suspend fun getUser(): User = if (hasUser()) {
    val user = cache.getValue(StoreKey.Get)
    handleUser(user)
  } else {
    createUser()
  }

  suspend fun updateUser(request: UpdateUserRequest): User {
    val user = cache.fresh(StoreKey.Update(request))
    return handleUser(user)
  }

  suspend fun hasAccount(): Boolean {
    return getAccounts().hasAccount
  }

  suspend fun getAccounts(): List<UserAccount> {
    return accountsCache.getValue()
  }

  /**
   * Runs on every returned user, so the stored id, locale and merchant values follow the latest
   * user; the merchant is looked up by the user's country.
   */
  private suspend fun handleUser(user: User): User {
    val config = configCache.getData()
    preferencesManager.saveUserId(user.id)
    localePersister.setLocale(user.locale)
    ApiProvider.setLocale(user.locale)
    val merchant = config.merchantInfo.getForCountry(user.country)
    preferencesManager.saveMerchantName(merchant.name)
    preferencesManager.saveMerchantCountryCode(merchant.countryCode)
    return user
  }

  /**
   * The ApiError branch must stay above the general Failure branch, because when takes the first
   * match; other failures rethrow their throwable.
   */
  private suspend fun handleResult(result: ApiResult<User>): User {
    return when (result) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure.ApiError -> handleApiError(result)
      is ApiResult.Failure -> throw result.throwable
    }
  }

  // A user unknown to the server (404) is replaced by a newly created one.
  private suspend fun handleApiError(result: ApiResult.Failure.ApiError): User {
    // Any API error other than 404 is passed on unchanged.
    if (result.code != 404) throw result.throwable
    STMLog.info("User not found. Creating new User. UserId: ${preferencesManager.getUserId()}")
    // Clearing removes the stored id, so the check in createUser passes instead of throwing.
    preferencesManager.clearAll()
    return createUser()
  }

  /**
   * Can create a user as a side effect, through getUser.
   */
  suspend fun getCurrencyDetails(): STMCurrency {
    val user = getUser()
    val currencyConfig = currencyCache.getValue()
    return currencyConfig.getCurrency(user.currency)
  }

  private fun hasUser() = preferencesManager.getUserId() != null

  /**
   * Statistics are requested in the user's currency, and a user is created first if none is
   * stored.
   */
  suspend fun getStatistics(): UserStatistics {
    val currency = getUser().currency
    return userApi.getStatistics(currency)
  }
}
