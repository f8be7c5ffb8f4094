/*
 * Tests drive the upsell screen under Robolectric against a BackendServer that each test instance
 * starts and tearDown closes. Each test first builds the user's state on the server through direct
 * HTTP calls, using the helpers imported from MonthlyGivingTest's companion. It then opens
 * MainActivity followed by UpsellActivity, polls with idleUntil until the fragment has loaded, and
 * checks both the views and the server's subscription list. Billing is switched to paid only
 * around calls that must succeed, so a charge made while it is unpaid is declined.
 */
package org.velrebex.app.subscription.upsell

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.android.translation.TranslationKey
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.tap
import org.velrebex.app.main.MainActivity
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.app.payments.paymenterror.PaymentErrorDialog
import org.velrebex.app.startOn
import org.velrebex.app.ui.LoadingDialog
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.app.table.MonthlyGivingTest.Companion.signIn
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.core.user.User
import org.velrebex.stubs.backend.BackendServer

/** The upsell screen (started by its Intent): the user's last one-off donation offered as monthly giving. */
@RunWith(AppRunner::class)
class UpsellTest {
    private val server = BackendServer.start(0)
    /**
     * Set by donatedOnce or directly by a test; subscriptions() reads it, so calling that helper
     * before a user exists throws.
     */
    private lateinit var user: User

    @After
    fun tearDown() = server.close()

    /** A signed-in user who gave 20 dollars once to a campaign, paid with a card that the backend keeps. */
    private fun donatedOnce() {
        user = startOn(server)
        signIn(server, user)
        // Paid only for this one donation: turning it off again leaves later charges declined
        // unless a test sets it back, which the first test does before confirming and the
        // declined-charge test does not.
        server.billing.setPaid(true)
        call(server, "POST", "api/v2.0/payments/${user.userHash}/transactions",
            """{"amount":20,"currency":"USD","campaignId":"emergency-relief","provider":"stripe","paymentMethodType":"card","paymentMethodToken":"pm_card_4242"}""")
        server.billing.setPaid(false)
    }

    /**
     * Builds MainActivity before UpsellActivity and returns the fragment hosted in
     * upsellFragmentContainer; the cast throws if that container holds anything else.
     */
    private fun open(): UpsellCheckoutFragment {
        // the main screen logs the user in as the start leaves it (the user's hash moves to the session that both clients keep)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("STMPreferences", Context.MODE_PRIVATE)
        // Blocks until the saved hash reads the same as the default given for a missing key, so
        // UpsellActivity is built only after the main screen's log-in has moved it.
        idleUntil { prefs.getString("saved_user_hash", "") == "" }
        val activity = Robolectric.buildActivity(UpsellActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.upsellFragmentContainer) as UpsellCheckoutFragment
    }

    /** The offer, once it and the payment method's state have loaded. */
    private fun offer(method: Boolean = true): UpsellCheckoutFragment = open().also { fragment ->
        idleUntil {
            // Both modes require the campaign text; with a method they also wait for its
            // description, and without one for the add-method control to be shown instead.
            fragment.view?.findViewById<TextView>(R.id.checkoutCampaignText)?.text?.isNotEmpty() == true &&
                (if (method) fragment.text(R.id.paymentMethodDescriptionTextView).isNotEmpty() else fragment.view?.findViewById<TextView>(R.id.paymentMethodAdd)?.isShown == true)
        }
    }

    /**
     * Yields an empty string when the view or the TextView is missing, so polling on an unloaded
     * fragment compares rather than throws.
     */
    private fun UpsellCheckoutFragment.text(id: Int) = view?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** Taps the confirm button where it is drawn, below the offer. */
    private fun UpsellCheckoutFragment.confirm() = requireView().findViewById<TextView>(R.id.confirmButton).let {
        tap(it)
    }

    /**
     * Null while no dialog is showing, so idleUntil keeps polling until a visible dialog carries
     * the expected message.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun subscriptions() = call(server, "GET", "api/v2.0/payments/${user.userHash}/subscriptions")

    @Test
    fun `the last donation is offered monthly, and confirmed with the billing paid the backend holds the subscription`() {
        donatedOnce()
        val fragment = offer()
        assertEquals("Food after disasters", fragment.text(R.id.checkoutCampaignText))
        assertEquals("$20.00", fragment.text(R.id.checkoutAmount))
        assertServedText(TranslationKey.SubscriptionPickerCta, fragment.text(R.id.confirmButton))
        // the pay button below the payment method that it charges
        assertTrue(fragment.requireView().let { it.findViewById<View>(R.id.paymentMethodLayout).bottom <= it.findViewById<View>(R.id.confirmButton).top })
        // the amount's label above its value
        assertTrue(fragment.requireView().let { it.findViewById<View>(R.id.amountTitle).bottom <= it.findViewById<View>(R.id.amountTextView).top })

        // Paid just before confirming, so the subscription's charge goes through.
        server.billing.setPaid(true)
        fragment.confirm()

        // The confirmation dialog's message is the campaign's caption, which shows the dialog has
        // opened.
        idleUntil { dialogMessage() == "Food after disasters" }
        assertTrue(subscriptions().contains("\"active\":true"))
        // the confirmation's title and its button, which closes the screen
        val confirmation = ShadowDialog.getLatestDialog() as AlertDialog
        assertServedText(TranslationKey.SubscriptionManagementMembershipCreated, confirmation.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        val done = confirmation.getButton(DialogInterface.BUTTON_POSITIVE)
        assertServedText(TranslationKey.SubscriptionUpsellConfirmationCta, done.text)
        tap(done)
        idleUntil { fragment.requireActivity().isFinishing }
        // The amount and campaignId come from the one-off donation made in donatedOnce.
        assertTrue(subscriptions().contains("\"amount\":20,") && subscriptions().contains("\"campaignId\":\"emergency-relief\""))
        // the 30-day trial: nothing is charged now, the first charge is when the trial ends
        fun field(json: String, name: String) = Regex("\"$name\":\"([^\"]+)\"").find(json)!!.groupValues[1]
        // The subscription's own path, built from the subscriptionId in the list.
        val subscription = "api/v2.0/payments/${user.userHash}/subscriptions/${field(subscriptions(), "subscriptionId")}"
        assertTrue(call(server, "GET", subscription).contains("\"totalAmount\":0,"))
        // ZonedDateTime equality also compares the zone, so the next billing date must be exactly
        // createTime plus 30 days in the same zone.
        assertEquals(ZonedDateTime.parse(field(subscriptions(), "createTime")).plusDays(30),
            ZonedDateTime.parse(field(call(server, "GET", "$subscription/charges/next"), "nextBillingDate")))
    }

    @Test
    fun `a declined charge shows the payment error and creates nothing`() {
        donatedOnce()
        val fragment = offer()
        // Billing is still unpaid after donatedOnce, so this charge is declined.
        fragment.confirm()

        idleUntil { fragment.childFragmentManager.fragments.any { it is PaymentErrorDialog } }
        // The list body must be exactly an empty JSON array: the failed charge left no
        // subscription behind.
        assertEquals("[]", subscriptions())
    }

    @Test
    fun `an offer that cannot be loaded (no one-off donation yet) gets the retry`() {
        // No donation and no sign-in, so the server has no one-off donation to offer.
        user = startOn(server)
        val fragment = open()

        idleUntil { fragment.view?.findViewById<View>(R.id.generalRetryButton)?.isShown == true }
        assertEquals("", fragment.text(R.id.checkoutCampaignText))
    }

    @Test
    fun `a user who already gives monthly gets the dialog, no offer, and leaves the screen with it`() {
        donatedOnce()
        // Adds an active monthly subscription of 30 with no trial on top of the one-off donation.
        subscribe(server, user, 30.toBigDecimal())
        val fragment = open()

        // The safe cast keeps polling while the latest dialog is not an AlertDialog.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertServedText(TranslationKey.ThankyouMonthlyAlreadyDonatingTitle, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertServedText(TranslationKey.ThankyouMonthlyAlreadyDonatingBody, dialogMessage())
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE).also { assertServedText(TranslationKey.GeneralOkText, it.text) })
        idleUntil { fragment.requireActivity().isFinishing }
        assertEquals("", fragment.text(R.id.checkoutCampaignText))
    }

    @Test
    fun `with no payment method chosen, confirming opens the payment type picker and creates nothing`() {
        donatedOnce()
        // the user added another card and deleted it: the first one is kept, and none is the default any more
        call(server, "POST", "api/v2.0/payments/${user.userHash}/methods/pm_card_5555/confirm", """{"provider":"stripe"}""")
        call(server, "DELETE", "api/v2.0/payments/${user.userHash}/methods/pm_card_5555")
        val fragment = offer(method = false)
        fragment.confirm()

        idleUntil { fragment.childFragmentManager.fragments.any { it is PaymentTypePickerFragment } }
        // No LoadingDialog is left in the activity's fragment manager: confirming without a method
        // goes straight to the picker.
        assertFalse(fragment.requireActivity().supportFragmentManager.fragments.any { it is LoadingDialog })
        assertEquals("[]", subscriptions())
    }
}
