/*
 * Tests open the profile's donations page through the profile deep link against a ProfileBackend,
 * which each test creates and tearDown closes. Each test creates a user, may subscribe them or
 * mark the subscription past due through backend posts, and then calls donationsPage. That helper
 * logs in, opens UserProfileActivity, switches the pager to the donations page and waits for the
 * view that state should reveal. The assertions read the management block's texts against served
 * translations and backend data, and after a tap they check either the backend's state or the
 * activity started next. The last test instead starts the home dashboard experiment and checks the
 * failure badge on the main screen.
 */
package org.velrebex.app.subscriptionmanagement

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Robolectric
import org.velrebex.android.translation.TranslationKey
import org.velrebex.app.startOn
import org.velrebex.core.experiment.DefaultExperimentOverride
import org.velrebex.core.experiment.ExperimentRepo
import org.velrebex.core.experiment.ExperimentsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.main.MainActivity
import org.velrebex.app.main.HOME_SELECTED_EXTRA
import org.velrebex.app.main.NavigationType
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.newprofile.UserProfileActivity
import org.velrebex.app.tap
import org.velrebex.app.tapShown

/** The subscription management block, on the donations page of the new profile (deep link `profile`). */
@RunWith(AppRunner::class)
class SubscriptionManagementTest {
    /**
     * The application context, used to log in and, through shadowOf, to read which activity was
     * started next.
     */
    private val app: App = ApplicationProvider.getApplicationContext()
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    /** A monthly subscription of [amount] EUR for the backend's user, paid through the billing stand-in. */
    private fun subscribe(amount: Int) {
        backend.server.billing.setPaid(true)
        // The finally block turns billing back to unpaid even when the post fails, so a failed
        // subscribe does not leave later charges paid.
        try {
            backend.post("api/v2.0/payments/${backend.hash}/subscriptions",
                """{"amount":$amount,"currency":"EUR","campaignId":"school-meals","provider":"stripe","paymentMethodType":"card","paymentMethodToken":"pm_card_4242"}""")
        } finally {
            backend.server.billing.setPaid(false)
        }
    }

    /** The profile's donations page, once its management block has shown [shown]. */
    private fun donationsPage(shown: Int): View {
        // Logs in before the link opens, so the profile loads this backend's user.
        backend.logIn(app)
        val root = backend.openLink(UserProfileActivity.Starter, "profile", UserProfileActivity::class.java).window.decorView
        // Index 1 of the zero-based pager is the donations page.
        root.findViewById<ViewPager2>(R.id.profileViewPager).currentItem = 1
        idleUntil { root.findViewById<View>(shown)?.isShown == true }
        return root
    }

    /**
     * Reads a text inside a container; it throws when either view is missing, unlike a lookup that
     * returns null.
     */
    private fun View.item(id: Int, text: Int) = findViewById<View>(id).findViewById<TextView>(text).text.toString()

    @Test
    fun `the donations page shows the backend's subscription in its management block`() {
        backend.newUser()
        subscribe(30)
        val page = donationsPage(R.id.subscriptionContainer)

        // the header item, whose first text (its header) has the item's own id
        val header = page.findViewById<View>(R.id.subscriptionContainer).findViewById<ViewGroup>(R.id.header)
        // The header's first TextView child is checked because its header text shares the item's
        // own id.
        assertServedText(TranslationKey.SubscriptionManagementMonthlygivingHeader, header.children.filterIsInstance<TextView>().first().text)
        // Checks only that the amount contains 30, so currency formatting does not affect the
        // result.
        assertTrue(page.item(R.id.donationContainer, R.id.header).contains("30"))
        assertServedText(TranslationKey.SubscriptionManagementGoalLabel, page.item(R.id.campaignContainer, R.id.header))
        // The subheader must match the caption the backend serves for the subscribed campaign.
        assertEquals(backend.get("api/v2.0/campaigns/school-meals")["caption"].asString, page.item(R.id.campaignContainer, R.id.subHeader))
        assertEquals("card", page.item(R.id.paymentMethodContainer, R.id.header))
        // The payment image must take less than half the page's width.
        assertTrue(page.findViewById<View>(R.id.paymentMethodContainer).findViewById<View>(R.id.paymentImage).width < page.width / 2)
        assertTrue(!page.findViewById<View>(R.id.noSubscriptionContainer).isShown)
    }

    @Test
    fun `a user without a subscription gets the empty state, whose call opens the Monthly tab`() {
        backend.newUser()
        val page = donationsPage(R.id.subscribeCta)
        assertServedText(TranslationKey.SubscriptionManagementEmptyHeader, page.item(R.id.noSubscriptionContainer, R.id.headerLabel))
        assertServedText(TranslationKey.SubscriptionManagementEmptySubheader, page.item(R.id.noSubscriptionContainer, R.id.headerText))
        assertServedText(TranslationKey.SubscriptionManagementEmptyCta, page.item(R.id.noSubscriptionContainer, R.id.subscribeCta))
        val empty = page.findViewById<View>(R.id.noSubscriptionContainer) // its header above its call
        assertTrue(empty.findViewById<View>(R.id.headerLabel).bottom <= empty.findViewById<View>(R.id.subscribeCta).top)

        tapShown(page.findViewById<View>(R.id.subscribeCta))
        // The empty state's call starts MainActivity with HOME_SELECTED_EXTRA set to the
        // Subscription tab.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(NavigationType.Subscription, next.getSerializableExtra(HOME_SELECTED_EXTRA))
    }

    @Test
    fun `a past-due subscription shows the failure badge in the block`() {
        backend.newUser()
        subscribe(30)
        // Marks the subscription past due by the user's id, not by the hash used in the payment
        // paths.
        backend.post("api/v3/dev/pastdue-subscriptions", """{"userId":"${backend.user()["id"].asString}"}""")
        // Waits on the indicator image itself, which appears only once the failure badge has been
        // drawn.
        val page = donationsPage(R.id.indicatorImage)

        assertTrue(page.findViewById<View>(R.id.subscriptionContainer).isShown)
        assertServedText(TranslationKey.SubscriptionFailureIndicatorTitle, page.item(R.id.failureIndicatorContainer, R.id.title))
    }

    @Test
    fun `cancelling in the block, once confirmed, cancels the backend's subscription and shows the empty state`() {
        backend.newUser()
        subscribe(30)
        val page = donationsPage(R.id.subscriptionContainer)

        tapShown(page.findViewById<View>(R.id.cancelButton))
        // the button that cancels says so, the other one keeps the giving
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Keep giving", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // The positive button is the one that cancels, and the negative one keeps the
        // subscription.
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE).apply { assertEquals("Cancel monthly giving", text.toString()) })
        idleUntil { page.findViewById<View>(R.id.subscribeCta).isShown }
        // After cancelling, the backend's latest subscription reports itself inactive.
        assertFalse(backend.get("api/v2.0/payments/${backend.hash}/subscriptions/latest")["active"].asBoolean)
    }

    @Test
    fun `the dashboard shows the failure badge to a past-due subscriber`() {
        backend.server.startExperiment("HOME_DASHBOARD")
        // The experiment is started on the server before the manager is configured from it, and
        // both happen before the user exists.
        ExperimentsManager(ExperimentRepo(app), DefaultExperimentOverride).configure(startOn(backend.server))
        backend.newUser()
        subscribe(30)
        backend.post("api/v3/dev/pastdue-subscriptions", """{"userId":"${backend.user()["id"].asString}"}""")
        backend.logIn(app)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until both the dashboard list and the badge's indicator are present and shown.
        idleUntil { main.findViewById<View>(R.id.dashboardList) != null && main.findViewById<View>(R.id.indicatorImage)?.isShown == true }
    }
}
