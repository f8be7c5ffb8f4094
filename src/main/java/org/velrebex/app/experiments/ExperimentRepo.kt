/*
 * Stores experiment names as a string set in SharedPreferences and rebuilds Experiment objects
 * from those names.
 */
package org.velrebex.app.experiments

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import org.velrebex.api.experiments.Experiment

class ExperimentRepo @Inject constructor(
    @Named(EXPERIMENT_TAG) private val sharedPreferences: SharedPreferences,
) {
    /**
     * Overwrites the whole stored set; duplicate names collapse, and commit writes synchronously.
     */
    fun setExperiments(experiments: List<Experiment>) {
        sharedPreferences.edit()
            .putStringSet(EXPERIMENT_TAG, experiments.map { it.name }.toSet())
            .commit()
    }

    /**
     * Returns an empty list if nothing was stored; set order is not kept.
     */
    fun getExperiments() =
        sharedPreferences.getStringSet(EXPERIMENT_TAG, emptySet())!!
            .map { Experiment(it!!) }
}

private const val EXPERIMENT_TAG = "experiments"
