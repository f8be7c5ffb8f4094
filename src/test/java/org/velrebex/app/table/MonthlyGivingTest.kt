package org.velrebex.app.table

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.time.Year
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.boundsIn
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.impact.TableImpactFragment
import org.velrebex.app.impact.beneficiery.BeneficiaryStoryActivity
import org.velrebex.app.impact.scopedetail.ScopeDetailActivity
import org.velrebex.app.main.MainActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.startOn
import org.velrebex.app.table.onboarding.TableOnboardingFragment
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.app.tap
import org.velrebex.app.tapUp
import kotlinx.coroutines.runBlocking
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager
import org.velrebex.stubs.backend.BackendServer

/** The Monthly tab as the main screen shows it, against the backend stand-in. */
@RunWith(AppRunner::class)
class MonthlyGivingTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    /** Whether the impact's error was drawn while the impact loaded (its animation shown). */
    private var errorWhileLoading = false

    /** The main screen on its Monthly tab, as the app opens it (the deep link subscription, table management's button). */
    private fun tab(): TableFragment {
        val screen = Robolectric.buildActivity(MainActivity::class.java,
            MainActivityStarter.getSubscriptionIntent(ApplicationProvider.getApplicationContext())).create()
        screen.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) = v.viewTreeObserver.addOnPreDrawListener {
                errorWhileLoading = errorWhileLoading || listOf(R.id.errorHeader, R.id.animContainer).all { v.findViewById<View>(it)?.isShown == true }
                true
            }
        }, true)
        val main = screen.start().postCreate(null).resume().visible().get()
        val tab = { main.supportFragmentManager.fragments.filterIsInstance<TableFragment>().singleOrNull() }
        idleUntil { tab() != null }
        loginOnApp(tab()!!.tablePresenter)
        return tab()!!
    }

    private fun shown(tab: TableFragment) = tab.childFragmentManager.findFragmentByTag(TABLE_FRAGMENT_TAG)

    @Test
    fun `a user without a subscription gets the onboarding pages`() {
        startOn(server)
        val tab = tab()

        idleUntil { (shown(tab)?.view?.findViewById<ViewPager2>(R.id.tablePager)?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(shown(tab) is TableOnboardingFragment)
        // the first page's texts stand within it, below its header image
        val pages = shown(tab)!!.requireView().findViewById<ViewPager2>(R.id.tablePager).getChildAt(0) as RecyclerView
        idleUntil { pages.getChildAt(0)?.let { it.height > 0 && !it.isLayoutRequested } == true }
        val page = pages.getChildAt(0) as ViewGroup
        val (header, title, bullets) = listOf(R.id.headerImage, R.id.titleLabel, R.id.bulletContainer)
            .map { page.findViewById<View>(it).boundsIn(page) }
        assertTrue("$header $title $bullets", title.height() > 0 && bullets.height() > 0 && header.bottom <= title.top &&
            title.bottom <= bullets.top && bullets.bottom <= page.height)
    }

    @Test
    fun `a subscriber gets the impact of the subscription and opens a beneficiary story from it`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        val tab = tab()

        val story = { shown(tab)?.view?.findViewById<RecyclerView>(R.id.updatesRecyclerView)?.findViewById<TextView>(R.id.beneficiaryStoryTitle) }
        idleUntil { shown(tab) is TableImpactFragment && story() != null }
        assertEquals("1", shown(tab)!!.requireView().findViewById<TextView>(R.id.familiesSupported).text.toString())
        // while it loaded (its animation), its error stayed hidden: it shows only when the impact cannot load
        assertFalse(errorWhileLoading)
        // the matched purchase card reads its title, then its date and text
        val purchase = shown(tab)!!.requireView().findViewById<View>(R.id.matchContainer)
        val tops = listOf(R.id.matchedPurchaseTitle, R.id.matchedPurchaseDateTime, R.id.matchedPurchaseText).map { purchase.findViewById<View>(it).top }
        assertTrue("$tops", tops.zipWithNext().all { (a, b) -> a < b })
        // its items' pictures have a fixed size, so the card fits between the bars
        assertTrue("${purchase.height}", inWindow(purchase))
        // the updates' retry shows only once they cannot load (below)
        val retry = shown(tab)!!.requireView().findViewById<View>(R.id.impactUpdateRetryButton)
        assertFalse(retry.isShown)
        tap(cardOf(story()!!))

        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(BeneficiaryStoryActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(BeneficiaryStoryActivity::class.java, opened).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.beneficiaryTitle).text.isNotEmpty() }
        assertEquals(story()!!.text.toString(), screen.findViewById<TextView>(R.id.beneficiaryTitle).text.toString())
        // below its bar in the window: the header holds the story's title and picture, the content its intro (what an error hides)
        val (title, intro) = listOf(R.id.beneficiaryTitle, R.id.beneficiaryIntro).map { screen.findViewById<View>(it) }
        idleUntil { inWindow(title) && inWindow(screen.findViewById(R.id.introImage)) && inWindow(intro) }
        assertTrue(title.parent == screen.findViewById<View>(R.id.headerContainer) && intro.parent == screen.findViewById<View>(R.id.contentContainer))
        // its up arrow, tapped where it is drawn, goes back
        tapUp(screen.findViewById(R.id.toolbar))
        assertTrue(screen.isFinishing)
    }

    /** The update card in the impact's list that holds [view]. */
    private fun cardOf(view: View): View = if ((view.parent as View).id == R.id.updatesRecyclerView) view else cardOf(view.parent as View)

    @Test
    fun `a new subscriber's first match explains how the gift works, and its card opens the scope detail screen`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        val tab = tab()

        val scope = { shown(tab)?.view?.findViewById<RecyclerView>(R.id.updatesRecyclerView)?.findViewById<TextView>(R.id.scopeOnboardingTitle) }
        idleUntil { shown(tab) is TableImpactFragment && scope() != null }
        assertEquals("How your monthly gift works", scope()!!.text.toString())
        tap(cardOf(scope()!!))

        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(ScopeDetailActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(ScopeDetailActivity::class.java, opened).setup().get()
        assertTrue(screen.findViewById<View>(R.id.cbtText).isShown)
        // the first step's picture and text stand in the window below the header
        assertTrue(inWindow(screen.findViewById(R.id.cbtImage)) && inWindow(screen.findViewById(R.id.cbtText)))
    }

    @Test
    fun `updates that cannot load show their retry, an impact that cannot load its error alone`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        val tab = tab()
        val impact = { shown(tab) as? TableImpactFragment }
        idleUntil { impact()?.view?.findViewById<RecyclerView>(R.id.updatesRecyclerView)?.adapter != null }

        // the match's updates asked again (as picking a match does) with the backend out of reach
        server.setReachable(false)
        impact()!!.presenter.getUpdates(impact()!!.presenter.matchId)
        idleUntil { impact()!!.requireView().findViewById<View>(R.id.impactUpdateRetryButton).isShown }
        assertFalse(impact()!!.requireView().findViewById<View>(R.id.updatesRecyclerView).isShown)
        // the whole impact that cannot load: its error shows its picture (with a size) and its Try again, no empty line
        impact()!!.presenter.start()
        val error = impact()!!.requireView().findViewById<View>(R.id.errorContainer).apply { idleUntil { inWindow(findViewById(R.id.errorRetry)) } }
        assertTrue(error.findViewById<View>(R.id.errorImage).height > 0 && !error.findViewById<View>(R.id.errorBody).isShown)
        // alone: it covers the page (the impact's header, card and Share stand under it); Try again, the backend back, brings the impact
        val page = impact()!!.requireView() as ViewGroup
        assertTrue(page.getChildAt(page.childCount - 1) == error && error.height == page.height && error.background.opacity == PixelFormat.OPAQUE)
        server.setReachable(true)
        tap(error.findViewById(R.id.errorRetry))
        idleUntil { !error.isShown && inWindow(page.findViewById(R.id.impactOverviewContainer)) }
        assertEquals("1", page.findViewById<TextView>(R.id.familiesSupported).text.toString())
        assertTrue(page.findViewById<View>(R.id.impactHeader).isShown && !page.findViewById<View>(R.id.impactShareCta).isShown)
    }

    @Test
    fun `a subscriber of two years picks this year's match in the match field, which shows its updates`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        server.dateDonations(user.userHash, Year.now().value - 1)
        // this year's charge: the subscription past due, then paid on a new card
        call(server, "POST", "api/v3/dev/pastdue-subscriptions", """{"userId":"${user.id}"}""")
        server.billing.setPaid(true)
        call(server, "PATCH", "api/v2.0/payments/${user.userHash}/subscriptions/${Regex("\"subscriptionId\":\"([^\"]+)").find(latest(server, user))!!.groupValues[1]}",
            """{"provider":"stripe","paymentMethodType":"card","paymentMethodToken":"pm_card_4343"}""")
        server.billing.setPaid(false)
        val tab = tab()
        val scope = { shown(tab)?.view?.findViewById<RecyclerView>(R.id.updatesRecyclerView)?.findViewById<View>(R.id.scopeOnboardingTitle) }
        idleUntil { shown(tab) is TableImpactFragment && scope() != null }

        // the field, touched where drawn, opens the matches' dates (no keyboard); this year's shows its updates (no onboarding)
        val field = shown(tab)!!.requireView().findViewById<AutoCompleteTextView>(R.id.matchDropDown)
        tap(field)
        idleUntil { field.isPopupShowing }
        assertFalse(shadowOf(tab.requireContext().getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        val dates = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        assertEquals(2, dates.count)
        // while its updates load (the backend's answer held), their spinner shows in their place
        synchronized(server) {
            tap(dates.getChildAt(1))
            idleUntil { (shown(tab)!!.requireView().findViewById<ViewGroup>(R.id.progressContainer).getChildAt(0) as? ProgressBar)?.isShown == true }
        }
        idleUntil { !field.isPopupShowing && scope() == null && shown(tab)!!.requireView().findViewById<View>(R.id.updatesRecyclerView).isShown }
        assertEquals((dates.getChildAt(1) as TextView).text.toString(), field.text.toString())
    }

    @Test
    fun `a trial subscriber without a match yet reads no past-due text`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"), trialDays = 30)
        val tab = tab()

        val families = { shown(tab)?.view?.findViewById<TextView>(R.id.familiesSupported)?.text?.toString() }
        idleUntil { shown(tab) is TableImpactFragment && families() == "0" }
        assertFalse(shown(tab)!!.requireView().findViewById<View>(R.id.noMatchLabel).isShown)
    }

    @Test
    fun `a past-due subscriber gets the past-due notice on the impact tab, whose settings open table management`() {
        val user = startOn(server)
        subscribe(server, user, BigDecimal("30"))
        call(server, "POST", "api/v3/dev/pastdue-subscriptions", """{"userId":"${user.id}"}""")
        val tab = tab()

        val notice = { shown(tab)?.view?.findViewById<View>(R.id.pastDueContainer) }
        idleUntil { shown(tab) is TableImpactFragment && notice()?.isShown == true }
        // the match field's failure text too (it alone shows it)
        val failure = shown(tab)!!.requireView().findViewById<TextView>(R.id.noMatchLabel)
        assertTrue(failure.isShown)
        assertServedText(R.string.subscription_failure_indicator_body, failure)
        // no updates load for it: their spinner stays hidden
        assertFalse(shown(tab)!!.requireView().findViewById<View>(R.id.progressContainer).isShown)
        assertServedText(R.string.item_action_settings_button_label, shown(tab)!!.requireView().findViewById(R.id.tableSettings))
        tap(shown(tab)!!.requireView().findViewById<View>(R.id.tableSettings))
        assertEquals(TableManagementActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    companion object {
        private val json = "application/json".toMediaType()
        private val http = OkHttpClient()

        /** The splash screen's log-in on the app's own user manager (found in the screen's presenter), which the tab follows. */
        fun loginOnApp(presenter: Any) {
            val userManager = findUserManager(presenter, 3) ?: error("no user manager in ${presenter.javaClass}")
            runBlocking { userManager.getRefreshedUser() }
        }

        private fun findUserManager(root: Any, depth: Int): UserManager? {
            if (root is UserManager) return root
            if (depth == 0) return null
            for (field in root.javaClass.declaredFields) {
                if (field.type.isPrimitive || field.type.name.startsWith("java.") || field.type.name.startsWith("kotlin")) continue
                field.isAccessible = true
                val value = field.get(root) ?: continue
                findUserManager(value, depth - 1)?.let { return it }
            }
            return null
        }

        fun call(server: BackendServer, method: String, path: String, body: String? = null): String {
            val request = Request.Builder().url(server.url() + path)
                .method(method, body?.toRequestBody(json)).build()
            http.newCall(request).execute().use { response ->
                check(response.isSuccessful) { "$method $path: ${response.code} ${response.body?.string()}" }
                return response.body?.string().orEmpty()
            }
        }

        /** A monthly subscription for [user] (with [trialDays], nothing charged yet), paid through the billing stand-in, as another device of the user makes it. */
        fun subscribe(server: BackendServer, user: User, amount: BigDecimal, trialDays: Int = 0) {
            server.billing.setPaid(true)
            call(server, "POST", "api/v2.0/payments/${user.userHash}/subscriptions",
                """{"amount":$amount,"currency":"${user.currencyDetails.currencyCode}","provider":"stripe","paymentMethodType":"card","paymentMethodToken":"pm_card_4242","trialPeriodDays":$trialDays}""")
            server.billing.setPaid(false)
        }

        /** The backend's subscription of [user] (its latest), as JSON. */
        fun latest(server: BackendServer, user: User): String =
            call(server, "GET", "api/v2.0/payments/${user.userHash}/subscriptions/latest")

        fun signIn(server: BackendServer, user: User) {
            call(server, "POST", "api/v2.0/users/${user.userHash}/signin", """{"provider":"google","token":"ada@example.org"}""")
        }
    }
}
