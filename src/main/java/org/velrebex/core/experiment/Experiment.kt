/*
 * Wraps one experiment's name; ExperimentRepo stores these and ExperimentsManager matches them.
 */
package org.velrebex.core.experiment

data class Experiment(val name: String)
