/*
 * Builds a concrete PaymentActivity through Robolectric so that the app's injection fills its
 * activityResultListeners, and checks that the card confirmer and the Google Pay provider are
 * among them. It then replaces the list with a copy that has a recording listener added at the
 * end, and delivers one result through the activity's shadow. The recorder sees that result only
 * if the activity passes it to the entries of the list as it stands at that point, not the list it
 * was injected with.
 */
package org.velrebex.app.payments

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.config.ActivityResultListener
import org.velrebex.core.payments.CreditCardPaymentConfirmer
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider

/** A paying screen as App's graph builds it: its activity results reach the payment components. */
@RunWith(AppRunner::class)
class PaymentActivityTest {

    /**
     * A subclass with no members of its own, so everything the test observes comes from
     * PaymentActivity.
     */
    class PayingActivity : PaymentActivity()

    @Test
    fun `each activity result goes to every listener of the activity`() {
        val activity = Robolectric.buildActivity(PayingActivity::class.java).setup().get()
        // injected through the inject hook: the payment components of the activity's component
        val listeners = activity.activityResultListeners
        assertTrue(listeners.any { it is CreditCardPaymentConfirmer } && listeners.any { it is GooglePayPaymentProvider })

        val results = mutableListOf<Triple<Int, Int, Intent?>>()
        /**
         * The list is assigned anew rather than changed in place, and the injected entries come
         * before the recorder.
         */
        activity.activityResultListeners = listeners + object : ActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                results += Triple(requestCode, resultCode, data)
            }
        }
        val request = Intent("org.velrebex.test.AUTHENTICATE")
        val data = Intent()
        /**
         * The request is started first because receiveResult looks up the pending request for this
         * intent, which is how request code 7 comes back with the result.
         */
        activity.startActivityForResult(request, 7)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)

        /**
         * Exactly one triple means the result was forwarded once, with the code 7 given to
         * startActivityForResult and the same data intent.
         */
        assertEquals(listOf(Triple(7, Activity.RESULT_OK, data)), results)
    }
}
