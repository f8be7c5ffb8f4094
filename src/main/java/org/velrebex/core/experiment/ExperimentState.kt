package org.velrebex.core.experiment

/**
 * An experiment's override: forced on, forced off, or DEFAULT (the user's experiments decide).
 */
enum class ExperimentState {
    DEFAULT,
    ON,
    OFF
}
