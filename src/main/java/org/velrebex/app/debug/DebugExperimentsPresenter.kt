/*
 * Lists each experiment by name together with its overridden state for the debug view, and passes
 * state changes chosen there to the experiments override. The view must be given to start, which
 * builds the list once; overrideExperiment can be called at any time after that.
 */
package org.velrebex.app.debug

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import org.velrebex.app.experiments.ExperimentIds
import org.velrebex.app.experiments.ExperimentState
import org.velrebex.app.experiments.ExperimentsOverride

@ActivityScoped
class DebugExperimentsPresenter @Inject constructor(
    private val experimentOverride: ExperimentsOverride
) {
    fun start(view: DebugExperimentsView) {
        setUpExperiments(view)
    }

    private fun setUpExperiments(view: DebugExperimentsView) {
        // Each ExperimentIds entry, in enum order, becomes a pair of its experimentName and the
        // state the override currently reports for that name.
        val experiments = ExperimentIds.values()
            .asList()
            .map { expId -> expId.experimentName }
            .map { name ->
                Pair(
                    name,
                    experimentOverride.getOverrideExperimentState(name)
                )
            }
        view.setExperiments(experiments)
    }

    fun overrideExperiment(name: String, state: ExperimentState) {
        experimentOverride.overrideExperiment(name, state)
    }
}
