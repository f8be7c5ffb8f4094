package org.velrebex.app.impact.reel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.velrebex.android.view.impact.reel.ReelUiItem
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.main.MainActivity
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.stubs.backend.BackendServer

/** The year's impact reel, started by its Intent (nothing in the app opens it). */
@RunWith(AppRunner::class)
class ImpactReelTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    @Suppress("UNCHECKED_CAST")
    private fun reel(): List<ReelUiItem> {
        // the main screen logs the user in as the start leaves it (the user's hash moves to the session that both clients keep)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("STMPreferences", Context.MODE_PRIVATE)
        idleUntil { prefs.getString("saved_user_hash", "") == "" }
        val activity = Robolectric.buildActivity(ImpactReelActivity::class.java).setup().get()
        val pager = { activity.findViewById<ViewPager2>(R.id.viewpager) }
        idleUntil { pager()?.adapter != null && !pager().isLayoutRequested }
        // the pages fill the screen under the reel's progress
        assertTrue(pager().height > activity.window.decorView.height / 2)
        return (pager().adapter as ListDelegationAdapter<List<ReelUiItem>>).items!!
    }

    @Test
    fun `the reel shows the year's figures from the backend, with the user's own meals once the user has given`() {
        val user = startOn(server)
        server.billing.setPaid(true)
        call(server, "POST", "api/v2.0/payments/${user.userHash}/transactions",
            """{"amount":10,"currency":"${user.currencyDetails.currencyCode}","campaignId":"school-meals","provider":"stripe","paymentMethodType":"card"}""")
        val meals = Regex("\"meals\":(\\d+)").find(call(server, "GET", "api/v2.0/payments/${user.userHash}/transactions"))!!.groupValues[1].toInt()

        val items = reel()
        assertEquals(ReelUiItem.UserMealsShared(meals), items.filterIsInstance<ReelUiItem.UserMealsShared>().single())
        val impact = items.filterIsInstance<ReelUiItem.Impact>().single()
        assertEquals(1, impact.campaignsSupported)
        assertEquals(1, impact.newSupporters)
        assertEquals(meals, impact.mealsShared)
    }

    @Test
    fun `a user who has not given this year gets the reel without personal slides`() {
        startOn(server)
        val items = reel()
        assertEquals(emptyList<ReelUiItem>(), items.filter { it is ReelUiItem.UserMealsShared || it is ReelUiItem.UserCampaigns })
        assertEquals(0, items.filterIsInstance<ReelUiItem.Impact>().single().campaignsSupported)
    }
}
