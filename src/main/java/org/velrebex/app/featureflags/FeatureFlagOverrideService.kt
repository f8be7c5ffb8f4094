package org.velrebex.app.featureflags

import android.app.Application
import android.content.Context
import javax.inject.Inject
import org.velrebex.app.experiments.ExperimentState
import org.velrebex.core.experiment.PreferencesExperimentsOverride

/**
 * Feature flags forced on or off from the debug screen, one entry per flag key; DEFAULT (no entry) leaves a flag to
 * Amplitude Experiment.
 */
class FeatureFlagOverrideService @Inject constructor(application: Application) {
    private val overrides = PreferencesExperimentsOverride(
        application.getSharedPreferences("feature_flag_overrides", Context.MODE_PRIVATE)
    )

    fun getOverrideState(featureFlag: FeatureFlagIds): ExperimentState =
        overrides.getOverrideExperimentState(featureFlag.key)
}
