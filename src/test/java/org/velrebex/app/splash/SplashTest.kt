/*
 * Tests the app's launch through SplashActivity on a local BackendServer. Before each test, the
 * app's stored url is pointed at the server. opened waits for the next intent that an activity
 * started and takes it. The splash leads to onboarding, the store, a retry snackbar, the charge
 * confirmation or MainActivity. Which one depends on the first-run flag, the required app version,
 * whether the backend is reachable, any pending charge confirmation and the launch link. Backend
 * state is always set up before launch, because the splash reads it during its start. The later
 * tests drive MainActivity's tabs, back navigation, badge, popup and connect dialog.
 */
package org.velrebex.app.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.connectdonations.ConnectDonationsDialog
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.main.MainActivity
import org.velrebex.app.main.home.HomeFragment
import org.velrebex.app.main.home.homecards.HomeCardUiModel
import org.velrebex.app.offsessionsubscription.OffSessionSubscriptionActivity
import org.velrebex.app.onboarding.OnboardingActivity
import org.velrebex.app.popups.PopupDialogFragment
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.profile.UserProfileActivity
import org.velrebex.app.tap
import org.velrebex.stubs.backend.BackendServer

/** The app's start from its launcher, and the main screen that it leads to, on the backend stand-in. */
@RunWith(AppRunner::class)
class SplashTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 has the system pick a free port, so the address is read from url() rather than
     * assumed.
     */
    private var backend = BackendServer.start(0)

    @Before
    fun pointAtBackend() {
        // commit, unlike apply, finishes the write before the test goes on to launch anything.
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putString("url", backend.url()).commit()
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Runs the splash through setup with an intent whose data is link; null gives a plain launcher
     * start.
     */
    private fun launch(link: Uri? = null): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).setData(link))
            .setup().get()

    /** The screen that [activity] opened (waiting for it). */
    private fun opened(activity: Activity): Intent {
        // peek leaves the intent in place, and it is taken only once it exists; the 30-second
        // limit leaves time for the splash's network calls.
        idleUntil(30_000) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun returningUser() {
        // Clears the first-run flag, so the splash treats the launch as a returning start.
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit().putBoolean("tag_first_run", false).commit()
    }

    private fun mainScreen(link: Uri? = null): MainActivity {
        // Checks that the splash went to MainActivity, then builds main from that same intent, so
        // the link and extras reach it.
        val intent = opened(launch(link))
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * tab and page read the bottom navigation's selection and the pager's position; the tests
     * expect navigation1 to navigation4 to match pages 0 to 3.
     */
    private val MainActivity.tab get() = findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId
    private val MainActivity.page get() = findViewById<ViewPager2>(R.id.mainPager).currentItem

    @Test
    fun `a first start shows onboarding, whose button opens main, and the next start opens main on the Give tab`() {
        val onboarding = opened(launch())
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        val carousel = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding).setup().get()
        // the first page's texts stand above the indicator, which stands over the page's foot
        val pager = carousel.findViewById<ViewPager2>(R.id.onboardingPager)
        // Finds the first page's view through the pager's inner RecyclerView; it is null until the
        // holder is bound, so it is looked up afresh each time.
        val page = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        // A non-zero height means layout has run, so the positions compared below are real.
        idleUntil { page()?.findViewById<View>(R.id.onboardingTextContainer)?.height ?: 0 > 0 }
        val texts = page()!!.findViewById<View>(R.id.onboardingTextContainer)
        val header = texts.findViewById<TextView>(R.id.onboardingHeader)
        // in the backend's texts
        assertEquals("Fight hunger with a tap", header.text.toString())
        assertEquals("Share meals with children in need, right from your phone.", texts.findViewById<TextView>(R.id.onboardingText).text.toString())
        assertServedText(R.string.onboarding_identity_subheader, texts.findViewById(R.id.onboardingSubHeader))
        assertServedText(R.string.onboarding_identity_subtext, texts.findViewById(R.id.onboardingSubText))
        // getLocationInWindow fills x and y; index 1 is each view's top in window coordinates.
        val (textsTop, indicatorTop) = listOf(texts, carousel.findViewById(R.id.onboardingPageIndicator)).map {
            IntArray(2).also(it::getLocationInWindow)[1]
        }
        // The texts must start inside the window and end no lower than the indicator's top.
        assertTrue("texts at $textsTop..${textsTop + texts.height}, indicator at $indicatorTop",
            textsTop >= 0 && textsTop + texts.height <= indicatorTop)
        tap(carousel.findViewById<View>(R.id.startDonationButton))
        assertEquals(MainActivity::class.java.name, opened(carousel).component!!.className)

        // The second launch in this test goes to main without onboarding: first tab, first page,
        // and the home fragment resumes.
        val main = mainScreen()
        assertEquals(R.id.navigation1, main.tab)
        assertEquals(0, main.page)
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
    }

    @Test
    fun `a version below the backend's minimum is sent to the store and goes no further`() {
        // The backend now requires a version that the app is below.
        backend.requireAppVersion("99.0")
        val splash = launch()
        // The store is started for a result, so the test looks among the for-result starts.
        idleUntil(30_000) { shadowOf(splash).peekNextStartedActivityForResult() != null }
        val update = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, update.intent.action)
        assertEquals("market://details?id=${app.packageName}", update.intent.dataString)

        // A cancelled store result finishes the splash; the store intent is the only plain start
        // recorded, and nothing follows it.
        shadowOf(splash).receiveResult(update.intent, Activity.RESULT_CANCELED, null)
        assertTrue(splash.isFinishing)
        assertEquals(update.intent, shadowOf(splash).nextStartedActivity)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun `a start that cannot reach the backend offers a retry, which runs the start again`() {
        // This first launch runs until it starts a screen, so the following launch fails only
        // because the backend cannot be reached.
        opened(launch()) // an earlier start, which left the translations
        // Closing the server makes every later request fail.
        backend.close()
        val splash = launch()
        // Looks the action up again on each call, because each failure shows a new snackbar.
        val retry = { splash.findViewById<TextView?>(com.google.android.material.R.id.snackbar_action) }
        idleUntil(30_000) { retry()?.isShown == true }
        assertEquals("Try again", retry()!!.text.toString())

        val first = retry()!!
        tap(first)
        // the start runs again, fails again and offers its retry anew
        idleUntil(30_000) { retry()?.let { it !== first && it.isShown } == true }
        // After the failed rerun the progress view is gone and no screen has been started.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splashProgressView).visibility)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun `a monthly charge that the card's bank holds opens its confirmation at the start`() {
        val earlier = ProfileBackend(backend).newUser() // the user of an earlier install, with a subscription
        // Billing is paid only while the subscription is posted, as in the deletion tests, so the
        // subscription is created.
        backend.billing.setPaid(true)
        earlier.post("api/v2.0/payments/${earlier.hash}/subscriptions",
            """{"amount":30,"currency":"EUR","provider":"stripe","paymentMethodType":"card","paymentMethodToken":"pm_card_4242"}""")
        backend.billing.setPaid(false)
        // The backend then marks this user's charge as needing confirmation, which the launch must
        // answer with OffSessionSubscriptionActivity.
        backend.requireChargeConfirmation(earlier.hash)
        earlier.install(app)

        assertEquals(OffSessionSubscriptionActivity::class.java.name, opened(launch()).component!!.className)
    }

    @Test
    fun `a deep link opens its screen from the start, even on a first run`() {
        // Even on a first run, the community link lands on main's third tab, which is page index
        // 2, instead of onboarding.
        val main = mainScreen(Uri.parse("velrebex://community"))
        assertEquals(R.id.navigation3, main.tab)
        assertEquals(2, main.page)
    }

    @Test
    fun `the link home slash a campaign's id opens the Give tab on that campaign's card, an unknown id on the first card`() {
        // shownCard launches with the link, waits until the home card pager has items and returns
        // the model at the pager's current position from the delegation adapter's list.
        fun shownCard(link: String): HomeCardUiModel? {
            val main = mainScreen(Uri.parse(link))
            idleUntil { main.findViewById<ViewPager2?>(R.id.homeCardViewPager)?.adapter?.itemCount ?: 0 > 0 }
            val pager = main.findViewById<ViewPager2>(R.id.homeCardViewPager)
            @Suppress("UNCHECKED_CAST")
            return (pager.adapter as ListDelegationAdapter<List<HomeCardUiModel>>).items!![pager.currentItem]
        }
        assertEquals("mothers-nutrition", (shownCard("velrebex://home/mothers-nutrition") as HomeCardUiModel.Campaign).campaignId)
        // A known id lands on that campaign's card, and an unknown id falls back to the overview
        // card.
        assertTrue(shownCard("velrebex://home/no-such-campaign") is HomeCardUiModel.OverView)
    }

    @Test
    fun `a link that no screen knows leads a returning user to main`() {
        returningUser()
        // An unknown host still opens main on the first tab.
        assertEquals(R.id.navigation1, mainScreen(Uri.parse("velrebex://nowhere/at-all")).tab)
    }

    @Test
    fun `a tab shows its page, and back returns to the tab before`() {
        returningUser()
        val main = mainScreen()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Setting selectedItemId moves the pager at once, so the page is checked without waiting.
        navigation.selectedItemId = R.id.navigation2
        assertEquals(1, main.page)
        navigation.selectedItemId = R.id.navigation4
        assertEquals(3, main.page)

        // Back follows the tab history: from tab 4 to tab 2, whose item is checked again, then to
        // tab 1, and the activity keeps running.
        main.onBackPressed()
        assertEquals(1, main.page)
        assertTrue(navigation.menu.findItem(R.id.navigation2).isChecked)
        main.onBackPressed()
        assertEquals(0, main.page)
        assertTrue(!main.isFinishing)
    }

    @Test
    fun `the Monthly tab is badged while the subscription is past due, until the tab is seen`() {
        returningUser()
        opened(launch()) // the start that created the user
        // The first launch created the user and stored its id; the dev endpoint then marks that
        // user's subscription as past due.
        val userId = app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).getString("user_id", null)
        ProfileBackend(backend).post("api/v3/dev/pastdue-subscriptions", """{"userId":"$userId"}""")

        val main = mainScreen()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The badge appears on the Monthly item and is removed once that tab has been selected.
        idleUntil { navigation.getBadge(R.id.navigation2) != null }
        navigation.selectedItemId = R.id.navigation2
        idleUntil { navigation.getBadge(R.id.navigation2) == null }
    }

    @Test
    fun `a popup that the backend publishes for home opens on the Give tab`() {
        returningUser()
        // The popup is published before launch; main shows it as a PopupDialogFragment tagged
        // popup.
        backend.publishPopup("rateApp", "/home/", "popup-1", null, "Enjoying it?", "Rate the app")
        val main = mainScreen()
        idleUntil(30_000) { main.supportFragmentManager.findFragmentByTag("popup") is PopupDialogFragment }
        // the rate popup's texts, read top to bottom: header, text, then its button; it has no disclaimer
        val popup = main.supportFragmentManager.findFragmentByTag("popup")!!.requireView()
        val (header, text, button) = listOf(R.id.popupHeader, R.id.popupDescription, R.id.popupCTAButton).map { popup.findViewById<TextView>(it) }
        // Waits for layout, so the view edges compared below are set.
        idleUntil { button.height > 0 }
        mapOf(header to R.string.popover_rate_header, text to R.string.popover_rate_text_android, button to R.string.popover_rate_cta)
            .forEach { (view, key) -> assertServedText(key, view) }
        // Each view's bottom must be at or above the next view's top.
        assertTrue(header.bottom <= text.top && text.bottom <= button.top)
        assertFalse(popup.findViewById<View>(R.id.popupDisclaimer).isShown)
    }

    @Test
    fun `a connect link moves the donations of another install to this user and says so`() {
        // Another user donates 40 at the backend, which gives it a positive meal count for the
        // link to move.
        val other = ProfileBackend(backend).newUser().donate(40)
        assertTrue(other.user()["numberOfMeals"].asInt > 0)
        val id = other.user()["id"].asString

        // The connect link carries the other user's id; by the time the dialog shows, that user's
        // count is 0.
        val main = mainScreen(Uri.parse("velrebex://connect?id=$id"))
        idleUntil(30_000) { main.supportFragmentManager.findFragmentByTag("connectDonations") is ConnectDonationsDialog }
        assertEquals(0, other.user()["numberOfMeals"].asInt)
        val dialog = main.supportFragmentManager.findFragmentByTag("connectDonations")!!.requireView()
        val close = dialog.findViewById<View>(R.id.connectDonationcloseIcon)
        idleUntil { inWindow(close) }
        // it reads from the top: header, description, then its button
        val (header, text, button) = listOf(R.id.connectDonationsHeader, R.id.connectDonationsDescription, R.id.connectDonationsButton)
            .map { dialog.findViewById<View>(it) }
        assertTrue(header.bottom <= text.top && text.bottom <= button.top)
        // its card draws its own background over the screen behind; its button, tapped where it is drawn, opens the profile
        assertNotNull((header.parent as View).background)
        assertServedText(R.string.meals_claimed_cta, button as TextView)
        tap(button)
        // The button starts UserProfileActivity, and the dialog is then dismissed.
        assertEquals(UserProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        idleUntil { main.supportFragmentManager.findFragmentByTag("connectDonations") == null }
    }
}
