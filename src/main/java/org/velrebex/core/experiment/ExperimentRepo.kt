/*
 * Persists the enabled experiment names as one string set in private preferences, replaced whole
 * and written synchronously on each call, and rebuilt as Experiment objects on read.
 */
package org.velrebex.core.experiment

import android.app.Application
import android.content.Context
import javax.inject.Inject

class ExperimentRepo @Inject constructor(context: Application) {

    private val sharedPreferences = context.getSharedPreferences("experiments", Context.MODE_PRIVATE)

    fun setExperiments(experiments: List<Experiment>) {
        sharedPreferences.edit().putStringSet("experiments", experiments.map { it.name }.toSet()).commit()
    }

    fun getExperiments(): List<Experiment> {
        // The set keeps no order, so list order is unspecified; before any write this is empty.
        return sharedPreferences.getStringSet("experiments", setOf())!!.map {
            Experiment(it)
        }
    }
}
