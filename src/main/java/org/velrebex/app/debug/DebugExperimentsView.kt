package org.velrebex.app.debug

import org.velrebex.app.experiments.ExperimentState

/**
 * Shows each experiment by name with its override state ([DebugExperimentsPresenter]); DebugActivity implements it.
 */
interface DebugExperimentsView {
    fun setExperiments(experiments: List<Pair<String, ExperimentState>>)
}
