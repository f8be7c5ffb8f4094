/*
 * A BrazeAnalyticsWrapper is built over Braze's instance, a preferences file named "counts" and a
 * FeatureFlagManager that joins the Experiment client with the override service. Its one test
 * reads the count under checkout_view in three phases: no variant, the variant "on", then an "OFF"
 * override while the variant stays on.
 */
package org.velrebex.app.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.Variant
import com.braze.Braze
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.featureflags.FeatureFlagIds
import org.velrebex.app.featureflags.FeatureFlagManager
import org.velrebex.app.featureflags.FeatureFlagOverrideService

/**
 * Braze's analytics behind the BrazeEvents feature flag: the flag's variant at Amplitude Experiment (the stand-in
 * client), and the debug screen's override before it.
 */
@RunWith(AppRunner::class)
class BrazeAnalyticsWrapperTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val client = ExperimentClient()
    /**
     * The wrapper writes its per-screen counts into these preferences, so the test reads them back
     * from the same file.
     */
    private val counts = app.getSharedPreferences("counts", Context.MODE_PRIVATE)
    private val wrapper = BrazeAnalyticsWrapper(Braze.getInstance(app), app, counts,
        FeatureFlagManager(client, FeatureFlagOverrideService(app)))

    @Test
    fun `screens are counted for Braze only while the flag is on, and an override decides before Experiment`() {
        wrapper.trackScreen(ScreenName.checkout)
        // With no variant set the flag counts as off, so nothing is stored.
        assertEquals(0, counts.getInt("checkout_view", 0))

        client.setVariant(FeatureFlagIds.BrazeEvents.key, Variant("on"))
        wrapper.trackScreen(ScreenName.checkout)
        wrapper.trackScreen(ScreenName.checkout)
        // Two screens tracked while the flag is on give a count of 2.
        assertEquals(2, counts.getInt("checkout_view", 0))

        // The override goes under the flag's key in feature_flag_overrides, and commit() writes it
        // synchronously before the next call.
        app.getSharedPreferences("feature_flag_overrides", Context.MODE_PRIVATE).edit()
            .putString(FeatureFlagIds.BrazeEvents.key, "OFF").commit()
        wrapper.trackScreen(ScreenName.checkout)
        // The count stays at 2 even though Experiment still answers "on".
        assertEquals(2, counts.getInt("checkout_view", 0))
    }
}
