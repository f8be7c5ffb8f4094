/*
 * Each test starts a BackendServer on a port that the system picks, runs the app's start steps
 * against it and opens CampaignActivity through its getIntent. The first test stores two payments,
 * checks the loading state while it holds the server's lock, then waits for the content. It checks
 * the texts, the order of the updates and of the page's parts, and where the give button leads.
 * The others cover an unknown campaign and the deep link's matching.
 */
package org.velrebex.app.campaign

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.boundsIn
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.tap
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.stubs.backend.BackendServer

/** The campaign page, opened by its starter as the home cards, challenges and history rows open it. */
@RunWith(AppRunner::class)
class CampaignActivityTest {
    /**
     * Port 0 lets the system choose a free port, and tearDown closes the server.
     */
    private val backend = BackendServer.start(0)
    /**
     * startOn logs the user in and downloads the translations, and the user's hash forms the
     * payment path below.
     */
    private val user = startOn(backend)

    @After
    fun tearDown() = backend.close()

    /**
     * setup() runs create, start and resume, so the campaign's load begins here.
     */
    private fun open(campaignId: String) = Robolectric.buildActivity(
        CampaignActivity::class.java,
        CampaignActivity.getIntent(ApplicationProvider.getApplicationContext(), campaignId)
    ).setup().get()

    @Test
    fun `the page shows the backend's campaign with its location and updates, and its give button opens the donation screen for it`() {
        // two donations to the campaign: its updates, the latest first
        backend.billing.setPaid(true)
        // The second post (20) is the later one, so its update is expected at the top of the list.
        for (amount in listOf(8, 20)) call(backend, "POST", "api/v2.0/payments/${user.userHash}/transactions",
            """{"amount":$amount,"currency":"USD","campaignId":"school-meals","provider":"stripe","paymentMethodType":"card","paymentMethodToken":"pm_card_4242"}""")
        // while the backend's answer is held the spinner shows alone, not beside the page's empty content; then the content alone
        val activity = synchronized(backend) { open("school-meals").also {
            assertTrue(it.findViewById<View>(R.id.contentStateLoading).isShown && it.findViewById<View>(R.id.campaignContent) == null) } }
        idleUntil { activity.findViewById<TextView>(R.id.campaignHeaderText).text.isNotEmpty() }
        // Once the content is loaded the spinner is gone from the view tree, so findViewById
        // returns null.
        assertNull(activity.findViewById<View>(R.id.contentStateLoading))

        assertEquals("School Meals", activity.findViewById<TextView>(R.id.campaignHeaderText).text)
        assertEquals("Meals for school children", activity.findViewById<TextView>(R.id.campaignStoryText).text)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.layoutCampaignMap).visibility)
        assertEquals("Turkana, Kenya", activity.findViewById<TextView>(R.id.campaignLocationName).text)
        // the update card shows the latest update, its see-all control (no target) hidden
        val card = activity.findViewById<View>(R.id.itemCampaignUpdate)
        // inWindow first asks the scrolling parents to bring the card into view.
        idleUntil { inWindow(card) }
        assertEquals("25 meals shared", card.findViewById<TextView>(R.id.campaignUpdateText).text)
        assertTrue(card.findViewById<TextView>(R.id.campaignUpdateTime).text.isNotEmpty())
        assertFalse(card.findViewById<View>(R.id.campaignUpdateSeeAllCta).isShown)
        // the list holds every update, the latest first
        val updates = activity.findViewById<RecyclerView>(R.id.campaignUpdateRecyclerView)
        assertEquals("2", activity.findViewById<TextView>(R.id.campaignUpdateCount).text)
        assertEquals(2, updates.childCount)
        // The second row may lie below the fold, and inWindow scrolls it in before it is read.
        idleUntil { inWindow(updates.getChildAt(1)) }
        assertEquals("10 meals shared", updates.getChildAt(1).findViewById<TextView>(R.id.campaignUpdateText).text)
        // the story reads its intro, then its details (its unwired read-more and show-less hidden); the updates their title, then their count
        val page = activity.findViewById<ViewGroup>(R.id.campaignContentView)
        // All four views are measured in the page's coordinates so that their tops and bottoms can
        // be compared. The four-element list is destructured into intro, details, header and
        // count.
        val (intro, details, header, count) = listOf(R.id.campaignStoryText, R.id.campaignStoryDetailIntro, R.id.campaignUpdateHeader,
            R.id.campaignUpdateCount).map { activity.findViewById<View>(it).boundsIn(page) }
        // The bounds go into the failure message, so a broken order shows its numbers.
        assertTrue("$intro $details $header $count", intro.height() > 0 && intro.bottom <= details.top && header.bottom <= count.top &&
            !activity.findViewById<View>(R.id.campaignStoryExpandCta).isShown && !activity.findViewById<View>(R.id.campaignStoryCollapseCta).isShown)
        tap(activity.findViewById<android.view.View>(R.id.campaignGiveCta))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DonationSelectionActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun `a campaign the backend does not know shows the error with its retry`() {
        // "no-such-campaign" is an id that the backend does not know.
        val activity = open("no-such-campaign")
        idleUntil { activity.findViewById<android.view.View>(R.id.generalRetryButton) != null }
        assertNotNull(activity.findViewById(R.id.generalErrorText))
    }

    @Test
    fun `the deep link campaigns slash id opens that campaign`() {
        assertTrue(CampaignActivity.Starter.canHandle(Uri.parse("https://velrebex/campaigns/school-meals")))
        // A path without an id after campaigns must not match.
        assertTrue(!CampaignActivity.Starter.canHandle(Uri.parse("https://velrebex/campaigns")))
    }
}
