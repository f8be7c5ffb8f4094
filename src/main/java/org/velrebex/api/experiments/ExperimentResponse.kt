/*
 * Holds the list of Experiment items that the experiments request returns.
 */
package org.velrebex.api.experiments

data class ExperimentResponse(
  val experiments: List<Experiment>
)
