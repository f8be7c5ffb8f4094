/*
 * Tests account deletion as it is reached from SettingsActivity. openDeletion signs a user in at a
 * ProfileBackend and can give that user a subscription. It then logs the app in, downloads the
 * translations, builds the settings and deletion activities from their real intents and taps past
 * the first page. The tests check the survey page's toolbar, the six served reasons, the layout
 * order and the outcome of submitting. After a submit the backend answers 404 for the user and the
 * stored user id is null. With a subscription, a dialog explains the refusal and the backend still
 * answers 200.
 */
package org.velrebex.app.settings.deleteaccount

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.TranslationKey
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.boundsIn
import org.velrebex.app.idleUntil
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.tap
import org.velrebex.app.tapUp
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.json.GsonJsonTransformer

/** Deleting the account from the settings hub's data-management entry: its first page, then the survey page. */
@RunWith(AppRunner::class)
class DeleteAccountTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own backend with
     * fresh users and billing, and tearDown closes it.
     */
    private val backend = ProfileBackend()
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * Reads the same preference store the app writes, so the test can see whether the signed-in
     * user id survived the deletion.
     */
    private val prefs = PreferencesManager(app, GsonJsonTransformer(com.google.gson.Gson()))

    @After
    fun tearDown() = backend.close()

    /**
     * Opens the hub as a signed-in user whom the app's own log-in moved to its session, taps its delete-account
     * entry and goes on from the first page.
     */
    private fun openDeletion(subscribed: Boolean = false): DeleteAccountActivity {
        // The user is signed in at the backend first; the app only takes over that session at
        // logIn below.
        backend.newUser().signIn("ada@example.org")
        if (subscribed) {
            // Billing is switched to paid only for the subscription post so that the post creates
            // an active subscription, then switched back, so the app itself runs against unpaid
            // billing.
            backend.server.billing.setPaid(true)
            backend.post("api/v2.0/payments/${backend.hash}/subscriptions",
                """{"amount":30,"currency":"EUR","provider":"stripe","paymentMethodType":"card","paymentMethodToken":"pm_card_4242"}""")
            backend.server.billing.setPaid(false)
        }
        backend.logIn(app)
        // Blocks until the translations from the user's own endpoint are fetched, so the served
        // texts are present before any screen is built and the later text checks can read them.
        runBlocking { TranslationDownloader(app).downloadTranslations(backend.user()["translationEndpoint"].asString, "en") }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val entry = settings.findViewById<View>(R.id.dataManagementCta)
        // The hub shows its entries after setup, so the tap waits until the entry is shown.
        idleUntil { entry.isShown }
        tap(entry)
        // The tap only records the intent under Robolectric; the deletion activity is then built
        // from that same intent, so it gets whatever extras the hub put in.
        val started = shadowOf(app).nextStartedActivity
        val deletion = Robolectric.buildActivity(DeleteAccountActivity::class.java, started).setup().get()
        // This tap leaves the first page; the survey or, for a subscriber, the refusal dialog
        // follows.
        tap(deletion.findViewById<View>(R.id.deleteAccountButton))
        return deletion
    }

    /**
     * Asks the backend directly over a plain HTTP connection and returns the status code, so the
     * check does not depend on the app's client; the tests expect 404 once the user is deleted and
     * 200 while it remains.
     */
    private fun status(path: String): Int = (URL(backend.server.url() + path).openConnection() as HttpURLConnection).responseCode

    @Test
    fun `a signed-in user who gives a reason deletes the account at the backend and the app starts again as a guest`() {
        val deletion = openDeletion()
        // Only the survey page has the radio group, so its presence tells the two pages apart.
        idleUntil { deletion.findViewById<View>(R.id.feedbackRadioGroup) != null }
        // one bar, the page's own: its back icon, tapped where it is drawn, returns to the first page
        assertNull(deletion.supportActionBar)
        tapUp(deletion.findViewById(R.id.toolbar))
        idleUntil { deletion.findViewById<View>(R.id.feedbackRadioGroup) == null }
        tap(deletion.findViewById<View>(R.id.deleteAccountButton))
        idleUntil { deletion.findViewById<View>(R.id.feedbackRadioGroup) != null }
        val options = deletion.findViewById<RadioGroup>(R.id.feedbackRadioGroup).children.toList()
        // The count is asserted first because zip would silently drop any extra or missing option.
        assertEquals(6, options.size)
        options.zip(listOf(TranslationKey.DeleteAccountOptionUsage, TranslationKey.DeleteAccountOptionNotification,
            TranslationKey.DeleteAccountOptionPerformance, TranslationKey.DeleteAccountOptionPrivacy,
            TranslationKey.DeleteAccountOptionFinancialSituation, TranslationKey.DeleteAccountOptionOtherreason))
            .forEach { (option, key) -> assertServedText(key, (option as TextView).text) }
        // Choosing the other reason and filling the feedback input gives the submit a complete
        // reason.
        tap(deletion.findViewById<View>(R.id.otherReasonRadioButton))
        deletion.findViewById<TextView>(R.id.feedbackInput).text = "I give elsewhere"

        val page = deletion.window.decorView as ViewGroup
        // Both bounds are taken relative to the decor view, so the button's top at or below the
        // other-reason button's bottom means Continue sits after the whole survey.
        assertTrue("Continue follows the survey", deletion.findViewById<View>(R.id.deleteButton).boundsIn(page).top >=
            deletion.findViewById<View>(R.id.otherReasonRadioButton).boundsIn(page).bottom)
        tap(deletion.findViewById<View>(R.id.deleteButton))

        // Drains the started intents until one with ACTION_MAIN appears, which is how the restart
        // as a guest shows up.
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_MAIN } }
        // The backend no longer knows the user, and the app has dropped its stored id.
        assertEquals(404, status("api/v2.0/users/${backend.hash}"))
        assertNull(prefs.userId)
    }

    @Test
    fun `an account with an active monthly subscription is not deleted, the first page says so and stays`() {
        val deletion = openDeletion(subscribed = true)

        // The refusal is a dialog; the test waits until the latest dialog is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Please cancel your monthly giving first",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The survey never opened, and the backend still has the user.
        assertNull(deletion.findViewById<View>(R.id.feedbackRadioGroup))
        assertEquals(200, status("api/v2.0/users/${backend.hash}"))
    }
}
