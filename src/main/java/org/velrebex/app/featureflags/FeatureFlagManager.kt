package org.velrebex.app.featureflags

import com.amplitude.experiment.ExperimentClient
import javax.inject.Inject
import javax.inject.Singleton
import org.velrebex.app.experiments.ExperimentState

/**
 * Whether a feature is on: an override from the debug screen decides on its own; otherwise the flag's variant at
 * Amplitude Experiment, which turns it on with the value "on".
 */
@Singleton
class FeatureFlagManager @Inject constructor(
    private val client: ExperimentClient,
    private val featureFlagOverrideService: FeatureFlagOverrideService,
) {
    fun isFeatureEnabled(featureFlag: FeatureFlagIds): Boolean {
        val overrideState = featureFlagOverrideService.getOverrideState(featureFlag)
        return if (overrideState != ExperimentState.DEFAULT) {
            overrideState == ExperimentState.ON
        } else {
            client.variant(featureFlag.key).value == "on"
        }
    }
}
