package org.velrebex.core.experiment

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's overrides, set from the debug screen and kept while the process runs; an experiment without one is
 * DEFAULT and follows the user's experiments.
 */
object DefaultExperimentOverride : ExperimentsOverride {
    private val overrides = ConcurrentHashMap<String, ExperimentState>()

    override fun getOverrideExperimentState(name: String) = overrides[name.lowercase()] ?: ExperimentState.DEFAULT

    override fun overrideExperiment(name: String, state: ExperimentState) {
        overrides[name.lowercase()] = state
    }
}
