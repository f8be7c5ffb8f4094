/*
 * Tests the one-off donation flow end to end against a local BackendServer. Each test opens
 * DonationSelectionActivity from a plain host activity, either through the deep link handler or
 * through its starter. It then drives the picker, checkout, payment method sheets and thank-you
 * screen. open signs a user in, captures the intent that the host started and builds the activity
 * while holding the server's lock, so the loading spinner is checked before the data arrives.
 * payOn moves from the picker to the checkout and pays with its default method. The tests then
 * check dialogs, snack bars and the transactions the backend recorded.
 */
package org.velrebex.app.donations

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CardMultilineWidget
import java.math.BigDecimal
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
import org.velrebex.app.assertServedText
import org.velrebex.app.challenge.checkout.ChallengeCheckoutFragment
import org.velrebex.app.deeplinks.DeeplinkHandler
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.main.HOME_SELECTED_EXTRA
import org.velrebex.app.main.MainActivity
import org.velrebex.app.main.NavigationType
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.paymenterror.PaymentErrorDialog
import org.velrebex.app.startOn
import org.velrebex.app.tap
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.app.thankyou.ThankYouFragment
import org.velrebex.app.variable.VariableAmountFragment
import org.velrebex.core.user.User
import org.velrebex.stubs.backend.BackendServer

/** Donating once on the donation screen, as the app's deep link handler opens it for `now?campaign=&meals=` (over the main screen). */
@RunWith(AppRunner::class)
class DonationTest {
    private val server = BackendServer.start(0)
    /**
     * Set in open through startOn; donations() and the direct backend calls use its userHash, so
     * open must run before them.
     */
    private lateinit var user: User

    @After
    fun tearDown() {
        // The accepted payment is set on the PaymentsClient class itself, so it is cleared here to
        // keep it from carrying into the next test.
        PaymentsClient.acceptPayments(null)
        server.close()
    }

    /**
     * By default a screen counts as loaded once the campaign caption has text; a test that expects
     * an error passes { true } instead.
     */
    private fun openFromLink(link: String, loaded: (DonationSelectionActivity) -> Boolean = { it.text(R.id.donationPickerCampaignCaption).isNotEmpty() }) =
        open(loaded) { DeeplinkHandler(it).handleDeeplink(Uri.parse(link)) }

    /** The donation screen that [start] opens from another screen of the app, once [loaded]. */
    private fun open(loaded: (DonationSelectionActivity) -> Boolean, start: (Activity) -> Unit): DonationSelectionActivity {
        user = startOn(server)
        // A plain Activity hosts the start; Robolectric records the intents it starts instead of
        // opening them.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        // Drains the host's started intents until none remain and picks the last one aimed at
        // DonationSelectionActivity; last throws if there is none.
        val intent = generateSequence { shadowOf(host).nextStartedActivity }
            .last { it.component?.className == DonationSelectionActivity::class.java.name }
        // while the picker loads (the backend's answer held) its spinner shows
        val activity = synchronized(server) { Robolectric.buildActivity(DonationSelectionActivity::class.java, intent).setup().get().also {
            assertTrue((it.findViewById<ViewGroup>(R.id.donationProgressContainer).getChildAt(0) as? ProgressBar)?.isShown == true) } }
        idleUntil { loaded(activity) }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Gives the chosen meals on the checkout with the method that it shows first (the user's default); returns the checkout. */
    private fun payOn(activity: DonationSelectionActivity): Fragment {
        tap(activity.findViewById<View>(R.id.donationPickerButton))
        // The description fills once the checkout has loaded the user's payment methods, so the
        // header texts checked next are on screen.
        idleUntil { activity.findViewById<TextView>(R.id.paymentMethodDescriptionTextView)?.text?.isNotEmpty() == true }
        // the method's header and change link in the backend's texts
        assertServedText(R.string.donation_checkout_paymentmethod_title, activity.findViewById(R.id.paymentMethodHeader))
        assertServedText(R.string.payment_method_modify_cta, activity.findViewById(R.id.paymentMethodChange))
        // the checkout covers the picker, its button within reach
        idleUntil { inWindow(activity.findViewById(R.id.checkoutButton)) }
        assertServedText(R.string.donate_cta, activity.findViewById(R.id.checkoutButton))
        val checkout = activity.supportFragmentManager.fragments.last() // before its loading dialog joins the fragments
        // The ?. lets a layout with no loading view pass, the same as one whose loading view is
        // hidden.
        assertFalse(checkout.requireView().findViewById<View>(R.id.contentStateLoading)?.isShown == true) // no spinner beside its content
        tap(activity.findViewById<View>(R.id.checkoutButton))
        return checkout
    }

    /** The action (retry), or the [part] named, of the snack bar shown in [root]'s window. */
    private fun snackbar(root: View, part: Int = com.google.android.material.R.id.snackbar_action): String? =
        root.rootView.findViewById<TextView>(part)?.takeIf { it.isShown }?.text?.toString()

    /**
     * Fetches the user's transactions as raw text; the tests check only whether a campaign slug
     * appears in it.
     */
    private fun donations() = call(server, "GET", "api/v2.0/payments/${user.userHash}/transactions")

    @Test
    fun `the deep link opens the donation screen with its campaign and meals`() {
        // 15 meals is no basket's: the backend's variable item holds them
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=15")
        assertEquals("Food after disasters", activity.text(R.id.donationPickerCampaignCaption))
        // 15 meals cost $12.00, which is $0.80 a meal, the same as the minimum amount in the
        // custom amount test.
        assertEquals("$12.00", activity.text(R.id.donationPickerAmountHeader))
        assertEquals("15 meals", activity.text(R.id.donationPickerMealsHeader))
        assertEquals("Give 15 meals", activity.text(R.id.donationPickerButton))
        assertServedText(R.string.donationpicker_footer_allmeals, activity.findViewById(R.id.donationPickerProvideText))
        assertServedText(R.string.donationpicker_footer_unwfp, activity.findViewById(R.id.donationPickerWFPText))
        assertTrue(inWindow(activity.findViewById(R.id.donationPickerButton)))
        // a link with an interval is the monthly picker's
        assertFalse(DonationSelectionActivity.Starter.canHandle(Uri.parse("https://app.example/now?interval=monthly")))
    }

    @Test
    fun `a link with an empty meals value opens the donation screen with its campaign`() {
        // An empty meals value still opens the screen; only the campaign caption is checked.
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=")
        assertEquals("Food after disasters", activity.text(R.id.donationPickerCampaignCaption))
    }

    @Test
    fun `given for a challenge, the meals go to the challenge's checkout`() {
        val activity = open({ it.text(R.id.donationPickerCampaignCaption).isNotEmpty() }) {
            // Opens the screen for campaign school-meals on behalf of challenge challenge-harvest
            // through the starter, not through a link.
            DonationSelectionActivity.start(it, "school-meals", "challenge-harvest")
        }
        val checkout = payOn(activity)
        // With a challenge id, the checkout is the challenge's own fragment type.
        assertTrue(checkout is ChallengeCheckoutFragment)
        // The campaign header ends at or above the checkout button's top edge, so the two do not
        // overlap.
        assertTrue(activity.findViewById<View>(R.id.checkoutCampaignHeader).bottom <= activity.findViewById<View>(R.id.checkoutButton).top)
        // its default method, Google Pay, hands over the wallet's card, which the billing declines: the declined
        // dialog, and the challenge gets nothing
        idleUntil { checkout.childFragmentManager.fragments.any { it is PaymentErrorDialog } }
        // The challenge's raised meals stay at 12400, so the declined payment added nothing.
        assertTrue(call(server, "GET", "api/v2.0/challenges/challenge-harvest").contains("\"mealsRaised\":12400"))
    }

    @Test
    fun `a campaign that the backend does not know gets the retry`() {
        // For an unknown campaign the caption never fills, so loading is treated as done at once
        // and the retry snack bar is awaited instead.
        val activity = openFromLink("https://app.example/now?campaign=unknown") { true }
        idleUntil { snackbar(activity.window.decorView) == "Retry" }
        // The caption stays empty after the error.
        assertEquals("", activity.text(R.id.donationPickerCampaignCaption))
    }

    @Test
    fun `Google Pay pays the meals, the backend records the donation and the thank-you shows it`() {
        // The payment data Google Pay returns: a token carrying a nonce.
        PaymentsClient.acceptPayments("""{"paymentMethodData":{"tokenizationData":{"token":"{\"androidPayCards\":[{\"nonce\":\"gpay-nonce\"}]}"}}}""")
        // Billing is set to pay here; the declined Google Pay test below never sets it.
        server.billing.setPaid(true)
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=25")
        payOn(activity)

        idleUntil { activity.findViewById<View>(R.id.thankYouBody)?.isShown == true }
        // The thank-you text carries the chosen meal count, 25.
        assertEquals("Your donation shares 25 meals.", activity.text(R.id.thankYouBody))
        idleUntil { inWindow(activity.findViewById(R.id.thankYouBody)) }
        assertTrue(donations().contains("emergency-relief"))
        // the backend's thank-you offers monthly giving to a user without it: its button opens the Monthly tab
        assertFalse(activity.findViewById<View>(R.id.primaryButton).isShown)
        tap(activity.findViewById<TextView>(R.id.upsellButton).apply { assertEquals("Give this every month", text.toString()) })
        // The intent that the upsell tap started: MainActivity with the Subscription tab selected.
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tab.component!!.className)
        assertEquals(NavigationType.Subscription, tab.getSerializableExtra(HOME_SELECTED_EXTRA))
    }

    @Test
    fun `a subscriber's thank-you offers no monthly giving, only the share`() {
        PaymentsClient.acceptPayments("""{"paymentMethodData":{"tokenizationData":{"token":"{\"androidPayCards\":[{\"nonce\":\"gpay-nonce\"}]}"}}}""")
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=25")
        // The user subscribes at the backend after the screen opens but before paying, so the
        // thank-you sees a subscriber.
        subscribe(server, user, BigDecimal("30"))
        server.billing.setPaid(true)
        payOn(activity)

        idleUntil { activity.findViewById<View>(R.id.thankYouBody)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.primaryButton).isShown)
        assertFalse(activity.findViewById<View>(R.id.upsellButton).isShown)
        // its close button, in the window, ends the screen
        tap(activity.findViewById<View>(R.id.closeView))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a declined card shows the payment error and records nothing`() {
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=25")
        // a card the user keeps at the backend (its default method); the billing declines it
        call(server, "POST", "api/v2.0/payments/${user.userHash}/methods/pm_card_4242/confirm", """{"provider":"stripe"}""")
        val checkout = payOn(activity)

        idleUntil { checkout.childFragmentManager.fragments.any { it is PaymentErrorDialog } }
        assertFalse(activity.supportFragmentManager.fragments.any { it is ThankYouFragment })
        assertFalse(donations().contains("emergency-relief"))

        // the backend's texts of a declined card: title, text and both buttons
        val dialog = checkout.childFragmentManager.fragments.first { it is PaymentErrorDialog } as PaymentErrorDialog
        val alert = dialog.dialog as AlertDialog
        assertEquals("Your card was declined", alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Your bank declined this payment. Please try another card or payment method.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Use another method", alert.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Contact support", alert.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // its support button writes to support with the app's version and the device
        tap(alert.getButton(DialogInterface.BUTTON_NEGATIVE))
        // Assigned inside idleUntil's condition, once a started intent is the mail one.
        lateinit var mail: Intent
        // Each poll takes one started intent off the queue, so earlier intents are skipped until
        // an ACTION_SENDTO intent arrives.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { mail = it }?.action == Intent.ACTION_SENDTO }
        assertEquals("support@donor-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The subject holds the app's version; the body, checked next, holds the SDK level, brand
        // and model.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("8.1.0"))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Android ${Build.VERSION.SDK_INT}, ${Build.BRAND} ${Build.MODEL}"))
    }

    @Test
    fun `Google Pay whose charge the billing declines shows the declined dialog and records nothing`() {
        // No card is stored and billing is not set to pay, so payOn pays with the default method,
        // Google Pay.
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=25")
        val checkout = payOn(activity)

        idleUntil { checkout.childFragmentManager.fragments.any { it is PaymentErrorDialog } }
        assertFalse(activity.supportFragmentManager.fragments.any { it is ThankYouFragment })
        assertFalse(donations().contains("emergency-relief"))
    }

    @Test
    fun `a new card that cannot reach Stripe shows its error and is not kept`() {
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=25")
        tap(activity.findViewById<View>(R.id.donationPickerButton))
        idleUntil { activity.findViewById<TextView>(R.id.paymentMethodDescriptionTextView)?.text?.isNotEmpty() == true }
        // The checkout, taken as the last fragment once its payment method text has filled.
        val checkout = activity.supportFragmentManager.fragments.last()
        tap(activity.findViewById<View>(R.id.paymentMethodChange))
        // The method sheet is a child of the checkout; its view becomes non-null once the sheet
        // has been created.
        idleUntil { checkout.childFragmentManager.findFragmentByTag("PaymentMethodBottomSheetFragment")?.view != null }
        val add = checkout.childFragmentManager.findFragmentByTag("PaymentMethodBottomSheetFragment")!!.requireView()
            .findViewById<ViewGroup>(R.id.addPaymentTypeButton)
        // The add row's second child is its label.
        assertServedText(R.string.payment_method_add_cta, add.getChildAt(1) as TextView) // the row says what it adds
        tap(add)
        lateinit var types: RecyclerView
        idleUntil {
            checkout.childFragmentManager.findFragmentByTag("PaymentTypePickerFragment")?.view
                ?.findViewById<RecyclerView>(R.id.paymentTypePickerRecyclerView)?.also { types = it }?.adapter != null
        }
        idleUntil { types.childCount > 0 } // the picker lays its types out: none is clicked by hand
        // The first row of the type picker is the card type.
        tap(types.getChildAt(0)) // the card
        lateinit var cardInput: View
        idleUntil { checkout.childFragmentManager.findFragmentByTag("CardInputFragment")?.view?.also { cardInput = it } != null }
        assertNotNull(cardInput.background) // its window is transparent: the form draws its own over the saved methods
        cardInput.findViewById<CardMultilineWidget>(R.id.cardForm).apply {
            // A well-formed card number, a future expiry and a three-digit CVC, so the form
            // accepts the input and the error comes from the card's trip to Stripe.
            setCardNumber("4242424242424242")
            setExpiryDate(12, 2030)
            setCvcCode("123")
        }
        tap(cardInput.findViewById<View>(R.id.addCreditCardButton))

        // The snack bar is looked for from the card input's window, where the form shows its
        // error.
        idleUntil { snackbar(cardInput) == "Try again" }
        // The backend's methods list holds no card entry, so the failed card was not kept.
        assertFalse(call(server, "GET", "api/v2.0/payments/${user.userHash}/methods").contains("\"card\""))
    }

    @Test
    fun `paying with no method chosen opens the payment type picker and records nothing`() {
        val activity = openFromLink("https://app.example/now?campaign=emergency-relief&meals=25")
        // the user added a second card and deleted it: the first one is kept, and none is the default any more
        call(server, "POST", "api/v2.0/payments/${user.userHash}/methods/pm_card_4242/confirm", """{"provider":"stripe"}""")
        call(server, "POST", "api/v2.0/payments/${user.userHash}/methods/pm_card_5555/confirm", """{"provider":"stripe"}""")
        call(server, "DELETE", "api/v2.0/payments/${user.userHash}/methods/pm_card_5555")
        tap(activity.findViewById<View>(R.id.donationPickerButton))
        // The checkout is ready once its loading progress is gone; no method description is
        // awaited, since none is chosen.
        idleUntil { activity.findViewById<View>(R.id.paymentLoadingProgress)?.visibility == View.GONE }
        tap(activity.findViewById<View>(R.id.checkoutButton))

        // The current method fragment sits among the checkout's children; single() fails unless
        // there is exactly one.
        val methods = activity.supportFragmentManager.fragments.last().childFragmentManager.fragments
            .filterIsInstance<CurrentPaymentMethodFragment>().single()
        // With no method chosen, the checkout button opens the type picker instead of charging.
        idleUntil { methods.childFragmentManager.findFragmentByTag("PaymentTypePickerFragment")?.view != null }
        assertServedText(R.string.payment_method_add_cta, activity.findViewById(R.id.paymentMethodAdd))
        assertFalse(donations().contains("emergency-relief"))
    }

    @Test
    fun `a custom amount needs a number of at least the minimum`() {
        val activity = openFromLink("https://app.example/now")
        tap(activity.findViewById<View>(R.id.donationPickerAmountHeader))
        // Runs the posted main-looper tasks, so the amount dialog is added before it is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("variableAmountFragment") as VariableAmountFragment
        idleUntil { dialog.view?.findViewById<View>(R.id.variableAmountContainer)?.isShown == true }
        val input = dialog.requireView().findViewById<TextInputLayout>(R.id.variableAmountInputLayout)
        // its window is transparent: the sheet draws its own background over the picker
        assertNotNull((dialog.requireView().findViewById<View>(R.id.variableAmountContainer).parent as View).background)
        // Sets the text, taps confirm and drains the looper, so a validation error or the
        // dismissal is applied before the checks.
        fun enter(amount: String) {
            input.editText!!.setText(amount)
            tap(dialog.requireView().findViewById<View>(R.id.amountConfirmButton))
            shadowOf(Looper.getMainLooper()).idle()
        }

        enter("")
        assertEquals("Please enter an amount", input.error.toString())
        // 0.50 is below the $0.80 minimum.
        enter("0.50")
        assertEquals("The smallest amount is $0.80", input.error.toString())
        // 3.10 at $0.80 a meal is 3.875 meals; it is raised to 4 meals, which is $3.20.
        enter("3.10")
        // raised to whole meals at the meal rate, which the snack bar says
        idleUntil { snackbar(activity.window.decorView, com.google.android.material.R.id.snackbar_text) == "Your amount has been rounded to whole meals." }
        // A valid amount dismisses the dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("variableAmountFragment"))
        assertEquals("$3.20", activity.text(R.id.donationPickerAmountHeader))
    }

    @Test
    fun `the FAQ sheet shows the campaign's questions from the backend`() {
        val activity = openFromLink("https://app.example/now?campaign=school-meals")
        tap(activity.findViewById<View>(R.id.donationPickerFAQButton))
        lateinit var list: RecyclerView
        idleUntil {
            val sheet = activity.supportFragmentManager.findFragmentByTag("FaqTag")?.view
            // Waits until the FAQ sheet's adapter holds the campaign's two questions, and captures
            // list for the checks below.
            sheet?.findViewById<RecyclerView>(R.id.faqRecyclerView)?.also { list = it }?.adapter?.itemCount == 2
        }
        // An adapter count of 2 does not mean the rows are laid out; this waits until both rows
        // exist as children.
        idleUntil { list.childCount == 2 }
        val question = list.getChildAt(0).findViewById<TextView>(R.id.faqQuestionLabel)
        assertEquals("Where do the meals go?", question.text.toString())
        // each question stands above its answer
        assertTrue(inWindow(question) && question.bottom <= list.getChildAt(0).findViewById<TextView>(R.id.faqAnswerLabel).top)
    }
}
