/*
 * Drives DebugActivity under Robolectric against a local BackendServer. Each test checks a
 * control's effect where the rest of the app reads it: experiment overrides, feature toggles,
 * preferences, reminders, local pushes, login-as and the subscription debug fragment. Field
 * initializers run in order for each test instance: the server starts, its URL goes into shared
 * preferences, and only then is the activity built, so the activity's backend calls reach this
 * server. tearDown closes the server and resets the two experiment overrides that the tests
 * change.
 */
package org.velrebex.app.debug

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import org.velrebex.api.user.UserApi
import org.velrebex.app.debug.loginas.LoginAsPresenter
import org.velrebex.app.table.MonthlyGivingTest.Companion.call
import org.velrebex.app.user.UserManager
import org.velrebex.core.misc.util.coroutines.AsyncModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.tap
import org.velrebex.app.tapShown
import org.velrebex.app.notifications.BroadcastNotificationCreatorWorker
import org.velrebex.app.notifications.FCMService
import org.velrebex.app.notifications.PushMessagesTest.Companion.awaitWork
import org.velrebex.app.notifications.PushMessagesTest.Companion.online
import org.velrebex.app.reminders.ReminderCreaterWorker
import org.velrebex.app.reminders.ReminderReceiver
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.velrebex.core.data.FeatureToggle
import org.velrebex.core.payments.paymentoptions.GooglePaymentInfoProvider
import org.velrebex.core.data.FeatureToggleService
import org.robolectric.Shadows.shadowOf
import androidx.work.WorkManager
import org.velrebex.app.subscription.debug.SubscriptionDebugFragment
import org.velrebex.core.config.CoreLibraryModule
import org.velrebex.core.experiment.ExperimentIds
import org.velrebex.core.experiment.ExperimentRepo
import org.velrebex.core.experiment.ExperimentState
import org.velrebex.core.experiment.ExperimentsManager
import org.velrebex.stubs.backend.BackendServer

/** The debug screen, started by its Intent (nothing in the app opens it), against the backend. */
@RunWith(AppRunner::class)
class DebugActivityTest {
    private val server = BackendServer.start(0)

    init {
        // commit writes synchronously, not in the background as apply does, so the url key is
        // stored before the activity on the next lines is built.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putString("url", server.url()).commit()
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist when the
     * tests look them up.
     */
    private val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
    /**
     * The override store that the tests read to see what the screen's taps stored.
     */
    private val overrides = CoreLibraryModule.CacheModule.provideExperimentsOverride(activity.application)

    @After
    fun tearDown() {
        server.close()
        // the app's overrides last as long as the process: the next test starts without any
        listOf(ExperimentIds.Dashboard, ExperimentIds.Test).forEach { overrides.overrideExperiment(it.experimentName, ExperimentState.DEFAULT) }
    }

    @Test
    fun `an experiment switched on the debug screen is on for the experiment manager`() {
        // A fresh manager over the same overrides. Dashboard must start disabled, which is the
        // DEFAULT state that tearDown restores after every test.
        val experiments = ExperimentsManager(ExperimentRepo(activity.application), overrides)
        assertFalse(experiments.isExperimentEnabled(ExperimentIds.Dashboard))

        // the first row's "Off", scrolled to the window's foot, where the restart button stands
        val test = activity.findViewById<ViewGroup>(R.id.experimentOverrideLayout).children
            .first { it.findViewById<TextView>(R.id.experimentNameTextView).text == ExperimentIds.Test.experimentName }
        // Tapping the Test row's Off button stores OFF under that experiment's name immediately.
        tap(test.findViewById(R.id.offExperiment))
        assertEquals(ExperimentState.OFF, overrides.getOverrideExperimentState(ExperimentIds.Test.experimentName))

        // Rows are matched by the name shown in experimentNameTextView, not by position, so the
        // order of the experiment list does not matter.
        val row = activity.findViewById<ViewGroup>(R.id.experimentOverrideLayout).children
            .first { it.findViewById<TextView>(R.id.experimentNameTextView).text == ExperimentIds.Dashboard.experimentName }
        val on = row.findViewById<View>(R.id.onExperiment)
        tap(on)

        // The manager reads the override that the tap stored, so Dashboard reports enabled at
        // once.
        assertTrue(experiments.isExperimentEnabled(ExperimentIds.Dashboard))
    }

    @Test
    fun `the subscription debug makes a past-due subscription at the backend`() {
        val fragment = SubscriptionDebugFragment()
        // commitNow attaches the fragment synchronously to the activity's content view, so
        // requireView on the next line has a view to return.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val content = fragment.requireView()

        val pastDue = content.findViewById<View>(R.id.createPastDueSubButton)
        tapShown(pastDue) // once the fragment has loaded

        // the screen shows the subscription as the backend answers it after the route
        idleUntil { content.findViewById<TextView>(R.id.status).text.toString() == "PASTDUE" }
        // Only the prefix of the id the backend assigned is checked.
        assertTrue(content.findViewById<TextView>(R.id.subscriptionId).text.startsWith("sub"))
    }

    @Test
    fun `login-as with a known user's id switches the app's user, an unknown id gets the app's message`() {
        // The fragment is attached only to reach the app's UserManager, through the private fields
        // presenter, then debugService, then userManager, read by field().
        val userManager = SubscriptionDebugFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }.presenter.field("debugService").field("userManager") as UserManager
        // The presenter is built by hand from that manager and its userApi, and it runs in the
        // activity's lifecycle coroutine context.
        val loginAs = LoginAsPresenter(userManager.field("userApi") as UserApi, userManager, activity,
            AsyncModule.provideDispatcherProvider(), activity.lifecycleScope.coroutineContext)
        // The signed-in user, read before any switch; its id with -unknown appended gives an id
        // used below for the failing login.
        val own = runBlocking { userManager.getUser() }
        // Creates a second user at the backend and pulls its id out of the JSON reply with the
        // regex; for example, "id":"user-42" gives user-42. The !! fails the test if nothing
        // matches.
        val other = Regex("\"id\":\"(user-[^\"]+)\"").find(call(server, "POST", "api/v2.0/users", """{"locale":"en","currency":"EUR","country":"DE"}"""))!!.groupValues[1]

        loginAs.loginWithUserId(other)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Login Successful. User: $other" }
        // The manager itself now returns the other user, not only the toast.
        assertEquals(other, runBlocking { userManager.getUser() }.id)

        loginAs.loginWithUserId(own.id + "-unknown")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Unable to login" }
    }

    @Test
    fun `a feature toggle switched on the debug screen is on where the app reads it`() {
        val toggles = FeatureToggleService(activity.application)
        // Among the container's children, the switch whose text equals the toggle's enum name.
        val switch = activity.findViewById<ViewGroup>(R.id.featureTogglesContainer).children.filterIsInstance<SwitchCompat>()
            .first { it.text == FeatureToggle.NewAchievement.name }

        tap(switch)
        assertTrue(toggles.isFeatureEnabled(FeatureToggle.NewAchievement))
        // A second tap turns the toggle off again, which shows that the switch writes both states.
        tap(switch)
        assertFalse(toggles.isFeatureEnabled(FeatureToggle.NewAchievement))
    }

    @Test
    fun `the reminder button sets a reminder every ten seconds that shows the reminder notification`() {
        online(activity.application as App)
        tap(activity.findViewById(R.id.reminderButton))

        // single() requires exactly one scheduled alarm; its repeat interval of 10 000 ms is the
        // ten seconds in the test name.
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(10_000L, alarm.interval)
        // Fires the alarm by hand by giving the receiver the intent saved in the alarm's
        // PendingIntent; awaitWork then waits for the reminder worker to finish.
        ReminderReceiver().onReceive(activity, shadowOf(alarm.operation).savedIntent)
        awaitWork(ReminderCreaterWorker::class.java)
        // Exactly one notification means the worker showed the reminder once.
        assertEquals(1, shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun `the stop button takes the reminder and its alarm away`() {
        tap(activity.findViewById(R.id.reminderButton))
        tap(activity.findViewById(R.id.stopReminderButton))

        // After the stop tap, no alarm from the first tap is left scheduled.
        assertNull(shadowOf(activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
        assertFalse(activity.reminderService.hasReminder())
    }

    @Test
    fun `a push sent locally from the debug screen shows as a notification`() {
        val app = activity.application as App
        online(app)
        // the system binds the app's messaging service for Firebase's receiver
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FCMService::class.java),
            Robolectric.setupService(FCMService::class.java).onBind(Intent("com.google.firebase.MESSAGING_EVENT")))
        // The push goes through the FCMService that is bound above.
        tap(activity.findViewById(R.id.broadcastPushButton))

        // Waits until WorkManager holds work tagged with the worker's class name, so the work has
        // been enqueued before awaitWork runs.
        idleUntil { WorkManager.getInstance(app).getWorkInfosByTag(BroadcastNotificationCreatorWorker::class.java.name).get().isNotEmpty() }
        awaitWork(BroadcastNotificationCreatorWorker::class.java)
        // single() demands exactly one notification, and its title extra carries the push's title.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Broadcast Title", shown.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun `Google Pay switched off on the debug screen is not offered, though the device could pay with it`() {
        // With payments accepted, hasGooglePay is true before the toggle, so the later false can
        // only come from the toggle. The finally block resets this so it does not carry into other
        // tests.
        PaymentsClient.acceptPayments("{}")
        try {
            // The provider reads the activity's own preferencesManager, which is where the debug
            // toggle writes.
            val googlePay = GooglePaymentInfoProvider(Wallet.getPaymentsClient(activity, WalletConstants.ENVIRONMENT_TEST), activity.preferencesManager)
            assertTrue(runBlocking { googlePay.hasGooglePay() })
            val toggle = activity.findViewById<View>(R.id.debugGPayDisableToggle)
            tap(toggle)
            assertFalse(runBlocking { googlePay.hasGooglePay() })
        } finally {
            PaymentsClient.acceptPayments(null)
        }
    }

    @Test
    fun `popups switched off on the debug screen are off where the popup opener reads it`() {
        // Popups are enabled before the switch is touched.
        assertTrue(activity.preferencesManager.isPopUpEnabled())
        tap(activity.findViewById(R.id.debugPopupDisableSwitch))
        assertFalse(activity.preferencesManager.isPopUpEnabled())
    }

    @Test
    fun `the stored HTTP logging level is checked at open, and each one touched is stored, one checked at a time`() {
        val levels = listOf(R.id.basicRadioButton, R.id.bodyRadioButton, R.id.headersRadioButton, R.id.noneRadioButton)
        // Returns the ids of the checked buttons in the order of levels; a list with one entry
        // means exactly one button is checked.
        val checked = { levels.filter { activity.findViewById<RadioButton>(it).isChecked } }
        // When the screen opens, only the basic level is checked.
        assertEquals(listOf(R.id.basicRadioButton), checked())

        tap(activity.findViewById(R.id.bodyRadioButton))
        // Each tap stores the level's name in upper case, for example BODY for the body button.
        assertEquals("BODY", activity.preferencesManager.getSTMHttpLogging())
        tap(activity.findViewById(R.id.headersRadioButton))
        assertEquals("HEADERS", activity.preferencesManager.getSTMHttpLogging())
        // After two taps only the headers button is checked: the earlier body choice was cleared.
        assertEquals(listOf(R.id.headersRadioButton), checked())
    }

    /**
     * Reads a private field by reflection, declared on the receiver's own class only, and fails
     * with a NullPointerException if the field holds null.
     */
    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
}
