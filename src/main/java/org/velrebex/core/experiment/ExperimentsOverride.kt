package org.velrebex.core.experiment

/**
 * Overrides of experiments by name (lower case), set from the debug screen.
 */
interface ExperimentsOverride {
    fun getOverrideExperimentState(name: String): ExperimentState
    fun overrideExperiment(name: String, state: ExperimentState)
}
