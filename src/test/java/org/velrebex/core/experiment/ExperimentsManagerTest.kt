/*
 * Checks that ExperimentsManager decides whether an experiment is on from the configured user's
 * experiment list, unless an override source gives a state, in which case the override wins. Each
 * test builds a manager over an ExperimentRepo on the Robolectric application, calls
 * configure(user) first, and only then asks isExperimentEnabled.
 */
package org.velrebex.core.experiment

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.core.testUser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentsManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The test expects this list to turn Dashboard on. MealSelection is not in the list, so
     * without an override it reads as off.
     */
    private val user = testUser("u", experiments = listOf(Experiment("HOME_DASHBOARD"), Experiment("retired_test")))

    @Test
    fun theUsersExperimentsDecideWithoutAnOverride() {
        val manager = ExperimentsManager(ExperimentRepo(app), DefaultExperimentOverride)

        manager.configure(user)

        assertTrue(manager.isExperimentEnabled(ExperimentIds.Dashboard))
        assertFalse(manager.isExperimentEnabled(ExperimentIds.MealSelection))
    }

    @Test
    fun anOverrideDecidesOverTheUsersExperiments() {
        val override = PreferencesExperimentsOverride(app.getSharedPreferences("experiment_overrides", Context.MODE_PRIVATE))
        val manager = ExperimentsManager(ExperimentRepo(app), override)
        manager.configure(user)

        // The overrides are written after configure, so the test shows that the manager asks the
        // override source when it is queried, not when it is configured.
        override.overrideExperiment(ExperimentIds.Dashboard.experimentName, ExperimentState.OFF)
        override.overrideExperiment(ExperimentIds.MealSelection.experimentName, ExperimentState.ON)

        assertFalse(manager.isExperimentEnabled(ExperimentIds.Dashboard))
        assertTrue(manager.isExperimentEnabled(ExperimentIds.MealSelection))
    }
}
