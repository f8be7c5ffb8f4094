/*
 * Drives the impact reel screen against a stub backend and checks what it shows. Each test starts
 * a user with startOn, may mark billing paid and post donations through give, then reelPager
 * builds the main screen first so its login finishes before the reel activity is built. Item data
 * is read from the pager's adapter as ReelUiItem values, while page views come from the
 * RecyclerView inside ViewPager2 after a swipe.
 */
package org.velrebex.app.impact.reel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.android.view.impact.reel.ReelUiItem
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.tap
import org.velrebex.app.main.MainActivity
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.core.user.User
import org.velrebex.stubs.backend.BackendServer

/** The year's impact reel, started by its Intent (nothing in the app opens it). */
@RunWith(AppRunner::class)
class ImpactReelTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own backend, closed
     * in tearDown.
     */
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    /** The reel's pager, once the reel has loaded. */
    private fun reelPager(): ViewPager2 {
        // the main screen logs the user in as the start leaves it (the user's hash moves to the session that both clients keep)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("STMPreferences", Context.MODE_PRIVATE)
        // Polls until the saved hash is gone from the preferences, so the reel's requests run only
        // after the main screen's login.
        idleUntil { prefs.getString("saved_user_hash", "") == "" }
        val activity = Robolectric.buildActivity(ImpactReelActivity::class.java).setup().get()
        val pager = { activity.findViewById<ViewPager2>(R.id.viewpager) }
        // Waits for both the adapter and a finished layout, so the height check below compares
        // measured sizes, not zeros.
        idleUntil { pager()?.adapter != null && !pager().isLayoutRequested }
        // the pages fill the screen under the reel's progress
        assertTrue(pager().height > activity.window.decorView.height / 2)
        return pager()
    }

    /**
     * The adapter's item type is erased at runtime, so this cast holds only while the reel uses a
     * ListDelegationAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ViewPager2.items() = (adapter as ListDelegationAdapter<List<ReelUiItem>>).items!!

    private fun reel(): List<ReelUiItem> = reelPager().items()

    /**
     * Posts one card payment in the user's own currency for the given campaign; the body is built
     * as a raw JSON string template.
     */
    private fun give(user: User, campaignId: String, amount: Int) = call(server, "POST", "api/v2.0/payments/${user.userHash}/transactions",
        """{"amount":$amount,"currency":"${user.currencyDetails.currencyCode}","campaignId":"$campaignId","provider":"stripe","paymentMethodType":"card"}""")

    @Test
    fun `the reel shows the year's figures from the backend, with the user's own meals once the user has given`() {
        val user = startOn(server)
        server.billing.setPaid(true)
        give(user, "school-meals", 10)
        // Takes the first "meals" number in the transactions response, so if it holds "meals":40
        // the reel must show 40 both as the user's meals and as the year's total.
        val meals = Regex("\"meals\":(\\d+)").find(call(server, "GET", "api/v2.0/payments/${user.userHash}/transactions"))!!.groupValues[1].toInt()

        val pager = reelPager()
        val items = pager.items()
        assertEquals(ReelUiItem.UserMealsShared(meals), items.filterIsInstance<ReelUiItem.UserMealsShared>().single())
        val impact = items.filterIsInstance<ReelUiItem.Impact>().single()
        assertEquals(1, impact.campaignsSupported)
        assertEquals(1, impact.newSupporters)
        assertEquals(meals, impact.mealsShared)
        // swiped to the goals the user supported: the page's title and the campaign's name under its picture in the window
        val page = items.indexOfFirst { it is ReelUiItem.UserCampaigns }
        pager.setCurrentItem(page, false)
        // A lambda, so each call fetches the view holder afresh after layouts that may rebind it.
        val shown = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView }
        idleUntil { shown()?.isLayoutRequested == false }
        val name = shown()!!.findViewById<TextView>(R.id.campaignName)
        assertEquals("School Meals", name.text.toString())
        assertTrue(inWindow(shown()!!.findViewById(R.id.title)) && inWindow(name))
        // its share button, tapped where it is drawn, hands the page's campaigns as a picture to the share chooser
        val share = shown()!!.findViewById<View>(R.id.shareButton)
        tap(share)
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var chooser: Intent? = null
        // Each pass drains every recorded start and keeps the last chooser; the fallback to the
        // earlier value keeps a pass that finds none from clearing one already seen.
        idleUntil { chooser = generateSequence { started.nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_CHOOSER } ?: chooser; chooser != null }
        // The chooser wraps the real share intent in its EXTRA_INTENT.
        val shared = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", shared.type)
        assertEquals("org.velrebex.app.fileprovider", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }

    @Test
    fun `a user who has not given this year gets the reel without personal slides`() {
        startOn(server)
        val items = reel()
        // Comparing with an empty list, rather than asserting none exist, puts any unexpected
        // personal slides in the failure message.
        assertEquals(emptyList<ReelUiItem>(), items.filter { it is ReelUiItem.UserMealsShared || it is ReelUiItem.UserCampaigns })
        assertEquals(0, items.filterIsInstance<ReelUiItem.Impact>().single().campaignsSupported)
    }

    @Test
    fun `swiped to its top-campaigns page, the reel shows the backend's three campaigns, the year's most given first`() {
        val user = startOn(server)
        server.billing.setPaid(true)
        give(user, "emergency-relief", 10)
        give(user, "mothers-nutrition", 20)

        val pager = reelPager()
        val page = pager.items().indexOfFirst { it is ReelUiItem.STMCampaigns }
        pager.setCurrentItem(page, false)
        // Measuring with zero specs, which are unspecified, then laying out into a fixed 1080 by
        // 1920 frame makes the RecyclerView bind the selected page.
        val shown = (pager.getChildAt(0) as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        idleUntil { shown.findViewHolderForAdapterPosition(page) != null }
        val itemView = shown.findViewHolderForAdapterPosition(page)!!.itemView
        // Each of the three campaign slots holds its own titleTextView, read here in slot order.
        val campaigns = listOf(R.id.firstCampaign, R.id.secondCampaign, R.id.thirdCampaign).map {
            itemView.findViewById<View>(it).findViewById<TextView>(R.id.titleTextView).text.toString()
        }
        // the page's title reads above its campaigns
        assertTrue(itemView.findViewById<View>(R.id.titleText).bottom <= itemView.findViewById<View>(R.id.firstCampaign).top)
        // the one without donations this year comes after those with
        assertEquals(listOf("Mothers' Nutrition", "Emergency Relief", "School Meals"), campaigns)
    }
}
