/*
 * A row in the debug experiment list that shows an experiment's name and a radio choice of
 * default, on or off, and reports each new choice through the listener together with that name.
 */
package org.velrebex.app.debug

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutExperimentBinding
import org.velrebex.app.experiments.ExperimentState

class ExperimentView(
    context: Context?,
    name: String,
    experimentState: ExperimentState,
    listener: (String, ExperimentState) -> Unit
) : LinearLayout(context) {

    private val binding = LayoutExperimentBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Maps a checked radio button id back to its state; any other id throws, so a button added to
     * the layout needs a branch here.
     */
    private fun convertIdToState(id: Int): ExperimentState {
        return when (id) {
            R.id.defaultExperiment -> {
                ExperimentState.DEFAULT
            }
            R.id.onExperiment -> {
                ExperimentState.ON
            }
            R.id.offExperiment -> {
                ExperimentState.OFF
            }
            else -> throw IllegalStateException("Unknown radioItem id in experiment view $id")
        }
    }

    /**
     * Checks the radio button that matches the state; any other state leaves the current selection
     * as it is.
     */
    private fun setExperimentState(experimentState: ExperimentState) {
        when (experimentState) {
            ExperimentState.DEFAULT -> binding.defaultExperiment.isChecked = true
            ExperimentState.ON -> binding.onExperiment.isChecked = true
            ExperimentState.OFF -> binding.offExperiment.isChecked = true
            else -> {
            }
        }
    }

    /**
     * The starting state is checked before the change listener is attached, so setting it up does
     * not call the listener.
     */
    init {
        setExperimentState(experimentState)
        binding.experimentNameTextView.text = name
        binding.experimentStateView.setOnCheckedChangeListener { _, checkedId ->
            listener(name, convertIdToState(checkedId))
        }
    }
}
