/*
 * Serves the app config from a refreshing cache filled by the config API, and copies one
 * currency's approximate USD rate and minimum subscription amount into preferences.
 */
package org.velrebex.app.utils.config

import org.velrebex.core.api.ConfigApi
import org.velrebex.core.api.models.AppConfig
import org.velrebex.core.api.models.getCurrencyDetails
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.rx.RefreshingCache
import javax.inject.Inject

class ConfigService @Inject constructor(
  private val configApi: ConfigApi,
  private val preferencesManager: PreferencesManager
) {
  private val appConfig = RefreshingCache<AppConfig>("config") { configApi.getConfig() }

  suspend fun getConfig(): AppConfig = appConfig.getValue()

  suspend fun saveApproxUsdValue(currencyCode: String) {
    // Reads through the same cache, so any exception from it or from the currency lookup
    // propagates before either value is saved.
    val value = appConfig.getValue().getCurrencyDetails(currencyCode)

    preferencesManager.saveApproxUsd(value.approxUSD)
    preferencesManager.saveMinSubAmount(value.minimumSubscriptionAmount)
  }
}
