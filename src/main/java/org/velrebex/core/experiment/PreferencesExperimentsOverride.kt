package org.velrebex.core.experiment

import android.content.SharedPreferences

/**
 * Overrides kept in shared preferences (the debug build's), one entry per experiment name.
 */
class PreferencesExperimentsOverride(private val sharedPreferences: SharedPreferences) : ExperimentsOverride {

    override fun getOverrideExperimentState(name: String): ExperimentState =
        sharedPreferences.getString(name.lowercase(), null)
            ?.let { ExperimentState.valueOf(it) }
            ?: ExperimentState.DEFAULT

    override fun overrideExperiment(name: String, state: ExperimentState) {
        sharedPreferences.edit().putString(name.lowercase(), state.name).apply()
    }
}
