package org.velrebex.api.experiments

/**
 * An experiment the user takes part in, by name.
 */
data class Experiment(
  val name: String
)
