package org.velrebex.app.campaign

import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.startOn
import org.velrebex.stubs.backend.BackendServer

/** The campaign page, opened by its starter as the home cards, challenges and history rows open it. */
@RunWith(AppRunner::class)
class CampaignActivityTest {
    private val backend = BackendServer.start(0).also { startOn(it) }

    @After
    fun tearDown() = backend.close()

    private fun open(campaignId: String) = Robolectric.buildActivity(
        CampaignActivity::class.java,
        CampaignActivity.getIntent(ApplicationProvider.getApplicationContext(), campaignId)
    ).setup().get()

    @Test
    fun `the page shows the backend's campaign with its location, and its give button opens the donation screen for it`() {
        val activity = open("school-meals")
        idleUntil { activity.findViewById<TextView>(R.id.campaignHeaderText).text.isNotEmpty() }

        assertEquals("School Meals", activity.findViewById<TextView>(R.id.campaignHeaderText).text)
        assertEquals("Meals for school children", activity.findViewById<TextView>(R.id.campaignStoryText).text)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.layoutCampaignMap).visibility)
        assertEquals("Turkana, Kenya", activity.findViewById<TextView>(R.id.campaignLocationName).text)
        activity.findViewById<android.view.View>(R.id.campaignGiveCta).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DonationSelectionActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun `a campaign the backend does not know shows the error with its retry`() {
        val activity = open("no-such-campaign")
        idleUntil { activity.findViewById<android.view.View>(R.id.generalRetryButton) != null }
        assertNotNull(activity.findViewById(R.id.generalErrorText))
    }

    @Test
    fun `the deep link campaigns slash id opens that campaign`() {
        assertTrue(CampaignActivity.Starter.canHandle(Uri.parse("https://velrebex/campaigns/school-meals")))
        assertTrue(!CampaignActivity.Starter.canHandle(Uri.parse("https://velrebex/campaigns")))
    }
}
