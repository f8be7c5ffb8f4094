/*
 * Drives the create-challenge presenter against a backend server started for the test, with a view
 * that records every call it gets into one ordered event list. Each test first calls start with an
 * empty input and waits for a UI model. It then calls save and checks both the recorded events and
 * what the backend serves to plain GETs afterwards.
 */
package org.velrebex.app.challenge.create

import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.velrebex.app.AppRunner
import org.velrebex.app.challenge.Backend
import org.velrebex.app.idleUntil
import org.velrebex.core.config.NetworkModule
import org.velrebex.core.misc.util.coroutines.AsyncModule
import org.velrebex.stubs.backend.BackendServer

/** Creating and editing a challenge through the create screen's presenter, against the backend. */
@RunWith(AppRunner::class)
class CreateChallengePresenterTest {
    /**
     * Each test instance gets a fresh server and a logged-in client on it, and tearDown closes the
     * server after each test.
     */
    private val backend = Backend(BackendServer.start(0))
    /**
     * This log is shared by the fake view and the assertions. UI models go in as themselves, a
     * save goes in as an (id, created) pair, and every other call goes in as a fixed string.
     */
    private val events = mutableListOf<Any>()
    private val view = object : CreateChallengeView {
        override fun showUiModel(uiModel: CreateChallengeUiModel) { events += uiModel }
        override fun showError() { events += "error" }
        override fun showGoalTooSmall() { events += "goal too small" }
        override fun showSaving() { events += "saving" }
        override fun showSaveError() { events += "save error" }
        override fun showSaved(challengeId: String, created: Boolean) { events += challengeId to created }
    }
    /**
     * The three APIs come from the same retrofit client that the app's modules use, so every call
     * the presenter makes reaches this test's server.
     */
    private val presenter = CreateChallengePresenter(
        view,
        CreateChallengeService(
            NetworkModule.provideBasketApi(backend.retrofit),
            NetworkModule.provideCampaignsApi(backend.retrofit),
            NetworkModule.provideChallengeApi(backend.retrofit)
        ),
        AsyncModule.provideDispatcherProvider(),
        Dispatchers.Main
    )

    @After
    fun tearDown() = backend.server.close()

    /**
     * Starts the presenter on an empty input, waits up to 20 seconds for a UI model and returns
     * the latest one.
     */
    private fun form(): CreateChallengeUiModel {
        presenter.start(ChallengeInput.createEmpty())
        idleUntil(20_000) { events.any { it is CreateChallengeUiModel } }
        return events.filterIsInstance<CreateChallengeUiModel>().last()
    }

    @Test
    fun `a new challenge is posted on the first campaign, and an edit changes its goal`() {
        val form = form()
        // The empty form preselects the first campaign as its goal and the first basket unit's
        // size as its meals goal.
        assertEquals(form.campaigns.first(), form.initialGoal)
        assertEquals(form.baskets.basketUnit.first().basketSize, form.input.mealsGoal)

        // A null id makes this a new challenge, and the pair that showSaved records carries the
        // backend's id with created set to true.
        presenter.save(null, form.input.copy(name = "Run for meals", mealsGoal = 60))
        idleUntil(20_000) { events.any { it is Pair<*, *> } }
        val (id, created) = events.filterIsInstance<Pair<*, *>>().last()
        assertTrue(created as Boolean)
        val posted = backend.read("api/v2.0/challenges/$id")
        assertTrue(posted, posted.contains("\"name\":\"Run for meals\""))
        assertTrue(backend.read("api/v2.0/community/featured").contains("Run for meals"))

        // Passing the returned id makes this an edit. The wait ends once exactly one pair with
        // created false has been recorded.
        presenter.save(id as String, form.input.copy(name = "Run for meals", mealsGoal = 80))
        idleUntil(20_000) { events.filterIsInstance<Pair<*, *>>().count { it.second == false } == 1 }
        assertTrue(backend.read("api/v2.0/challenges/$id").contains("\"mealsGoal\":80"))
    }

    @Test
    fun `a goal under the smallest is refused and nothing is sent`() {
        val form = form()
        val before = backend.read("api/v2.0/community/featured")

        // 49 meals is below the smallest goal, so the test expects showGoalTooSmall as the last
        // event, no showSaving, and an unchanged featured feed.
        presenter.save(null, form.input.copy(name = "Tiny", mealsGoal = 49))

        assertEquals("goal too small", events.last())
        assertFalse("saving" in events)
        assertEquals(before, backend.read("api/v2.0/community/featured"))
    }
}
