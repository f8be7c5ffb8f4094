/*
 * Tests SubscriptionSelectionActivity against a local BackendServer using MonthlyGivingTest's
 * helpers. picker prepares a signed-in user whose earlier subscription was created and then
 * deleted. It then builds the activity, logs its presenter in and waits for the basket pager.
 * subscribeOn waits until the payment part shows the card, then taps the main button. Whether the
 * backend creates the subscription depends on paid or unpaid billing and on reachability. The
 * tests read the result back as JSON text through call or latest. Further tests cover the custom
 * amount sheet, the method sheets and a guest who is sent to USIActivity.
 */
package org.velrebex.app.subscription

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.app.payments.paymenterror.PaymentErrorDialog
import org.velrebex.app.startOn
import org.velrebex.app.subscription.thankyou.SubscriptionThankYouFragment
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.app.table.MonthlyGivingTest.Companion.latest
import org.velrebex.app.table.MonthlyGivingTest.Companion.loginOnApp
import org.velrebex.app.table.MonthlyGivingTest.Companion.signIn
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.app.tap
import org.velrebex.core.user.User
import org.velrebex.stubs.backend.BackendServer

/** Starting a monthly subscription on the picker, as the Monthly tab's onboarding and the home cards open it. */
@RunWith(AppRunner::class)
class SubscriptionSelectionTest {
    /**
     * Port 0 has the system pick a free port; tearDown closes the server after each test.
     */
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    /** A signed-in user with a card kept from an earlier donation, on the picker with its baskets shown. */
    private fun picker(): Pair<User, SubscriptionSelectionActivity> {
        // startOn gives the app a user on this server, and signIn makes that user a signed-in one.
        val user = startOn(server)
        signIn(server, user)
        // a card kept from an earlier subscription, cancelled since
        subscribe(server, user, BigDecimal("30"))
        // The regex takes the subscriptionId value from the latest subscription's JSON; deleting
        // that subscription leaves the user with no active one.
        val earlier = Regex("\"subscriptionId\":\"([^\"]+)\"").find(call(server, "GET", "api/v2.0/payments/${user.userHash}/subscriptions/latest"))!!.groupValues[1]
        call(server, "DELETE", "api/v2.0/payments/${user.userHash}/subscriptions/$earlier")
        val activity = Robolectric.buildActivity(SubscriptionSelectionActivity::class.java).setup().get()
        // The presenter is logged in directly, and a shown pager is the sign that the baskets have
        // loaded.
        loginOnApp(activity.presenter)
        idleUntil { activity.findViewById<View>(R.id.subscriptionViewPager)?.isShown == true }
        return user to activity
    }

    private fun subscribeOn(activity: SubscriptionSelectionActivity) {
        // the card is the selected method once the payment part has loaded it
        idleUntil { activity.findViewById<View>(R.id.SubscriptionPaymentFragment) != null && activity.paymentMethodLoaded() }
        tap(activity.findViewById<View>(R.id.subscriptionCta))
    }

    /**
     * Finds the payment fragment by its simple class name; it counts as loaded once its
     * description text is non-empty.
     */
    private fun SubscriptionSelectionActivity.paymentMethodLoaded() =
        supportFragmentManager.fragments.any { it.javaClass.simpleName == "CurrentPaymentMethodFragment" &&
            it.view?.findViewById<TextView>(R.id.paymentMethodDescriptionTextView)?.text?.isNotEmpty() == true }

    @Test
    fun `with the billing paid the subscription is created at the backend and its thank-you shows`() {
        val (user, activity) = picker()
        // Billing is paid before the tap, so the charge goes through.
        server.billing.setPaid(true)
        subscribeOn(activity)

        idleUntil { activity.supportFragmentManager.findFragmentByTag("SubscriptionThankYouFragment") is SubscriptionThankYouFragment }
        // The backend's latest subscription is active.
        assertTrue(call(server, "GET", "api/v2.0/payments/${user.userHash}/subscriptions/latest").contains("\"active\":true"))
        // the thank-you covers the picker, its button in reach
        shadowOf(Looper.getMainLooper()).idle()
        val thankYou = activity.supportFragmentManager.findFragmentByTag("SubscriptionThankYouFragment")!!.requireView()
        // An equal height means the thank-you fills the whole content area.
        assertEquals(activity.findViewById<View>(android.R.id.content).height, thankYou.height)
        assertTrue(inWindow(thankYou.findViewById(R.id.subscriptionThankYouButton)))
        assertServedText(R.string.thankyou_subscription_title, thankYou.findViewById(R.id.thankYouHeader))
        assertServedText(R.string.thankyou_subscription_cta, thankYou.findViewById(R.id.subscriptionThankYouButton))
    }

    /** The amount on the picker's current page. */
    private fun SubscriptionSelectionActivity.amountShown(): TextView {
        // Idles the looper, then takes the bound holder of the current item from the pager's inner
        // RecyclerView; the !! fails the test if that page is not bound.
        val pager = findViewById<ViewPager2>(R.id.subscriptionViewPager)
        shadowOf(Looper.getMainLooper()).idle()
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        return page.findViewById(R.id.subscriptionItemAmount)
    }

    @Test
    fun `the picker shows the chosen basket's amount with its button in the window`() {
        val (_, activity) = picker()

        val amount = activity.amountShown()
        // The default basket's amount includes 10.
        assertTrue(amount.text.contains("10"))
        assertTrue(inWindow(amount))
        assertTrue(inWindow(activity.findViewById(R.id.subscriptionCta)))
        assertServedText(R.string.subscription_picker_cta, activity.findViewById(R.id.subscriptionCta))
        // the card's label and the finances link in the backend's texts
        assertServedText(R.string.checkout_amount_monthly, (amount.parent as View).findViewById(R.id.subscriptionMonthlyLabel))
        assertServedText(R.string.subscription_picker_finances_cta, activity.findViewById(R.id.subscriptionFinancesCta))
    }

    @Test
    fun `on the custom amount the button opens the amount sheet, which takes no amount under the minimum`() {
        val (user, activity) = picker()
        server.billing.setPaid(true)
        // from the default basket (10) over 20 and 30 to the custom amount
        activity.findViewById<ViewPager2>(R.id.subscriptionViewPager).apply { currentItem += 3 }
        tap(activity.findViewById<View>(R.id.subscriptionCta))
        // sheet is read again on each call and becomes null once the fragment tagged
        // variableAmountFragment is gone.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("variableAmountFragment")?.view }
        idleUntil { sheet()?.findViewById<View>(R.id.amountConfirmButton)?.isShown == true }
        // enter types the amount, confirms it and idles the looper so that the validation result
        // is shown.
        fun enter(amount: String) {
            sheet()!!.findViewById<EditText>(R.id.variableAmountEditText).setText(amount)
            tap(sheet()!!.findViewById<View>(R.id.amountConfirmButton))
            shadowOf(Looper.getMainLooper()).idle()
        }

        enter("1.00")
        // the backend's monthly minimum in this currency is 3
        assertTrue(sheet()!!.findViewById<TextInputLayout>(R.id.variableAmountInputLayout).error.toString().contains("3"))
        // With 1.00 refused, nothing was charged and the latest subscription is still inactive.
        assertTrue(latest(server, user).contains("\"active\":false"))
        // 5 is at or above the minimum of 3, so the sheet closes and the custom page shows it.
        enter("5")
        idleUntil { sheet() == null }
        // the custom page shows the amount, with its change button and the main one in the window
        assertTrue(activity.amountShown().text.contains("5") && inWindow(activity.amountShown()))
        assertTrue(inWindow(activity.findViewById(R.id.subscriptionChangeAmountCta)) && inWindow(activity.findViewById(R.id.subscriptionCta)))
        assertServedText(R.string.subscription_cancellation_amount_section_button, activity.findViewById(R.id.subscriptionChangeAmountCta))
        subscribeOn(activity)
        // The subscription is created for 5 and is active.
        idleUntil { latest(server, user).contains("\"amount\":5") && latest(server, user).contains("\"active\":true") }
    }

    @Test
    fun `the payment method's change opens the stored methods, whose add row opens the payment types`() {
        val (_, activity) = picker()
        idleUntil { activity.paymentMethodLoaded() }
        tap(activity.findViewById<View>(R.id.paymentMethodChange))
        // sheet gives a DialogFragment's dialog by tag; list gives that dialog's RecyclerView only
        // once it has children, so the waits end when rows exist.
        val sheet = { tag: String -> (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog }
        val list = { tag: String, id: Int -> sheet(tag)?.findViewById<RecyclerView>(id)?.takeIf { it.childCount > 0 } }

        idleUntil { list(PaymentMethodBottomSheetFragment.TAG, R.id.storedPaymentMethodRecyclerView) != null }
        // The first stored row is the kept card, and its label must be inside the window.
        val stored = list(PaymentMethodBottomSheetFragment.TAG, R.id.storedPaymentMethodRecyclerView)!!.getChildAt(0)
        assertTrue(inWindow(stored.findViewById(R.id.paymentMethodLabel)))
        tap(sheet(PaymentMethodBottomSheetFragment.TAG)!!.findViewById<View>(R.id.addPaymentTypeButton))
        idleUntil { list(PaymentTypePickerFragment.TAG, R.id.paymentTypePickerRecyclerView) != null }
        val types = list(PaymentTypePickerFragment.TAG, R.id.paymentTypePickerRecyclerView)!!
        // Every listed payment type row must be inside the window.
        assertTrue((0 until types.childCount).all { inWindow(types.getChildAt(it)) })
        // the types listed, no spinner goes on under them (it spins only while a PayPal method is created)
        assertFalse(sheet(PaymentTypePickerFragment.TAG)!!.findViewById<View>(R.id.paymentMethodTypeProgress).isShown)
    }

    @Test
    fun `a declined charge shows the payment error and creates nothing`() {
        val (user, activity) = picker()
        // Billing stays unpaid, so the charge is declined.
        subscribeOn(activity)

        idleUntil { activity.supportFragmentManager.fragments.any { it is PaymentErrorDialog } }
        // No thank-you is shown, and the latest subscription stays inactive.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("SubscriptionThankYouFragment"))
        assertTrue(call(server, "GET", "api/v2.0/payments/${user.userHash}/subscriptions/latest").contains("\"active\":false"))
    }

    @Test
    fun `a charge that could not reach the backend, retried after a swipe to another basket, subscribes the amount first asked`() {
        val (user, activity) = picker()
        // With the server unreachable, the charge fails and a snackbar with a retry action
        // appears.
        server.setReachable(false)
        subscribeOn(activity)
        val retry = { activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_action) }
        idleUntil { retry()?.let { inWindow(it) } == true }

        // from the default basket (10) to the next one (20), then the retry with the backend back
        activity.findViewById<ViewPager2>(R.id.subscriptionViewPager).apply { currentItem += 1 }
        server.setReachable(true)
        server.billing.setPaid(true)
        tap(retry()!!)
        idleUntil { latest(server, user).contains("\"active\":true") }
        // The retry subscribes 10, the basket chosen before the swipe, not the 20 now shown.
        assertTrue(latest(server, user).contains("\"amount\":10"))
    }

    @Test
    fun `a guest is sent to sign in before anything is charged`() {
        // Without signIn the user stays a guest, so the main button starts USIActivity before any
        // charge.
        startOn(server)
        val activity = Robolectric.buildActivity(SubscriptionSelectionActivity::class.java).setup().get()
        loginOnApp(activity.presenter)
        idleUntil { activity.findViewById<View>(R.id.subscriptionViewPager)?.isShown == true }
        tap(activity.findViewById<View>(R.id.subscriptionCta))

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(USIActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
