/*
 * Exercises SettingsActivity and its pages against a backend server started for each test on a
 * free port. Users are signed in through startOn and signInOn, or through ProfileBackend when the
 * e-mail outbox matters. The pages load from the backend asynchronously, so most checks wait with
 * idleUntil. Results are confirmed both on screen and by reading the user's record or settings
 * back over HTTP with the private get. An app restart counts as an ACTION_MAIN intent among those
 * the application started. Pushes and reminders are driven through FCMService, WorkManager and
 * PreferencesManager directly.
 */
package org.velrebex.app.settings

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.descendants
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.content.ContentActivity
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.notifications.BroadcastNotificationCreatorWorker
import org.velrebex.app.notifications.FCMService
import org.velrebex.app.notifications.PushMessagesTest.Companion.awaitWork
import org.velrebex.app.notifications.PushMessagesTest.Companion.online
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.settings.edit.emailconfirmation.EmailConfirmationFragment
import org.velrebex.app.settings.edit.verification.EmailVerificationDialog
import org.velrebex.app.settings.locale.LocaleFragment
import org.velrebex.app.signInOn
import org.velrebex.app.startOn
import org.velrebex.app.tap
import org.velrebex.app.tapUp
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryActivity
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time
import org.velrebex.stubs.backend.BackendServer

/** The settings hub as the profile's menu and the error dialogs open it, and its pages. */
@RunWith(AppRunner::class)
class SettingsTest {
    private val server = BackendServer.start(0)
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * A PreferencesManager over a plain Gson. It reads the user id and hash, and saves or loads
     * the reminders that the pages work on.
     */
    private val prefs = PreferencesManager(app, GsonJsonTransformer(com.google.gson.Gson()))

    @After
    fun tearDown() = server.close()

    /**
     * Each call builds a new activity through setup, so its fragments have views before the test
     * taps them.
     */
    private fun openSettings(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Drains every intent the application has started so far and reports whether any of them is
     * ACTION_MAIN. Each call consumes what it reads, so a restart is seen only once.
     */
    private fun restarted(): Boolean =
        generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_MAIN }

    @Test
    fun `a signed-in user signs out, the backend ends the session, local data goes and the app starts again as a guest`() {
        // The user is started on this server and then signed in with an e-mail account, so the hub
        // loads as signed in.
        startOn(server)
        signInOn(server, "ada@example.org")
        val settings = openSettings()
        val logout = settings.findViewById<View>(R.id.logoutButton)
        // The tap waits until the hub shows the sign-out button, which depends on the signed-in
        // state having loaded.
        idleUntil { logout.visibility == View.VISIBLE }

        // one entry to delete the account: the hub's second one, which nothing wires, stays hidden
        assertFalse(settings.findViewById<View>(R.id.deleteAccountCta).isShown)

        tap(logout)

        // Sign-out ends in a restart, and the stored user id is checked only after that; it must
        // then be null.
        idleUntil { restarted() }
        assertNull(prefs.userId)
    }

    @Test
    fun `a guest's hub offers no sign out and no account entries`() {
        startOn(server)
        val settings = openSettings()
        // The personal-data entry turning GONE shows that the hub has settled on a guest. The
        // other checks run only after that.
        idleUntil { settings.findViewById<View>(R.id.personalDataCta).visibility == View.GONE }
        // For a guest, the sign-out button is gone together with the account entries.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.logoutButton).visibility)
        // the entries that it offers show the backend's texts
        mapOf(R.id.transactionHistoryCta to R.string.settings_transaction_history,
            R.id.contactUsCta to R.string.settings_feedback_contact, R.id.rateCta to R.string.settings_feedback_rating,
            R.id.aboutUsCta to R.string.settings_aboutus_button_label, R.id.faqCta to R.string.settings_faq_button_label,
            R.id.imprintCta to R.string.settings_imprint_button_label, R.id.privacyPolicyCta to R.string.settings_privacypolicy_button_label,
            R.id.openSourceLicencesCta to R.string.settings_about_third_party,
        ).forEach { (entry, key) -> assertServedText(key, settings.findViewById(entry)) }
        // the support entries' header and the info entries' own (one id in the two pages)
        mapOf(R.id.contactUsCta to R.string.settings_feedback_header, R.id.aboutUsCta to R.string.settings_about_header).forEach { (entry, key) ->
            assertServedText(key, (settings.findViewById<View>(entry).parent as View).findViewById(R.id.customerSupportFeedbackLabel))
        }
    }

    @Test
    fun `choosing a language saves it at the backend, switches the texts and restarts the app`() {
        startOn(server)
        // The title reads in English before the switch, so the German one later proves the switch
        // happened.
        assertEquals("Settings", app.getTranslation(R.string.settings_title))
        val settings = openSettings()
        tap(settings.findViewById(R.id.localisationCta))
        // Tapping the entry puts LocalisationFragment into the hub's container. The wait ends once
        // any fragment is there, and the cast follows.
        idleUntil { settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        val page = settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as LocalisationFragment
        lateinit var locale: LocaleFragment
        // The locale row is a child fragment of the page. The wait returns false while it is
        // missing and retries until its selection shows English.
        idleUntil {
            locale = page.childFragmentManager.fragments.filterIsInstance<LocaleFragment>().firstOrNull() ?: return@idleUntil false
            locale.view?.findViewById<TextView>(R.id.selectionCta)?.text == "English"
        }
        // its rows (language, currency, country) show their values with no loading spinner beside them
        assertNull(settings.findViewById<View>(R.id.contentStateLoading))

        tap(locale.requireView().findViewById(R.id.selectionCta))
        // The latest dialog shown is the language chooser, and Deutsch sits at index 1 of its
        // adapter.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Deutsch", dialog.listView.adapter.getItem(1))
        // The list view creates its rows only after layout, so index 1 is tapped once more than
        // one row exists.
        idleUntil { dialog.listView.childCount > 1 }
        tap(dialog.listView.getChildAt(1))

        // The language change ends in a restart, and the texts are compared only after it.
        idleUntil { restarted() }
        assertEquals("Einstellungen", app.getTranslation(R.string.settings_title))
        // the lookups by key read the texts that the switch downloaded
        assertEquals("Einstellungen", getTranslation(TranslationKey.SettingsTitle))
        // The settings JSON holds locale as an object with a currentValue. The two characters
        // after that prefix are the saved language code.
        assertEquals("de", get("api/v2.0/users/${prefs.userHash}/settings").substringAfter("\"locale\":{\"currentValue\":\"").take(2))
    }

    @Test
    fun `a privacy choice changed and changed back is saved at the backend each time`() {
        startOn(server)
        signInOn(server, "ada@example.org")
        val settings = openSettings()
        val entry = settings.findViewById<View>(R.id.privacyCta)
        idleUntil { entry.isShown }
        tap(entry)
        val choice = { settings.findViewById<View?>(R.id.profileVisibilityContainer)?.findViewById<TextView?>(R.id.selectionCta) }
        // The lambda looks the row up again on each call, since it may not exist yet. Everyone is
        // the value the page starts from.
        idleUntil { choice()?.text == "Everyone" }
        // Each pick opens the chooser and taps the option by its index in the two-item list
        // (Everyone 0, Only me 1). It then waits until the row shows that option, so each change
        // is applied before the next one starts.
        fun pick(label: String) {
            tap(choice()!!)
            val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            idleUntil { options.childCount == 2 }
            tap(options.getChildAt(listOf("Everyone", "Only me").indexOf(label)))
            idleUntil { choice()!!.text == label }
        }

        pick("Only me")
        pick("Everyone")
        // Three changes end on Only me, and the backend's value must follow the last one, stored
        // as private.
        pick("Only me")
        assertTrue(get("api/v2.0/users/${prefs.userHash}/settings").contains("\"visibilityProfile\":{\"currentValue\":\"private\""))
    }

    @Test
    fun `the privacy page made again holds one choice in each of its rows`() {
        startOn(server)
        signInOn(server, "ada@example.org")
        // The controller is kept rather than the activity so the test can recreate it later.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val entry = screen.get().findViewById<View>(R.id.privacyCta)
        idleUntil { entry.isShown }
        tap(entry)
        idleUntil { screen.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PrivacyFragment }

        // made again (the device turned): its restored rows are not joined by a second set
        val turned = screen.recreate().get()
        val page = { turned.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PrivacyFragment }
        idleUntil { turned.findViewById<View?>(R.id.profileVisibilityContainer)?.findViewById<TextView?>(R.id.selectionCta)?.text == "Everyone" }
        // For each of the three rows, this counts the fragments whose container id is that row.
        // Exactly one means the page added no second set beside the restored ones.
        listOf(R.id.donationTimeVisibilityContainer, R.id.donationMealVisibilityContainer, R.id.profileVisibilityContainer).forEach { row ->
            assertEquals(1, page().childFragmentManager.fragments.count { it.id == row })
        }
    }

    @Test
    fun `a saved reminder shows in the notifications page, its time is changed there and its choices hide while it is off`() {
        startOn(server)
        // Weekly in the evening, saved before the page opens so the page starts from it.
        prefs.saveReminder(Reminder(Recurrance.Weekly, Time.Evening))
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = screen.get()
        tap(settings.findViewById(R.id.notificationCta))

        idleUntil {
            settings.findViewById<com.google.android.material.materialswitch.MaterialSwitch>(R.id.reminderToggle)?.isChecked == true
        }
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.reminderSettingsContainer).visibility)
        // its choices in the backend's texts
        val (occurrence, time) = listOf(R.id.occurrenceCta, R.id.timeCta).map { settings.findViewById<TextView>(it) }
        assertServedText(R.string.reminder_weekly, occurrence)
        // Time.Evening shows as the dinner text.
        assertServedText(R.string.time_dinner, time)

        // the time, tapped where it is drawn, offers the three times: the first, breakfast, is saved with the weekly interval
        tap(time)
        val times = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        idleUntil { times.childCount == 3 }
        tap(times.getChildAt(0))
        idleUntil { prefs.loadReminder() == Reminder(Recurrance.Weekly, Time.Morning) }
        assertServedText(R.string.time_breakfast, time)

        // the switch, tapped where it is drawn, removes the reminder and hides its choices; tapped again it saves the daily one at noon
        val toggle = settings.findViewById<View>(R.id.reminderToggle)
        tap(toggle)
        // Turning the switch off deletes the saved reminder, so loading it gives null.
        idleUntil { prefs.loadReminder() == null }
        assertFalse(occurrence.isShown || time.isShown)
        tap(toggle)
        // Turning the switch on again saves Daily at Noon, not the weekly reminder that was
        // removed.
        idleUntil { prefs.loadReminder() == Reminder(Recurrance.Daily, Time.Noon) }
        // no loading spinner stands beside the switch, after the changes as before
        assertNull(settings.findViewById<View>(R.id.contentStateLoading))
        // made again (the device turned), the page turned off there shows no time left to pick (picking one stopped the app)
        val turned = screen.recreate().get()
        // On the recreated page the reminder is on at this point, so one tap turns it off.
        tap(turned.findViewById(R.id.reminderToggle))
        idleUntil { prefs.loadReminder() == null }
        // This searches every view in the window, so a visible time choice in any container,
        // restored or new, fails the test.
        assertFalse((turned.window.decorView as ViewGroup).descendants.any { it.id == R.id.timeCta && it.isShown })
    }

    @Test
    fun `pushes switched off in the notifications page show nothing, switched on again they show`() {
        startOn(server)
        online(app)
        val settings = openSettings()
        tap(settings.findViewById(R.id.notificationCta))
        lateinit var switch: CompoundButton
        // The switch starts checked, and its reference is kept for the taps below once the page
        // has loaded it.
        idleUntil { settings.findViewById<CompoundButton>(R.id.notificationsSwitch)?.also { switch = it }?.isChecked == true }
        // Builds the service through Robolectric and feeds it a broadcast message whose id and
        // title are both the given text.
        fun push(title: String) = Robolectric.setupService(FCMService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@push").setMessageId(title).setData(mapOf("type" to "broadcast", "title" to title)).build())

        tap(switch)
        push("Meals for all")
        // With pushes off, no work is enqueued under the worker's class name tag. This is checked
        // right after the message, without waiting.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(BroadcastNotificationCreatorWorker::class.java.name).get().isEmpty())
        tap(switch)
        push("Share a meal")
        // Switched back on, the second push enqueues the worker, and the test waits for it to
        // finish before reading notifications.
        awaitWork(BroadcastNotificationCreatorWorker::class.java)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // single() also shows that the first push left no notification behind.
        assertEquals("Share a meal", shown.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun `support opens an e-mail to the support address with the user's details`() {
        // startOn returns the user, whose identifier must appear in the mail body.
        val user = startOn(server)
        val settings = openSettings()
        val support = settings.findViewById<View>(R.id.supportFragmentContainer) // its header above its buttons
        assertTrue(support.findViewById<View>(R.id.customerSupportFeedbackLabel).bottom <= support.findViewById<View>(R.id.contactUsCta).top)
        tap(settings.findViewById(R.id.contactUsCta))

        lateinit var mail: Intent
        // Each pass takes the next started intent. Earlier, non-matching intents are consumed, and
        // the first ACTION_SENDTO one is kept.
        idleUntil { shadowOf(app).nextStartedActivity?.also { mail = it }?.action == Intent.ACTION_SENDTO }
        assertEquals("support@donor-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The body must carry the user's identifier, so support can tell which account wrote.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(user.identifier))
    }

    @Test
    fun `the donation entries open the monthly giving management and the donation history`() {
        startOn(server)
        val settings = openSettings()
        tap(settings.findViewById(R.id.subManagementCta))
        // Each started intent is read right after its tap, with no wait in between.
        assertEquals(TableManagementActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(settings.findViewById(R.id.transactionHistoryCta))
        assertEquals(TransactionHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the info entries open their content pages with the backend's texts`() {
        startOn(server)
        val settings = openSettings()
        lateinit var page: ContentActivity
        // The four entries open in turn from the same hub. page keeps the last one, About us, for
        // the body and up-arrow checks.
        mapOf(R.id.faqCta to "Questions and answers", R.id.imprintCta to "Imprint", R.id.privacyPolicyCta to "Privacy policy",
            R.id.aboutUsCta to "About us").forEach { (entry, header) ->
            tap(settings.findViewById(entry))
            // The started intent is built into a real ContentActivity so its content loads from
            // the backend.
            page = Robolectric.buildActivity(ContentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // The title lives inside the content state view and is missing while loading, hence
            // the nullable lookup.
            val title = { page.findViewById<ViewGroup>(R.id.contentStateView).findViewById<TextView?>(R.id.contentTitleTextView) }
            idleUntil { title()?.isShown == true }
            assertEquals(header, title()!!.text.toString())
        }
        // Only the last page, About us, is checked for its body text.
        assertEquals("We share meals with people in need.", page.findViewById<TextView>(R.id.contentBodyTextView).text.toString().trim())
        // its up arrow, tapped where it is drawn, goes back
        tapUp(page.findViewById(R.id.contentToolbar))
        assertTrue(page.isFinishing)
    }

    @Test
    fun `the licences entry opens the page of the app's libraries with their licences`() {
        startOn(server)
        val settings = openSettings()
        tap(settings.findViewById(R.id.openSourceLicencesCta))
        val page = Robolectric.buildActivity(OpenSourceLicenceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The web view loads the licences file bundled in the app's assets.
        assertEquals("file:///android_asset/open_source_licences.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // the page is shipped with the app and names each library of the lock list, with its version and licence
        val html = app.assets.open("open_source_licences.html").bufferedReader().readText()
        // Each line of the resolved dependency list, read relative to the test's working
        // directory, is split on tabs and colons into kind, group, artifact and version. Lines of
        // kind pom are skipped, and every other one must appear as a list item with its version; a
        // missing one fails with the artifact as the message.
        File("../android-deps/resolved.tsv").readLines().map { it.split('\t', ':') }.filter { it[0] != "pom" }
            .forEach { (_, group, artifact, version) -> assertTrue(artifact, html.contains("<li>$group:$artifact $version: <a")) }
        // One fixed entry also checks the format of the licence link and name.
        assertTrue(html.contains("com.google.code.gson:gson 2.11.0: <a href=\"https://www.apache.org/licenses/LICENSE-2.0.txt\">Apache-2.0</a>"))
    }

    /** The personal-data page of the user signed in as ada@example.org, once it shows the user's data, laid out in the hub's place. */
    private fun openPersonalData(settings: SettingsActivity) {
        val entry = settings.findViewById<View>(R.id.personalDataCta)
        idleUntil { entry.isShown }
        tap(entry)
        val email = { settings.findViewById<TextView>(R.id.email) }
        // The wait requires the e-mail to show and its layout to be done, so the height and parent
        // checks below see laid-out views.
        idleUntil { email()?.text.toString() == "ada@example.org" && !email().isLayoutRequested }
        assertTrue(email().isShown && email().height > 0)
        // in its row, which opens the e-mail dialogs
        assertEquals(settings.findViewById<View>(R.id.emailContainer), email().parent)
        // The hub's entry is no longer shown, so the page took the hub's place rather than opening
        // above it.
        assertFalse(entry.isShown)
    }

    @Test
    fun `a signed-in user changes the first name, the backend keeps it and the page shows it again`() {
        startOn(server)
        signInOn(server, "ada@example.org")
        val settings = openSettings()
        openPersonalData(settings)

        // The text is set straight on the input, and the save button then sends it.
        settings.findViewById<TextView>(R.id.firstNameInput).text = "Ada Marie"
        tap(settings.findViewById(R.id.profileSaveButton))

        // The page pops itself after a successful save, leaving no back stack entries.
        idleUntil { settings.supportFragmentManager.backStackEntryCount == 0 }
        // The backend's record must hold the new first name under firstname.
        assertTrue(get("api/v2.0/users/${prefs.userHash}").contains("\"firstname\":\"Ada Marie\""))
        // Reopening the page reads the name back, so the field shows what the backend saved.
        openPersonalData(settings)
        assertEquals("Ada Marie", settings.findViewById<TextView>(R.id.firstNameInput).text.toString())
    }

    @Test
    fun `the e-mail row opens the dialog to change the address, and the code mailed to the new one changes it`() {
        // ProfileBackend runs on the same server instead of startOn, so the user's hash is known
        // and the verification codes can be read from the outbox.
        val user = ProfileBackend(server).newUser().signIn("ada@example.org")
        // logIn opens the profile screen and waits until the hash has moved into the session, all
        // before the settings open.
        user.logIn(app)
        val settings = openSettings()
        openPersonalData(settings)
        val row = settings.findViewById<View>(R.id.emailContainer)
        tap(row)

        // The dialog is a child fragment of one of the activity's fragments, so the search
        // flattens one level of child managers. singleOrNull gives null while the dialog is
        // missing.
        val dialog = { settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EmailVerificationDialog>().singleOrNull() }
        idleUntil { dialog()?.view?.isShown == true }
        // it reads from the top: its header, its body, then the address's field
        val (header, body, field) = listOf(R.id.verificationHeader, R.id.verificationBody, R.id.emailInputLayout).map { dialog()!!.requireView().findViewById<View>(it) }
        // inWindow checks that the header is drawn inside the window, and the bounds then require
        // header, body and field from top to bottom.
        assertTrue(inWindow(header) && header.bottom <= body.top && body.bottom <= field.top)
        // the field's hint and the button in the backend's texts; the button, tapped with the field empty, says so
        assertServedText(TranslationKey.ProfileFormEmailHint, (field as TextInputLayout).hint)
        val verify = dialog()!!.requireView().findViewById<TextView>(R.id.verifyButton)
        assertServedText(R.string.profile_form_email_cta, verify)
        // Tapped while the field is empty, the button sets the empty-input error on the field.
        tap(verify)
        assertEquals(app.getTranslation(R.string.donation_summary_input_empty), field.error.toString())
        field.editText!!.setText("ada.new@example.org")
        tap(verify)

        // the code's dialog (its window transparent) draws its own background over the page's name fields
        val confirm = { settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EmailConfirmationFragment>().singleOrNull() }
        idleUntil { confirm()?.view?.isShown == true }
        assertNotNull(confirm()!!.requireView().background)
        // The last mail in the outbox went to the new address, and its last six characters are
        // taken as the code. Typing them in is enough to submit, after which the dialog closes.
        confirm()!!.requireView().findViewById<TextView>(R.id.otpView).text = server.outbox().last().takeLast(6)
        idleUntil { confirm() == null }
        // The backend's user now holds the new address.
        assertEquals("ada.new@example.org", user.user()["email"].asString)
    }

    @Test
    fun `a name with digits is refused on its field and not sent`() {
        startOn(server)
        signInOn(server, "ada@example.org")
        val settings = openSettings()
        openPersonalData(settings)

        // A name with digits, which the field must refuse.
        settings.findViewById<TextView>(R.id.firstNameInput).text = "R2D2"
        tap(settings.findViewById(R.id.profileSaveButton))

        // The wait ends when the error appears on the input layout itself.
        idleUntil { settings.findViewById<TextInputLayout>(R.id.firstNameInputLayout).error != null }
        // the field's own input layout, whose error shows below it
        assertEquals(settings.findViewById<View>(R.id.firstNameInput), settings.findViewById<TextInputLayout>(R.id.firstNameInputLayout).editText)
        assertEquals(app.getTranslation(R.string.donation_summary_input_invalid), settings.findViewById<TextInputLayout>(R.id.firstNameInputLayout).error.toString())
        // The backend's record never received the refused value.
        assertFalse(get("api/v2.0/users/${prefs.userHash}").contains("R2D2"))
    }

    /**
     * A plain GET that returns the body as text. HttpURLConnection throws when the input stream of
     * an error response is read, so a failing request fails the test.
     */
    private fun get(path: String): String = (URL(server.url() + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
}
