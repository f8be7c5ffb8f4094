/*
 * Loads the featured page through the community service, on a client logged in to a test server,
 * and checks the parsed spotlight challenge and partners. It then opens the Community tab in
 * MainActivity. There it checks the loading state, the rendered spotlight with the backend's
 * texts, and that the give button starts donation selection. The loading checks run while the test
 * holds the server object's monitor.
 */
package org.velrebex.app.community2

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.challenge.Backend
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.main.MainActivity
import org.velrebex.app.tap
import org.velrebex.core.config.NetworkModule
import org.velrebex.stubs.backend.BackendServer

/** The Community tab's featured page as its presenter loads it: the backend's challenges and partners. */
@RunWith(AppRunner::class)
class CommunityServiceTest {
    /**
     * Each test instance gets a fresh server and logged-in client, and tearDown closes the server.
     */
    private val backend = Backend(BackendServer.start(0))
    private val service = CommunityService(NetworkModule.provideCommunityApi(backend.retrofit))

    @After
    fun tearDown() = backend.server.close()

    @Test
    fun `the featured page shows the backend's spotlight challenge with its give buttons and its partners`() {
        // runBlocking calls the suspending fetch directly, with no UI involved.
        val featured = runBlocking { service.getCommunityFeatured() }
        assertEquals("Harvest Challenge", featured.spotlightChallenge.name)
        assertEquals(ChallengeCardButtons.Combination, featured.spotlightChallenge.button)
        assertEquals(62, featured.spotlightChallenge.progressPercentage)
        assertEquals(listOf("Green Grocers"), featured.popularPartnersCarousel.partnerCards.map { it.name })

        // the Community tab, touched in the main screen's window, on its featured page: while it loads (the backend's
        // answer held) its spinner alone, then the spotlight under its header
        val main = synchronized(backend.server) { Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main ->
            tap(main.findViewById(main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.getItem(2).itemId))
            val page = main.findViewById<View>(R.id.communityViewPager)
            // Waits until the pager has inflated the page's content layout.
            idleUntil { page.findViewById<View?>(R.id.contentLayout) != null }
            assertTrue(page.findViewById<View?>(R.id.contentStateLoading)?.isShown == true && !page.findViewById<View>(R.id.spotlightChallenge).isShown)
        } }
        // A lambda, so the card is looked up afresh on each poll; it can be null until the data
        // arrives.
        val spotlight = { main.findViewById<View?>(R.id.spotlightChallenge)?.findViewById<TextView>(R.id.name) }
        idleUntil { spotlight()?.text?.toString() == "Harvest Challenge" }
        val header = (main.findViewById<View>(R.id.spotlightChallenge).parent as View).findViewById<TextView>(R.id.header)
        assertTrue(inWindow(header))
        assertServedText(R.string.community_spotlight_challenge_header, header)
        // The header must end at or above the share button's top.
        assertTrue(header.bottom <= main.findViewById<View>(R.id.shareChallengeButton).top)
        assertServedText(R.string.spotlight_challenge_share_cta, main.findViewById(R.id.shareChallengeButton))
        // the spotlight card's give button, labelled by the backend, opens the donation for the challenge
        val give = main.findViewById<View>(R.id.spotlightChallenge).findViewById<TextView>(R.id.giveButton)
        assertServedText(R.string.spotlight_challenge_donate_cta, give)
        tap(give)
        // The give tap must start donation selection as the next activity.
        assertEquals(DonationSelectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
