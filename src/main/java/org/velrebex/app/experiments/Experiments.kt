package org.velrebex.app.experiments

/** The experiments under the names that the view-model generation imports: one manager and one list, in core. */
typealias ExperimentsManager = org.velrebex.core.experiment.ExperimentsManager

typealias ExperimentIds = org.velrebex.core.experiment.ExperimentIds

typealias ExperimentState = org.velrebex.core.experiment.ExperimentState

typealias ExperimentsOverride = org.velrebex.core.experiment.ExperimentsOverride
