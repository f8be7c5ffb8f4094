/*
 * Stores one boolean per FeatureToggle in a private preferences file, keyed by the constant's
 * name, so renaming a constant leaves its saved value under the old key.
 */
package org.velrebex.core.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class FeatureToggleService @Inject constructor(val application: Application) {
    private val pref: SharedPreferences = application.getSharedPreferences("feature_toggles", Context.MODE_PRIVATE)

    val featureToggles: Array<FeatureToggle> = FeatureToggle.values()

    fun enableFeature(feature: FeatureToggle) {
        // apply() persists in the background, but a read right after it already sees the new
        // value.
        pref.edit().putBoolean(feature.name, true).apply()
    }

    fun disableFeature(feature: FeatureToggle) {
        pref.edit().putBoolean(feature.name, false).apply()
    }

    fun isFeatureEnabled(feature: FeatureToggle): Boolean {
        // A feature that was never set reads as disabled.
        return pref.getBoolean(feature.name, false)
    }
}
