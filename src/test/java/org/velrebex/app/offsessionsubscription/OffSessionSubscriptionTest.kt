package org.velrebex.app.offsessionsubscription

import android.widget.TextView
import java.math.BigDecimal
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
import org.velrebex.app.idleUntil
import org.velrebex.app.splash.SplashActivity
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.stubs.backend.BackendServer

/** The confirmation of a monthly charge that the card's bank holds, as the splash screen opens it for the user. */
@RunWith(AppRunner::class)
class OffSessionSubscriptionTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    @Test
    fun `the start opens the held charge for confirmation`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        server.requireChargeConfirmation(user.userHash)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil(30_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(OffSessionSubscriptionActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(OffSessionSubscriptionActivity::class.java, opened).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.scaAmountText)?.text?.isNotEmpty() == true }
        assertTrue(screen.findViewById<TextView>(R.id.scaAmountText).text.contains("30"))
        assertServedText(R.string.sca_subscription_cta_unauthorized, screen.findViewById(R.id.authorizationButton))
    }
}
