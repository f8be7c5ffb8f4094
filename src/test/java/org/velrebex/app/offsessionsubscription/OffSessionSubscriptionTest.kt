package org.velrebex.app.offsessionsubscription

import android.app.Activity
import android.widget.TextView
import com.bumptech.glide.Glide
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.core.user.PendingSubscriptionChargeConfirmation
import org.velrebex.stubs.backend.BackendServer

/** The confirmation of a monthly charge that the card's bank holds, as the splash screen opens it for the user. */
@RunWith(AppRunner::class)
class OffSessionSubscriptionTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() {
        server.close()
        Glide.tearDown()
    }

    @Test
    fun `the held charge shows for confirmation`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        server.requireChargeConfirmation(user.userHash)
        // the user's pending confirmation as the splash screen gets it at the next start
        val held = Regex("\"pendingSubscriptionChargeConfirmation\":\\{\"subscriptionId\":\"([^\"]+)\"")
            .find(call(server, "GET", "api/v2.0/users/${user.userHash}"))!!.groupValues[1]
        val pending = PendingSubscriptionChargeConfirmation(held)
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        OffSessionSubscriptionActivity.start(splash, pending)
        val screen = Robolectric.buildActivity(OffSessionSubscriptionActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        idleUntil { screen.findViewById<TextView>(R.id.scaAmountText)?.text?.isNotEmpty() == true }
        assertTrue(screen.findViewById<TextView>(R.id.scaAmountText).text.contains("30"))
    }
}
