/*
 * Decides whether an experiment is on: a local override wins unless it is DEFAULT, otherwise the
 * experiments stored from the last configured user count. Stored experiments exist only after
 * configure runs with a user, and each call replaces the whole stored set, so a user with no
 * matching experiments clears it.
 */
package org.velrebex.core.experiment

import javax.inject.Inject
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

class ExperimentsManager @Inject constructor(private val experimentRepo: ExperimentRepo,
                         private val experimentsOverride: ExperimentsOverride): UserConfigurable {

    private val activeExperiments = ExperimentIds.values()

    override fun configure(user: User) {
        experimentRepo.setExperiments(
                user.experiments.filter {
                    // Keeps only names matching an ExperimentIds entry ignoring case, so "Sign_Up"
                    // is kept and stored as "Sign_Up"; unknown names are dropped.
                    activeExperiments.map { it.experimentName.lowercase() }.contains(it.name.lowercase()) }
        )
    }

    fun isExperimentEnabled(experimentId: ExperimentIds): Boolean {
        // Any override other than DEFAULT decides on its own; only DEFAULT falls back to the stored experiments.
        val overrideExperimentState =
                experimentsOverride.getOverrideExperimentState(experimentId.experimentName.lowercase())
        return if (overrideExperimentState != ExperimentState.DEFAULT) {
            overrideExperimentState == ExperimentState.ON
        } else {
            experimentRepo.getExperiments().any { it.name.equals(other = experimentId.experimentName, ignoreCase = true) }
        }
    }
}
