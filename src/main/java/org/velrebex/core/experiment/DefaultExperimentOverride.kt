package org.velrebex.core.experiment

/**
 * No overrides: every experiment follows the user's experiments, and nothing can be overridden.
 */
object DefaultExperimentOverride : ExperimentsOverride {
    override fun getOverrideExperimentState(name: String) = ExperimentState.DEFAULT

    override fun overrideExperiment(name: String, state: ExperimentState) = Unit
}
