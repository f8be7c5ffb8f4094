package org.velrebex.app.main.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.browser.customtabs.CustomTabsService
import androidx.core.view.descendants
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.boundsIn
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.content.ContentActivity
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.deeplinks.DeeplinkHandler
import org.velrebex.app.giftgiving.onboarding.GiftOnboardingActivity
import org.velrebex.app.giftgiving.picker.GiftGivingActivity
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.main.MainActivity
import org.velrebex.app.main.home.homecards.HomeCardUiModel
import org.velrebex.app.popups.PopupDialogFragment
import org.velrebex.app.startOn
import org.velrebex.app.tap
import org.velrebex.app.tapShown
import org.velrebex.app.usi.USIActivity
import org.velrebex.core.experiment.DefaultExperimentOverride
import org.velrebex.core.experiment.ExperimentRepo
import org.velrebex.core.experiment.ExperimentsManager
import org.velrebex.stubs.backend.BackendServer

/** The main screen's first tab: the Give tab's home cards, or the dashboard while its experiment is on. */
@RunWith(AppRunner::class)
class GiveTabTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.close()

    /** The dashboard's card at [position], as the user scrolls the dashboard to it (its controls are tapped where they are drawn). */
    private fun Activity.dashboardCard(position: Int): View {
        idleUntil { (findViewById<View>(R.id.dashboardList) as? RecyclerView)?.adapter?.itemCount ?: 0 > position }
        val dashboard = findViewById<RecyclerView>(R.id.dashboardList)
        dashboard.scrollToPosition(position)
        idleUntil { dashboard.findViewHolderForAdapterPosition(position) != null }
        return dashboard.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The title of the content page [id] that [activity] opened, once the page shows the backend's content in its window. */
    private fun contentTitle(activity: Activity, id: String): TextView {
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getStringExtra(ContentStarter.ID_EXTRA))
        val page = Robolectric.buildActivity(ContentActivity::class.java, started).setup().get()
        val title = { page.findViewById<ViewGroup>(R.id.contentStateView).findViewById<TextView?>(R.id.contentTitleTextView) }
        idleUntil { title()?.let(::inWindow) == true }
        return title()!!
    }

    @Test
    fun `the Give tab shows the backend's cards, a campaign card's sheet opens its campaign and the overview's the overview page`() {
        startOn(backend)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.homeCardViewPager)
        idleUntil { pager.adapter?.itemCount ?: 0 > 0 }

        @Suppress("UNCHECKED_CAST")
        val cards = (pager.adapter as ListDelegationAdapter<List<HomeCardUiModel>>).items!!
        assertEquals(listOf("school-meals", "emergency-relief", "mothers-nutrition"),
            cards.filterIsInstance<HomeCardUiModel.Campaign>().map { it.campaignId })
        assertEquals(7, cards.size)

        tap(activity.card(HomeCardUiModel.OverView::class.java).findViewById(R.id.overviewHeader))
        assertEquals("Our impact", contentTitle(activity, "overview").text.toString())
        tap(activity.card(HomeCardUiModel.Campaign::class.java).findViewById(R.id.campaignTitle))
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(CampaignActivity::class.java.name, started.component!!.className)
        assertEquals("school-meals", started.getStringExtra("campaignId"))

        // the campaign page: its header image above the title, the page below them, the give button in reach below it
        val page = Robolectric.buildActivity(CampaignActivity::class.java, started).setup().get()
        val window = page.window.decorView as ViewGroup
        idleUntil { page.findViewById<TextView>(R.id.campaignHeaderText).text.isNotEmpty() && !window.isLayoutRequested }
        val content = page.findViewById<View>(R.id.campaignContentView)
        val (image, title, scrolling, give) = listOf(page.findViewById(R.id.campaignImage), page.findViewById(R.id.campaignHeaderText),
            content.parent as View, page.findViewById<View>(R.id.campaignGiveCta)).map { it.boundsIn(window) }
        // (the page scrolls in what its parent shows; the image collapses as it does)
        assertTrue("$image $title $scrolling $give", image.bottom <= title.top && title.bottom <= content.boundsIn(window).top &&
            scrolling.bottom - title.bottom > give.height() && scrolling.bottom <= give.top && give.bottom <= window.height)
    }

    @Test
    fun `the retainer popup's button opens the retainer page`() {
        backend.publishPopup("retainer", "/home/", "popup-retainer", "retainer", "Keep sharing", "Give monthly")
        startOn(backend)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("popup") is PopupDialogFragment }
        tapShown(activity.supportFragmentManager.findFragmentByTag("popup")!!.requireView().findViewById(R.id.popupCTAButton))
        assertEquals("Keep sharing meals", contentTitle(activity, "retainer").text.toString())
    }

    /** The Give tab's card of [type] as the main screen's window lays it out once it is the current page. */
    private fun MainActivity.card(type: Class<out HomeCardUiModel>): ViewGroup {
        val pager = findViewById<ViewPager2>(R.id.homeCardViewPager)
        idleUntil { pager.adapter?.itemCount ?: 0 > 0 }
        @Suppress("UNCHECKED_CAST")
        val index = (pager.adapter as ListDelegationAdapter<List<HomeCardUiModel>>).items!!.indexOfFirst { type.isInstance(it) }
        pager.setCurrentItem(index, false)
        val shown = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView }
        idleUntil { shown()?.let { it.height > 0 && !it.isLayoutRequested } == true }
        return shown() as ViewGroup
    }

    @Test
    fun `the overview and campaign cards lay out their parts one below the other within the card`() {
        startOn(backend)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val overview = activity.card(HomeCardUiModel.OverView::class.java)
        val image = overview.findViewById<View>(R.id.headerImageView).boundsIn(overview)
        val invite = overview.reached(R.id.inviteFriendsCta)
        assertTrue("$image $invite", image.height() > 0 && invite.top >= image.bottom && invite.bottom <= overview.height)
        assertServedText(R.string.homecards_impact_header, overview.findViewById(R.id.overviewHeader))
        assertServedText(R.string.homecards_impact_meals_total, overview.findViewById(R.id.totalMealsLabel))
        assertServedText(R.string.homecards_impact_users_total, overview.findViewById(R.id.totalUsersLabel))

        val campaign = activity.card(HomeCardUiModel.Campaign::class.java)
        val (name, progress) = listOf(R.id.campaignTitle, R.id.layoutProgress).map { campaign.findViewById<View>(it).boundsIn(campaign) }
        assertTrue("$name $progress", name.height() > 0 && progress.height() > 0 && name.bottom <= progress.top)
        campaign.reached(R.id.campaignDonateButton) // what the card cannot hold scrolls into its sheet
        // its two tags are shown, with no count of further ones
        idleUntil { campaign.findViewById<ViewGroup>(R.id.homeCardTagContainer).childCount == 2 }
        assertFalse(campaign.findViewById<View>(R.id.homeCardRemainingTagsCount).isShown)
    }

    /** The bounds in this card of its view [id] once the card's sheet is scrolled to its end, where the view comes in. */
    private fun ViewGroup.reached(id: Int): Rect {
        val view = findViewById<View>(id)
        val sheet = generateSequence(view.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        sheet.isSmoothScrollingEnabled = false
        sheet.fullScroll(View.FOCUS_DOWN)
        assertTrue("${sheet.boundsIn(this)} ${view.boundsIn(this)}", sheet.boundsIn(this).contains(view.boundsIn(this)))
        return view.boundsIn(this)
    }

    @Test
    fun `the gift, zakat and join-the-table cards open the gift flow, the zakat web page, sign-in and the Monthly tab`() {
        startOn(backend)
        // a browser with custom tabs, where WebOpener opens the zakat page
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http") })
            val tabs = ComponentName(browser.packageName, "com.example.browser.Tabs")
            addServiceIfNotPresent(tabs)
            addIntentFilterForService(tabs, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun opened(): Intent {
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity
        }

        val gift = activity.card(HomeCardUiModel.Gift::class.java)
        tap(gift.findViewById(R.id.homeCardGiftView))
        val giftOnboarding = Robolectric.buildActivity(GiftOnboardingActivity::class.java, opened()).setup().get()
        // its header's pages fill their pager (ViewPager2 refuses any other on its first layout)
        val header = giftOnboarding.findViewById<ViewPager2>(R.id.giftOnboardingViewPager)
        val headerPage = { (header.getChildAt(0) as RecyclerView).getChildAt(0) }
        idleUntil { headerPage() != null }
        assertTrue(header.height > 0)
        assertEquals(header.height, headerPage().height)
        // its last step scrolled to collapses the header: drawn, the bar's colour covers the header's page and dots under the bar
        val steps = giftOnboarding.findViewById<ViewGroup>(R.id.giftOnboardingItemContainer)
        idleUntil { inWindow(steps.getChildAt(steps.childCount - 1).findViewById(R.id.giftOnboardingItemText)) }
        val bar = giftOnboarding.findViewById<CollapsingToolbarLayout>(R.id.giftOnboardingCollapsingToolbar)
        idleUntil { bar.draw(Canvas(Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888))); bar.contentScrim?.alpha == 255 }
        tap(gift.findViewById(R.id.sendGiftButton))
        assertEquals(GiftGivingActivity::class.java.name, opened().component!!.className)

        tap(activity.card(HomeCardUiModel.Zakat::class.java).findViewById(R.id.zakatCta))
        val zakat = opened()
        assertEquals(browser.packageName, zakat.`package`)
        assertEquals("https://charity-app.example/zakat?hl=en", zakat.dataString)

        // the device's user has no account: the call to action asks to sign in first
        val table = activity.card(HomeCardUiModel.TableJoin::class.java)
        tap(table.findViewById(R.id.tableJoinButton))
        assertEquals(USIActivity::class.java.name, opened().component!!.className)
        tap(table.findViewById(R.id.homeCardTableJoinView))
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.mainPager).currentItem) // Give, Monthly, Community, Profile

        // the `gifting` link opens the gift flow over the main screen
        DeeplinkHandler(activity).handleDeeplink(Uri.parse("velrebex://gifting"))
        assertEquals(setOf(MainActivity::class.java.name, GiftOnboardingActivity::class.java.name),
            generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toSet())
    }

    @Test
    fun `with the dashboard experiment on, the first tab is the dashboard, and its cards open the Give and Monthly tabs`() {
        backend.startExperiment("HOME_DASHBOARD")
        // what the start does with the user that it logs in (AppConfigManager configures the experiments)
        ExperimentsManager(ExperimentRepo(ApplicationProvider.getApplicationContext()), DefaultExperimentOverride).configure(startOn(backend))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // it opens on the campaign's name, its picture (a fixed size) below it in the list, then progress and the buttons
        val card = activity.dashboardCard(0) as ViewGroup
        val order = listOf(R.id.title, R.id.image, R.id.layoutProgress, R.id.giveButton, R.id.seeAllButton).map { card.findViewById<View>(it) }
        assertEquals(order, order.sortedBy { it.top })
        val list = card.parent as ViewGroup
        assertTrue(order[0].boundsIn(list).top == 0 && order[1].boundsIn(list).bottom <= list.height)
        assertEquals("School Meals", (order[0] as TextView).text.toString())
        tap(order[3])
        assertEquals("school-meals", shadowOf(activity).nextStartedActivity.getStringExtra("campaign"))
        val mainPager = activity.findViewById<ViewPager2>(R.id.mainPager)
        assertEquals(0, mainPager.currentItem)
        tap(activity.dashboardCard(0).findViewById(R.id.seeAllButton))
        assertEquals(1, mainPager.currentItem)
        // back on the dashboard by its tab, the next card's button in the backend's text
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tap(activity.findViewById(tabs.menu.getItem(0).itemId))
        val monthly = activity.dashboardCard(1).findViewById<TextView>(R.id.cta)
        assertServedText(R.string.dashboard_retainer_cta, monthly)
        tap(monthly)
        assertEquals(2, mainPager.currentItem)
    }

    @Test
    fun `the dashboard's what's new and its impact card open their content pages`() {
        backend.startExperiment("HOME_DASHBOARD")
        ExperimentsManager(ExperimentRepo(ApplicationProvider.getApplicationContext()), DefaultExperimentOverride).configure(startOn(backend))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.dashboardCard(2).findViewById<ViewPager2>(R.id.viewPager)
        val pages = pager.getChildAt(0) as RecyclerView
        // the user's touch stops the pages turning by themselves; back on the first page
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        pager.setCurrentItem(0, false)
        idleUntil { pages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.cta)?.let(::inWindow) == true }
        val item = pages.findViewHolderForAdapterPosition(0)!!.itemView
        // read from the top: the picture, its text, then the button
        val order = listOf(R.id.imageView, R.id.title, R.id.cta)
        assertEquals(order, order.map { item.findViewById<View>(it) }.sortedBy { it.top }.map { it.id })
        tap(item.findViewById(R.id.cta))
        assertEquals("Nobel Peace Prize", contentTitle(activity, "award_nobel").text.toString())

        // the second page tells of the app's award, and its button opens that award's page
        pager.setCurrentItem(1, false)
        idleUntil { pages.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.cta)?.let(::inWindow) == true }
        val award = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertServedText(R.string.dashboard_updates_playstore_text, award.findViewById(R.id.title))
        assertTrue(award.findViewById<TextView>(R.id.title).text.contains("Google Play award"))
        assertServedText(R.string.dashboard_updates_playstore_cta, award.findViewById(R.id.cta))
        tap(award.findViewById(R.id.cta))
        assertEquals("award_google2020", shadowOf(activity).nextStartedActivity.getStringExtra(ContentStarter.ID_EXTRA))

        // the impact card below shows no text without its value; touched on its meals, it opens the overview page
        val impact = activity.dashboardCard(3) as ViewGroup
        assertEquals(emptyList<View>(), impact.descendants.filter { it is TextView && it.isShown && it.text.isEmpty() }.toList())
        tap(impact.findViewById(R.id.totalMeals))
        assertEquals("Our impact", contentTitle(activity, "overview").text.toString())
    }
}
