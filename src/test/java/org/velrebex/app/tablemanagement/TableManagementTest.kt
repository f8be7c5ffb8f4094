package org.velrebex.app.tablemanagement

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.velrebex.android.translation.TranslationKey
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.boundsIn
import org.velrebex.app.idleUntil
import org.velrebex.app.main.MainActivity
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.app.table.MonthlyGivingTest.Companion.loginOnApp
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.app.tablemanagement.changeamount.ChangeAmountBottomSheetFragment
import org.velrebex.app.tablemanagement.feedback.FeedbackActivity
import org.velrebex.app.tablemanagement.feedback.FeedbackData
import org.velrebex.app.tablemanagement.feedback.cancellationFeedbackMap
import org.velrebex.app.tap
import org.velrebex.app.variable.VariableAmountFragment
import org.velrebex.core.user.User
import org.velrebex.stubs.backend.BackendServer

/** Managing the subscription, as the Monthly tab's settings and the deep link subscription_management open it. */
@RunWith(AppRunner::class)
class TableManagementTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    private fun management(pastDue: Boolean = false): Pair<User, TableManagementActivity> {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        if (pastDue) {
            call(server, "POST", "api/v3/dev/pastdue-subscriptions", """{"userId":"${user.id}"}""")
            call(server, "POST", "api/v2.0/payments/${user.userHash}/methods/pm_card_5555/confirm", """{"provider":"stripe"}""")
        }
        val activity = Robolectric.buildActivity(TableManagementActivity::class.java).setup().get()
        loginOnApp(activity.presenter)
        idleUntil { activity.findViewById<TextView>(R.id.nextSubscriptionDate)?.text?.isNotEmpty() == true }
        return user to activity
    }

    private fun latest(user: User) = call(server, "GET", "api/v2.0/payments/${user.userHash}/subscriptions/latest")

    @Test
    fun `cancelling with a survey answer cancels the backend's subscription`() {
        val (user, activity) = management()
        assertServedText(R.string.subscription_management_cancel_cta, activity.findViewById(R.id.cancelButton))
        val content = activity.findViewById<ViewGroup>(R.id.subscriptionContainer) // the button last
        assertTrue(activity.findViewById<View>(R.id.tablePaymentContainer).boundsIn(content).bottom <= activity.findViewById<View>(R.id.cancelButton).boundsIn(content).top)
        tap(activity.findViewById<View>(R.id.cancelButton))
        // no spinner before the cancel; while the backend's answer is held, its spinner shows
        val loading = activity.findViewById<ViewGroup>(R.id.tableManagementLoadingLayout)
        assertFalse(loading.isShown)
        synchronized(server) {
            tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            assertTrue((loading.getChildAt(0) as? ProgressBar)?.isShown == true)
        }

        idleUntil { activity.isFinishing }
        assertTrue(latest(user).contains("\"active\":false"))
        val survey = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, survey.component!!.className)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, survey).setup().get()
        val options = feedback.findViewById<RadioGroup>(R.id.feedbackRadioGroup)
        tap(options.getChildAt(0))
        tap(feedback.findViewById<View>(R.id.feedbackButton))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun `without a subscription only the empty state shows, and its call opens the Monthly tab`() {
        startOn(server)
        val activity = Robolectric.buildActivity(TableManagementActivity::class.java).setup().get()
        loginOnApp(activity.presenter)
        idleUntil { activity.findViewById<View>(R.id.subscribeCta)?.isShown == true }
        assertFalse(activity.findViewById<View>(R.id.cancelButton).isShown)
        tap(activity.findViewById<View>(R.id.subscribeCta))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the survey's other reason refuses a text over 100 characters, and its close icon, seen on its bar, leaves`() {
        startOn(server)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        tap(feedback.findViewById<View>(cancellationFeedbackMap.getValue(FeedbackData.CUSTOM)))
        assertServedText(TranslationKey.SubscriptionCancellationFeedbackHint, feedback.findViewById<TextInputLayout>(R.id.feedbackInputLayout).hint)
        feedback.findViewById<EditText>(R.id.feedbackInput).setText("x".repeat(101))
        tap(feedback.findViewById<View>(R.id.feedbackButton))
        idleUntil { feedback.findViewById<View?>(com.google.android.material.R.id.snackbar_text) != null }
        assertServedText(TranslationKey.SubscriptionCancellationOptionToolong,
            feedback.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        assertFalse(feedback.isFinishing)

        val bar = feedback.findViewById<Toolbar>(R.id.feedbackToolbar)
        assertNotNull("the white close icon needs its bar's colour", bar.background)
        tap(bar.children.filterIsInstance<ImageButton>().single())
        assertTrue(feedback.isFinishing)
    }

    /** Taps the amount where the screen shows it. */
    private fun tapAmount(activity: TableManagementActivity) {
        tap(activity.findViewById<View>(R.id.amountContainer))
    }

    /** Opens the change-amount sheet on its custom page: enters an amount there and confirms it, and gives the page. */
    private fun customAmountOn(activity: TableManagementActivity): (String) -> View? {
        tapAmount(activity)
        val sheet = { activity.supportFragmentManager.findFragmentByTag(ChangeAmountBottomSheetFragment.TAG) as ChangeAmountBottomSheetFragment? }
        idleUntil { sheet()?.view != null }
        sheet()!!.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val custom = { sheet()?.childFragmentManager?.fragments?.filterIsInstance<VariableAmountFragment>()?.singleOrNull()?.view }
        idleUntil { custom()?.findViewById<View>(R.id.amountConfirmButton)?.isShown == true }
        return { amount ->
            custom()!!.findViewById<EditText>(R.id.variableAmountEditText).setText(amount)
            tap(custom()!!.findViewById<View>(R.id.amountConfirmButton))
            custom()
        }
    }

    @Test
    fun `a custom amount changes the backend's subscription and one under the minimum is refused`() {
        val (user, activity) = management()
        val enter = customAmountOn(activity)

        val page = enter("1.00")!!
        // the backend's monthly minimum in this currency is 3
        assertTrue(page.findViewById<TextInputLayout>(R.id.variableAmountInputLayout).error.toString().contains("3"))
        enter("50")
        idleUntil { latest(user).contains("\"amount\":50") }
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    }

    @Test
    fun `a lower amount changes the subscription only once the user confirms it`() {
        val (user, activity) = management()
        customAmountOn(activity)("10")

        val reduce = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(latest(user).contains("\"amount\":30"))
        tap(reduce.getButton(DialogInterface.BUTTON_POSITIVE))
        idleUntil { latest(user).contains("\"amount\":10") }
    }

    /** From the past-due alert, the amount's past-due dialog opens the payment sheet, where the user picks the other card. */
    private fun changeMethodWhilePastDue(activity: TableManagementActivity) {
        val alert = activity.findViewById<View>(R.id.pastDueAlertLabel)
        assertTrue(alert.isShown)
        tapAmount(activity)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        lateinit var methods: RecyclerView
        idleUntil {
            activity.supportFragmentManager.findFragmentByTag(PaymentMethodBottomSheetFragment.TAG)?.view
                ?.findViewById<RecyclerView>(R.id.storedPaymentMethodRecyclerView)?.also { methods = it }?.adapter != null
        }
        idleUntil { methods.childCount > 0 }
        tap((0 until methods.childCount).map { methods.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.paymentMethodDetails).text.contains("5555") })
        idleUntil { activity.findViewById<TextView>(R.id.paymentMethodMaskedDetail).text.contains("5555") }
    }

    @Test
    fun `a past-due subscription paid on a new payment method is active again`() {
        val (user, activity) = management(pastDue = true)
        server.billing.setPaid(true)
        changeMethodWhilePastDue(activity)

        assertTrue(latest(user).contains("\"status\":\"active\""))
        assertFalse(activity.findViewById<View>(R.id.pastDueAlertLabel).isShown)
    }

    @Test
    fun `a new payment method that is declined leaves the subscription past due`() {
        val (user, activity) = management(pastDue = true)
        changeMethodWhilePastDue(activity)

        assertTrue(latest(user).contains("\"status\":\"past_due\""))
        assertTrue(activity.findViewById<View>(R.id.pastDueAlertLabel).isShown)
    }
}
