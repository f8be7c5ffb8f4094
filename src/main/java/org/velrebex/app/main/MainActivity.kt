/*
 * Hosts the app's main tabs in a ViewPager2 driven by a BottomNavigationView, with swiping
 * disabled so tab changes go through setItem, which moves the pager, records the position on a
 * back stack and syncs the selected menu item. The tab list comes from ExperimentsManager, which
 * picks the dashboard or the normal item list. Launch extras choose the starting tab, a campaign
 * id for the pager adapter and an optional connect id handed to ConnectDonationsPresenter. Back
 * presses walk the recorded positions before leaving, BadgePresenter hears of page changes and
 * calls back to add or remove menu badges, and activity results are passed to the Facebook and
 * Google login handlers.
 */
package org.velrebex.app.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.auth.facebook.FacebookLoginHandler
import org.velrebex.app.auth.google.GoogleLoginHandler
import org.velrebex.app.connectdonations.ConnectDonationsDialog
import org.velrebex.app.connectdonations.ConnectDonationsPresenter
import org.velrebex.app.connectdonations.ConnectDonationsView
import org.velrebex.app.databinding.ActivityMainBinding
import org.velrebex.app.main.badge.BadgePresenter
import org.velrebex.app.main.badge.BadgeView
import org.velrebex.app.notifications.NotificationHandler
import org.velrebex.app.payments.paymenterror.ErrorDialogFragment
import org.velrebex.app.profile.friend.BaseScreenActivity
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.utils.RequestEmailDialogOpener
import org.velrebex.app.utils.showSnackBar
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.experiment.ExperimentIds
import org.velrebex.core.experiment.ExperimentsManager
import org.velrebex.core.network.STMException

@AndroidEntryPoint(BaseScreenActivity::class)
class MainActivity : Hilt_MainActivity(), MainView,
    ConnectDonationsView, BadgeView,
    BottomNavigationView.OnNavigationItemSelectedListener {

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var connectDonationsPresenter: ConnectDonationsPresenter

    @Inject
    lateinit var badgePresenter: BadgePresenter

    @Inject
    lateinit var facebookLoginHandler: FacebookLoginHandler

    @Inject
    lateinit var googleLoginHandler: GoogleLoginHandler

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var experimentsManager: ExperimentsManager

    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Pager positions in visit order, never with two equal neighbours; onBackPressed pops from it
     * and lets the activity close once one entry remains.
     */
    private val backStack = Stack<Int>()

    /**
     * Reports the type of each newly shown page to BadgePresenter, looked up by its position in
     * navigationItems.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            badgePresenter.tabSelected(navigationItems[position].type)
        }
    }

    /**
     * Lazy because experimentsManager is not injected at construction time; the first read must
     * come after injection, and the chosen list then stays fixed for the activity's life.
     */
    private val navigationItems: List<NavigationItem> by lazy {
        if (experimentsManager.isExperimentEnabled(ExperimentIds.Dashboard)) dashboardNavigationItems else normalNavigationItems
    }

    /**
     * A pager position, not a NavigationType; 0 when no extra asks for another tab.
     */
    private var selectedHomeFragment = 0
    private var selectedCommunityTab = 0

    private var selectedCampaignId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setCampaignId()

        setScreenSelection()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupViewPager()
        setupClickListeners()

        setupBottomNavText()

        if (backStack.empty()) backStack.push(0)

        connectMeals()

        badgePresenter.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Reached when the activity is already running, for example after MainActivityStarter
        // starts it with FLAG_ACTIVITY_REORDER_TO_FRONT; only the tab extra is read here, while
        // campaign and connect extras are read from the launch intent in onCreate.
        if (intent.hasExtra(HOME_SELECTED_EXTRA)) {
            val type = intent.getSerializableExtra(HOME_SELECTED_EXTRA) as NavigationType
            selectedHomeFragment = navigationItems.getPosition(type)
            setItem(selectedHomeFragment)
        }

        notificationHandler.handleIntent(intent)
    }

    private fun setCampaignId() {
        selectedCampaignId = intent.getStringExtra(SELECTED_CAMPAIGN_ID)
    }

    fun selectHomeCardsTab() {
        setItem(navigationItems.getPosition(NavigationType.HomeCards))
    }

    override fun selectTableTab() {
        setItem(navigationItems.getPosition(NavigationType.Subscription))
    }

    override fun selectCommunitiesTab() {
        setItem(navigationItems.getPosition(NavigationType.Community))
    }

    private fun connectMeals() {
        if (intent.hasExtra(CONNECT_ID_EXTRA)) {
            // A present extra with a null value, as startWithConnect writes when the link has no
            // id parameter, is passed on as an empty string.
            val connectId = intent.getStringExtra(CONNECT_ID_EXTRA) ?: ""
            connectDonationsPresenter.connectDonations(connectId)
        }
    }

    private fun setScreenSelection() {
        // The starter puts the tab's NavigationType; without it the first tab shows.
        selectedHomeFragment = (intent.getSerializableExtra(HOME_SELECTED_EXTRA) as NavigationType?)
            ?.let { navigationItems.getPosition(it) } ?: 0
        selectedCommunityTab = intent.getIntExtra(COMMUNITY_SELECTED_EXTRA, 0)
    }

    private fun setupViewPager() {
        val adapter = MainPagerAdapter(selectedCampaignId, navigationItems, this)
        binding.mainPager.adapter = adapter
        // With swiping off, pages change only through setItem and onBackPressed.
        binding.mainPager.isUserInputEnabled = false
        binding.mainPager.registerOnPageChangeCallback(pageChangeCallback)
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments.
        binding.mainPager.offscreenPageLimit = 3

        // Visiting HomeCards first leaves it under the chosen tab on backStack: with HomeCards at
        // 0 and a chosen tab at 2 the stack becomes [0, 2], so back returns to HomeCards before
        // the activity closes.
        val homeCardsPosition = navigationItems.getPosition(NavigationType.HomeCards)
        if (selectedHomeFragment != homeCardsPosition) {
            setItem(homeCardsPosition)
        }

        setItem(selectedHomeFragment)
    }

    private fun setupBottomNavText() {
        // A null tint lets each icon drawable keep its own colours.
        binding.bottomNavigation.itemIconTintList = null

        // Menu items are matched to navigationItems by index, so the menu needs at least as many
        // items, in the same order.
        for ((i, item) in navigationItems.withIndex()) {
            binding.bottomNavigation.menu.getItem(i).title = getTranslation(item.titleId)
            binding.bottomNavigation.menu.getItem(i).icon = getDrawable(item.drawableId)
        }
    }

    private fun setupClickListeners() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tab = navigationItems.getPosition(item.itemId)

        // setItem assigns selectedItemId, which calls this listener again; by then the pager
        // already shows the tab, so this check stops a second setItem.
        if (binding.mainPager.currentItem != tab) {
            setItem(tab)
        }

        return true
    }

    private fun setItem(position: Int) {
        binding.mainPager.setCurrentItem(position, false)
        // Reselecting the tab already on top pushes nothing, so each back press lands on a
        // different tab.
        if (backStack.empty() || backStack.peek() != position) backStack.push(position)
        binding.bottomNavigation.selectedItemId = navigationItems[position].menuId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each login handler is given every result, whatever its request code.
        facebookLoginHandler.onActivityResult(requestCode, resultCode, data)
        googleLoginHandler.onActivityResult(requestCode, resultCode, data)
        // Sign-in finished successfully
        if (requestCode == USIActivity.REQUEST_CODE && resultCode == USIActivity.RESULT_OK_EXISTING_USER) {
            val header = getTranslation(R.string.usi_signin_success_header)
            val message = getTranslation(R.string.usi_signin_success_text)
            binding.mainPager.showSnackBar("$header $message")
        } else {
            // Any other result, including other request codes, clears the blocking loader that
            // showLoading put up.
            hideLoading()
        }
    }

    override fun showLoading() {
        this.showBlockingLoading()
    }

    override fun hideLoading() = this.hideBlockingLoading()

    override fun onBackPressed() {
        // Pops the current tab and shows the one below; the menu item is checked directly rather
        // than through selectedItemId, so onNavigationItemSelected does not run and nothing is
        // pushed back.
        if (backStack.size > 1) {
            backStack.pop()
            binding.mainPager.setCurrentItem(backStack.peek(), false)
            binding.bottomNavigation.menu.getItem(backStack.peek()).isChecked = true
        } else {
            super.onBackPressed()
        }
    }

    override fun showSuccessDialog() {
        ConnectDonationsDialog.newInstance().show(supportFragmentManager, "connectDonations")
    }

    override fun showErrorDialog(stmException: STMException) {
        ErrorDialogFragment.newInstance(stmException).show(supportFragmentManager, "errorDialog")
    }

    override val screenName: ScreenName
        get() = ScreenName.Delegated

    fun facebookLogin() {
        presenter.facebookLogin()
    }

    /**
     * The two callbacks either retry Facebook login or revoke Facebook access through
     * MainPresenter.
     */
    override fun showRequestPermissionDialog() {
        RequestEmailDialogOpener.show(
            this,
            { presenter.facebookLogin() },
            { presenter.revokeFacebookAccess() })
    }

    override fun displayBadge(navType: NavigationType) {
        // Types absent from the active item list are ignored; getOrCreateBadge reuses a badge
        // already on the item.
        navigationItems.getNavigationItem(navType)?.let {
            binding.bottomNavigation.getOrCreateBadge(it.menuId)
        }
    }

    override fun hideBadge(navType: NavigationType) {
        navigationItems.getNavigationItem(navType)?.let { binding.bottomNavigation.removeBadge(it.menuId) }
    }
}
