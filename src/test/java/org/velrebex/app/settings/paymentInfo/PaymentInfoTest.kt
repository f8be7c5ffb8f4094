/*
 * Tests how the settings payment page handles stored methods. tapDelete builds SettingsActivity,
 * opens the payment entry, waits until the method row shows the given description and taps that
 * row's delete control. A plain stored card gets a confirmation dialog; once the dialog is
 * confirmed, the card is gone from the backend's list, the list view is hidden and a snackbar
 * confirms the removal. A card that pays an active subscription gets no dialog, only an explaining
 * snackbar, and it stays. methods reads the backend's list directly, so the checks do not go
 * through the app.
 */
package org.velrebex.app.settings.paymentInfo

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.startOn
import org.velrebex.app.table.MonthlyGivingTest
import org.velrebex.app.tap
import org.velrebex.core.user.User

/** The stored payment methods page, as the settings hub's payment entry opens it. */
@RunWith(AppRunner::class)
class PaymentInfoTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own backend, which
     * tearDown closes.
     */
    private val backend = ProfileBackend()
    private val app: App = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = backend.close()

    /**
     * Uses MonthlyGivingTest's raw call to get the backend's method list as text; the tests only
     * look for a token in it.
     */
    private fun methods(user: User): String = MonthlyGivingTest.call(backend.server, "GET", "api/v2.0/payments/${user.userHash}/methods")

    /** Opens the page and taps the delete control of the only stored method, once its row shows [description]. */
    private fun tapDelete(description: String): SettingsActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(settings.findViewById<View>(R.id.paymentCta))
        // Before the row exists, the safe call and toString yield the text "null", so the wait
        // goes on until the real description shows.
        idleUntil { settings.findViewById<TextView>(R.id.paymentMethodDescription)?.text.toString() == description }
        tap(settings.findViewById<View>(R.id.paymentDeleteCta))
        return settings
    }

    @Test
    fun `a stored card is listed and, once the dialog is confirmed, deleted at the backend`() {
        // startOn gives the app a user on this server; confirming a method token for that user
        // stores the card that the page will list.
        val user = startOn(backend.server)
        backend.post("api/v2.0/payments/${user.userHash}/methods/pm_card_1234/confirm", """{"provider":"stripe"}""")
        val settings = tapDelete("\u2022\u2022\u2022\u2022 1234")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The expected message is the served deletion text with its placeholder filled with the
        // method's label, so the check covers both the translation and the substitution.
        assertEquals(app.getTranslation(R.string.payment_method_deletion_text).replace("{paymentMethod}", "card \u2022\u2022\u2022\u2022 1234"),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))

        // With its only method deleted, the list view becomes GONE, and the backend's list no
        // longer has the token.
        idleUntil { settings.findViewById<RecyclerView>(R.id.paymentMethodRecyclerView).visibility == View.GONE }
        assertFalse(methods(user).contains("pm_card_1234"))
        // the page's add link, where it is drawn, in the backend's text
        val add = settings.findViewById<TextView>(R.id.settingAddPaymentCta)
        assertTrue(inWindow(add))
        assertServedText(R.string.donation_picker_add_payment, add)
        idleUntil { settings.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Payment method removed",
            settings.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun `the method of an active monthly subscription is not offered for deletion and stays`() {
        val user = startOn(backend.server)
        // subscribe stores the card and ties it to an active subscription of 30.
        MonthlyGivingTest.subscribe(backend.server, user, BigDecimal(30))
        val settings = tapDelete("\u2022\u2022\u2022\u2022 4242")

        // A null latest dialog means that no dialog was ever opened.
        assertNull(ShadowDialog.getLatestDialog())
        idleUntil { settings.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("This method pays your monthly giving",
            settings.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // The card is still stored at the backend.
        assertTrue(methods(user).contains("pm_card_4242"))
    }
}
