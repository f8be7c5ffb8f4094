package org.velrebex.app.featureflags

/**
 * The app's feature flags, each under its key at Amplitude Experiment.
 */
enum class FeatureFlagIds(val key: String) {
    BrazeEvents("braze_events"),
}
