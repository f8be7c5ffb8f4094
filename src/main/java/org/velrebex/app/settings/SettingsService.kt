/*
 * Reads and writes user settings through a Store whose fetcher calls SettingsApi, then returns
 * just the one field asked for. Both reads and writes go through the same store with different key
 * types, and each returns a full SettingResponse. Writes also refresh the user through UserManager
 * after the change.
 */
package org.velrebex.app.settings

import javax.inject.Inject
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import org.velrebex.core.api.SettingsApi
import org.velrebex.core.api.models.responses.SettingResponse
import org.velrebex.core.api.models.responses.StringSetting
import org.velrebex.core.user.UserManager

class SettingsService @Inject constructor(private val settingsApi: SettingsApi, private val userManager: UserManager) {

    /**
     * The fetcher picks the API call from the key type: Fetch loads every setting, while Update
     * sends a one-entry map of the key name to the new value.
     */
    private val store: Store<SettingCacheKey, SettingResponse> = StoreBuilder.from<SettingCacheKey, SettingResponse> (
        fetcher = Fetcher.Companion.of { key ->
            when (key) {
                is SettingCacheKey.Fetch ->
                    settingsApi.getSettings()
                is SettingCacheKey.Update ->
                    settingsApi.setSettings(mapOf(key.key to key.value))
            }
        },
    ).build()

    /**
     * Each call loads the whole settings response and keeps only the field chosen by key.
     */
    suspend fun getStringSetting(key: SettingKey) : StringSetting {
        val response = store.fresh(SettingCacheKey.Fetch())
        return getSetting(key, response)
    }

    suspend fun updateSetting(value: Any, key: SettingKey) : StringSetting {
        // fresh bypasses any cached copy, so every update calls setSettings.
        val response = store.fresh(SettingCacheKey.Update(key.keyName, value))
        // The returned setting comes from the response to the update call, so it shows what the
        // server sent back after the write.
        val setting = getSetting(key, response)
        // Refresh the cached user after the setting changed
        userManager.getUserSuspended(true)
        return setting
    }

    private fun getSetting(key: SettingKey, response: SettingResponse): StringSetting {
        // The when has no else branch, so a new SettingKey value must get its own branch here
        // before the code compiles.
        val setting = when (key) {
            SettingKey.VisibilityProfile -> response.visibilityProfile
            SettingKey.VisibilityDonationMeals -> response.visibilityDonationMeals
            SettingKey.VisibilityDonationTime -> response.visibilityDonationTime
            SettingKey.Currency -> response.currency
            SettingKey.Locale -> response.locale
            SettingKey.Country -> response.country
        }
        return setting
    }
}
