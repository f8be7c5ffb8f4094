package org.velrebex.app.campaign

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.view.R
import org.velrebex.app.AppRunner
import org.velrebex.app.assertServedText
import org.velrebex.app.boundsIn
import org.velrebex.app.campaign.tag.TagActivity
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.tap
import org.velrebex.app.ramadan.RamadanActivity
import org.velrebex.app.startOn
import org.velrebex.stubs.backend.BackendServer

/** The tag page and the Ramadan page, started by their Intents (nothing in the app opens them). */
@RunWith(AppRunner::class)
class CampaignListScreensTest {
    private val backend = BackendServer.start(0).also { startOn(it) }

    @After
    fun tearDown() = backend.close()

    private fun campaigns(activity: android.app.Activity, id: Int): RecyclerView {
        idleUntil { activity.findViewById<RecyclerView>(id)?.adapter != null }
        return activity.findViewById<RecyclerView>(id)
    }

    @Test
    fun `a tag's page shows the backend's tag and its campaigns, and a card opens its campaign`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // while the backend's answer is held the spinner shows alone, not the page's empty content
        val activity = synchronized(backend) {
            Robolectric.buildActivity(TagActivity::class.java, TagActivity.getIntent(context, "ramadan")).setup().get().also {
                assertTrue(it.findViewById<View>(R.id.contentStateLoading).isShown && it.findViewById<View>(R.id.subTitle) == null) } }
        idleUntil { activity.findViewById<TextView?>(R.id.subTitle)?.text?.isNotEmpty() == true }

        val subTitle = activity.findViewById<TextView>(R.id.subTitle)
        // the header's title, beside its subtitle (the cards have titles too)
        val title = (subTitle.parent as ViewGroup).children.filterIsInstance<TextView>().first { it.id == R.id.title }
        assertEquals("Ramadan", title.text)
        assertEquals("Share meals this Ramadan.", subTitle.text)
        // both in the window
        idleUntil { inWindow(title) && inWindow(subTitle) }
        val list = campaigns(activity, R.id.campaigns)
        assertEquals(2, list.adapter!!.itemCount)
        list.scrollToPosition(1) // below the first card, as the user scrolls to it
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(CampaignActivity::class.java.name, started.component!!.className)
        assertEquals("mothers-nutrition", started.getStringExtra("campaignId"))
    }

    @Test
    fun `a tag the backend does not know shows the error with its retry`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(TagActivity::class.java, TagActivity.getIntent(context, "no-such-tag")).setup().get()
        idleUntil { activity.findViewById<android.view.View>(R.id.generalRetryButton) != null }
    }

    @Test
    fun `the Ramadan page shows its content and the campaigns tagged ramadan`() {
        val activity = Robolectric.buildActivity(RamadanActivity::class.java).setup().get()
        idleUntil { activity.findViewById<RecyclerView>(R.id.ramadanCampaigns)?.findViewHolderForAdapterPosition(0) != null }
        val list = activity.findViewById<RecyclerView>(R.id.ramadanCampaigns)

        assertEquals("Ramadan", activity.findViewById<TextView>(R.id.contentTitle).text)
        // the content reads its title above its text
        assertTrue(activity.findViewById<View>(R.id.contentTitle).bottom <= activity.findViewById<View>(R.id.contentText).top)
        assertEquals(2, list.adapter!!.itemCount)
        // below the content, the first campaign's give button, tapped where it is drawn, opens the donation screen
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        val give = card.findViewById<View>(R.id.giveButton)
        // the endless campaign's card reads its title, its picture, then Give
        val (name, picture, button) = listOf(R.id.title, R.id.imageView, R.id.giveButton).map { card.findViewById<View>(it).boundsIn(card) }
        assertTrue("$name $picture $button", name.height() > 0 && name.bottom <= picture.top && picture.height() > 0 && picture.bottom <= button.top)
        assertServedText(TranslationKey.CampaignCardDonateCta, (give as TextView).text)
        tap(give)
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(DonationSelectionActivity::class.java.name, started.component!!.className)
        // the bar's share icon, tapped where it is drawn, opens the share chooser
        tap(activity.findViewById(R.id.action_share))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
