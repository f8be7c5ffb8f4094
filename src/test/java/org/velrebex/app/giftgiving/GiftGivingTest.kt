package org.velrebex.app.giftgiving

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.giftgiving.picker.GiftGivingActivity
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsFragment
import org.velrebex.app.giftgiving.picker.giftthankyou.GiftThankYouFragment
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.payments.paymenterror.PaymentErrorDialog
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.app.table.MonthlyGivingTest.Companion.signIn
import org.velrebex.app.table.MonthlyGivingTest.Companion.subscribe
import org.velrebex.app.tap
import org.velrebex.core.user.User
import org.velrebex.stubs.backend.BackendServer

/** A meal gift through the gift flow: a campaign, the gift's details, then the summary that pays with the user's card. */
@RunWith(AppRunner::class)
class GiftGivingTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    /** A signed-in user with a card kept from an earlier subscription, on the gift's summary. */
    private fun summary(recipientEmail: String = "grace@example.org"): Pair<User, GiftGivingActivity> {
        val user = startOn(server)
        signIn(server, user)
        subscribe(server, user, BigDecimal("30"))
        // the device is online (the campaign choice asks first)
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // while the goals load (the backend's answer held) the spinner shows without the error
        val activity = synchronized(server) { Robolectric.buildActivity(GiftGivingActivity::class.java).setup().get().also {
            assertTrue(it.findViewById<View>(R.id.giftCampaignProgress).isShown && !it.findViewById<View>(R.id.giftErrorContainer).isShown) } }
        idleUntil { activity.findViewById<RecyclerView>(R.id.giftCampaignsRecyclerView)?.adapter?.itemCount ?: 0 > 0 }
        val campaigns = activity.findViewById<RecyclerView>(R.id.giftCampaignsRecyclerView)
        idleUntil { campaigns.findViewHolderForAdapterPosition(0) != null }
        // the goal chooser reads its title, its guide, then the goals
        val top = { id: Int -> IntArray(2).also(activity.findViewById<View>(id)::getLocationInWindow)[1] }
        assertTrue(top(R.id.giftHeaderLabel) < top(R.id.giftBodyLabel) && top(R.id.giftBodyLabel) < top(R.id.giftCampaignsRecyclerView))
        tap(campaigns.findViewHolderForAdapterPosition(0)!!.itemView)

        idleUntil { activity.supportFragmentManager.fragments.any { it is GiftDetailsFragment && it.isResumed } }
        val details = activity.supportFragmentManager.fragments.first { it is GiftDetailsFragment } as GiftDetailsFragment
        fun type(id: Int, text: String) = details.requireView().findViewById<EditText>(id).setText(text)
        // the form takes input once the user's currency is known (its amount shows in it)
        idleUntil { details.requireView().findViewById<TextView>(R.id.giftDetailAmountValue).text.isNotEmpty() }
        type(R.id.giftDetailRecipientNameInput, "Grace")
        type(R.id.giftDetailSenderInput, "Ada")
        type(R.id.giftDetailSenderEmailInput, "ada@example.org")
        type(R.id.giftDetailRecipientEmailInput, recipientEmail)
        type(R.id.giftDetailMessageInput, "Enjoy")
        // the form opens without the amount's error; a Continue with no amount shows it
        val amountError = details.requireView().findViewById<View>(R.id.giftDetailAmountError)
        assertFalse(amountError.isShown)
        tap(details.requireView().findViewById<View>(R.id.giftDetailNextCTA))
        assertTrue(amountError.isShown)
        // what the amount sheet reports once an amount is chosen
        details.onBasketAmountChanged(BigDecimal.TEN, false)
        tap(details.requireView().findViewById<View>(R.id.giftDetailNextCTA))
        return user to activity
    }

    private fun GiftGivingActivity.pay(beforeSending: () -> Unit = {}) {
        // the card is the selected method once the payment part has loaded it
        idleUntil {
            supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any {
                it.javaClass.simpleName == "CurrentPaymentMethodFragment" &&
                    it.view?.findViewById<TextView>(R.id.paymentMethodDescriptionTextView)?.text?.isNotEmpty() == true
            }
        }
        beforeSending()
        tap(findViewById<View>(R.id.giftSummarySendCta))
    }

    private fun gifts(user: User) = call(server, "GET", "api/v2.0/payments/${user.userHash}/transactions")

    @Test
    fun `with the billing paid the gift is given at the backend and its thank-you shows`() {
        val (user, activity) = summary()
        server.billing.setPaid(true)
        activity.pay {
            // the summary's labels and its button in the backend's texts
            mapOf(R.id.giftSummaryHeader to R.string.gift_giving_summary_header, R.id.giftSummaryText to R.string.gift_giving_summary_text,
                R.id.giftSummaryAmount to R.string.gift_giving_summary_amount, R.id.giftSummaryDate to R.string.gift_giving_summary_date,
                R.id.giftSummaryMessage to R.string.gift_giving_summary_message, R.id.giftSummaryReceiver to R.string.gift_giving_summary_recipient,
                R.id.giftSummarySender to R.string.gift_giving_summary_sender, R.id.giftSummarySendCta to R.string.gift_giving_summary_cta,
            ).forEach { (id, key) -> assertServedText(key, activity.findViewById(id)) }
            // the payment method's header above the method that it names
            val top = { id: Int -> IntArray(2).also(activity.findViewById<View>(id)::getLocationInWindow)[1] }
            assertTrue(top(R.id.paymentMethodHeader) < top(R.id.paymentMethodDescriptionTextView))
            assertTrue(top(R.id.giftSummaryHeader) < top(R.id.giftSummaryImage) && top(R.id.giftSummarySenderName) < top(R.id.giftSummarySendCta))
        }

        idleUntil { (activity.supportFragmentManager.findFragmentByTag("GiftThankYouFragment") as? GiftThankYouFragment)?.view != null }
        // the thank-you's header, text and button in the backend's texts
        val thanks = activity.supportFragmentManager.findFragmentByTag("GiftThankYouFragment")!!.requireView()
        mapOf(R.id.giftThankYouHeader to R.string.gift_giving_thankyou_header, R.id.giftThankYouBody to R.string.gift_giving_thankyou_body,
            R.id.giftThankYouCta to R.string.gift_giving_thankyou_cta).forEach { (id, key) -> assertServedText(key, thanks.findViewById(id)) }
        assertTrue(gifts(user).contains("\"giftEmail\":\"grace@example.org\""))
        // its window is transparent: it draws its own background over the summary; its button starts another gift
        assertNotNull(thanks.background)
        tap(thanks.findViewById(R.id.giftThankYouCta))
        assertTrue(activity.isFinishing)
        assertEquals(GiftGivingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the form refuses an invalid and an empty recipient e-mail with the backend's messages`() {
        val (_, activity) = summary("grace-at-example")
        val details = activity.supportFragmentManager.fragments.first { it is GiftDetailsFragment }.requireView()
        val field = details.findViewById<TextInputLayout>(R.id.giftDetailRecipientEmail)
        idleUntil { field.error != null }
        assertEquals("Please enter a valid e-mail address", field.error.toString())
        // the field and its message, scrolled to, stand whole in the window
        idleUntil { inWindow(field) }
        // the form's labels and its fields' hints in the backend's texts
        mapOf(R.id.giftDetailHeader to R.string.gift_giving_input_header, R.id.giftDetailSubHeader to R.string.gift_giving_input_guide,
            R.id.giftAmountHeader to R.string.gift_giving_amount_header, R.id.giftDetailAmountError to R.string.gift_giving_amount_empty,
            R.id.giftDetailDateHeader to R.string.gift_giving_date_header,
        ).forEach { (id, key) -> assertServedText(key, details.findViewById(id)) }
        mapOf(R.id.giftDetailRecipientName to R.string.gift_giving_recipient_name, R.id.giftDetailRecipientEmail to R.string.gift_giving_recipient_email,
            R.id.giftDetailSenderName to R.string.gift_giving_sender_name, R.id.giftDetailSenderEmail to R.string.gift_giving_sender_email,
            R.id.giftDetailMessage to R.string.gift_giving_sender_message,
        ).forEach { (id, key) -> assertEquals(details.context.getTranslation(key), details.findViewById<TextInputLayout>(id).hint.toString()) }

        details.findViewById<EditText>(R.id.giftDetailRecipientEmailInput).setText("")
        tap(details.findViewById<View>(R.id.giftDetailNextCTA))
        idleUntil { field.error.toString() == "Please fill in this field" }
    }

    @Test
    fun `a declined charge shows the payment error and gives nothing`() {
        val (user, activity) = summary()
        activity.pay()

        idleUntil { activity.supportFragmentManager.fragments.any { it is PaymentErrorDialog } }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("GiftThankYouFragment"))
        assertFalse(gifts(user).contains("grace@example.org"))
    }

    @Test
    fun `the summary's error and its retry show only once the gift cannot be sent, and the retry hides them`() {
        val (_, activity) = summary()
        val retry = { activity.findViewById<View>(R.id.giftSummaryErrorContainer).findViewById<View>(R.id.giftErrorRetry) }
        // the backend out of reach once the summary is ready
        activity.pay { assertFalse(retry().isShown); server.close() }

        idleUntil { retry().isShown }
        // the error in the backend's texts: the server's, as the device is online
        assertServedText(R.string.server_error_fullscreen_text, activity.findViewById<View>(R.id.giftSummaryErrorContainer).findViewById(R.id.giftErrorBody))
        assertServedText(R.string.network_error_cta, retry() as TextView)
        // clicked, not tapped: its hiding is seen before the resend's answer, which a tap's idle lets in (still unreachable)
        retry().performClick()
        assertFalse(retry().isShown)
    }
}
