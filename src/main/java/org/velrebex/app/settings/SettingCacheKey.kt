/*
 * Separates a settings Fetch from an Update carrying one key-value pair.
 */
package org.velrebex.app.settings

sealed class SettingCacheKey {
    data class Fetch(val ignored: Boolean = true): SettingCacheKey()
    data class Update(val key: String, val value: Any): SettingCacheKey()
}
