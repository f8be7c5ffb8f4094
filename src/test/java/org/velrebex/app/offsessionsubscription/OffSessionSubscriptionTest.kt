/*
 * One test follows a monthly charge that needs the card holder's confirmation, from the splash
 * screen to the answer. The server gets a user with a 30 subscription and is told to require
 * confirmation, and the splash screen must then open `OffSessionSubscriptionActivity`. The test
 * checks that screen's amount, layout and button label, taps authorize, and finds the Stripe relay
 * activity among the activities started for a result. It runs the relay and hands its result back
 * to the screen. It expects an error snackbar, no `LoadingDialog`, and `sca_required` as the
 * latest subscription status on the server.
 */
package org.velrebex.app.offsessionsubscription

import android.app.Activity
import android.view.View
import android.widget.TextView
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.splash.SplashActivity
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.latest
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.app.tap
import org.velrebex.app.ui.LoadingDialog
import org.velrebex.stubs.backend.BackendServer

/** The confirmation of a monthly charge that the card's bank holds, as the splash screen opens it for the user. */
@RunWith(AppRunner::class)
class OffSessionSubscriptionTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    @Test
    fun `the start opens the held charge, and its confirmation ends with what Stripe answers`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        // This has to come before the splash screen starts, so that startup finds the held charge.
        server.requireChargeConfirmation(user.userHash)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil(30_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(OffSessionSubscriptionActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(OffSessionSubscriptionActivity::class.java, opened).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.scaAmountText)?.text?.isNotEmpty() == true }
        assertTrue(screen.findViewById<TextView>(R.id.scaAmountText).text.contains("30"))
        // The total label must end above the amount value.
        assertTrue(screen.findViewById<View>(R.id.scaTotalText).bottom <= screen.findViewById<View>(R.id.scaAmountText).top) // label, then value
        assertFalse(screen.findViewById<View>(R.id.appName).isShown) // no code fills it
        assertServedText(R.string.sca_subscription_cta_unauthorized, screen.findViewById(R.id.authorizationButton))

        // confirm: Stripe's relay screen hands its answer back (here its refusal: no Stripe server is reached)
        tap(screen.findViewById<View>(R.id.authorizationButton))
        var found: ShadowActivity.IntentForResult? = null
        idleUntil(30_000) {
            // `generateSequence` takes queued start-for-result intents until it reaches the relay
            // or the queue returns null. Any intents taken before the relay are dropped.
            found = generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == "com.stripe.android.view.PaymentRelayActivity" }
            found != null
        }
        val relayed = found!!
        @Suppress("UNCHECKED_CAST")
        val relayClass = Class.forName(relayed.intent.component!!.className) as Class<Activity>
        val relay = Robolectric.buildActivity(relayClass, relayed.intent).setup().get()
        // The relay has already finished after setup, so its result code and intent are ready to
        // read.
        assertTrue(relay.isFinishing)
        // The relay's result is handed back to the screen as the answer to its request.
        shadowOf(screen).receiveResult(relayed.intent, shadowOf(relay).resultCode, shadowOf(relay).resultIntent)
        val snackbar = { screen.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) }
        idleUntil { snackbar() != null }
        assertEquals(screen.getString(R.string.error_loading_app), snackbar()!!.text.toString())
        assertTrue(screen.supportFragmentManager.fragments.none { it is LoadingDialog })
        // The latest subscription state on the server still shows `sca_required`.
        assertTrue(latest(server, user).contains("\"status\":\"sca_required\""))
    }
}
