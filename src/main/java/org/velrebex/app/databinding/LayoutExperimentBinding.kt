package org.velrebex.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import org.velrebex.app.R

/**
 * Binds layout_experiment, the debug screen's experiment row as ExperimentView binds it (the experiment's name and
 * its override state: default, on or off), written by hand in the generated shape. The checked-in
 * LayoutExperimentBinding.java is another version's row (a check box and the variant's texts) that no current code
 * uses: it stays out of the build (README).
 */
class LayoutExperimentBinding private constructor(
    private val rootView: View,
    @JvmField val defaultExperiment: RadioButton,
    @JvmField val experimentNameTextView: TextView,
    @JvmField val experimentStateView: RadioGroup,
    @JvmField val offExperiment: RadioButton,
    @JvmField val onExperiment: RadioButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** The layout's root is a merge: its views are added to [parent], which is the binding's root. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LayoutExperimentBinding {
            inflater.inflate(R.layout.layout_experiment, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(rootView: View): LayoutExperimentBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return LayoutExperimentBinding(
                rootView, find(R.id.defaultExperiment), find(R.id.experimentNameTextView),
                find(R.id.experimentStateView), find(R.id.offExperiment), find(R.id.onExperiment)
            )
        }
    }
}
