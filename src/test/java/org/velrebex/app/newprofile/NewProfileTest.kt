/*
 * These tests drive the profile screen that the `profile` deep link opens, against a fresh
 * `ProfileBackend`. Every test first creates a user on the backend. Most then call `openProfile`,
 * which logs in, sets whether the server can be reached and hands back the window's decor view;
 * the voucher-claim tests reach the impact page's items through `impactItem` instead. Waits with
 * `idleUntil` come before each assertion, because the screen fills in as its loads finish.
 * Expected values are read back from the backend's level and user endpoints, not written into the
 * tests.
 */
package org.velrebex.app.newprofile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryActivity
import org.velrebex.app.ui.ContentStateView
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.android.translation.TranslationKey
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.tap
import org.velrebex.app.tapShown

/** The new profile, as the deep link `profile` opens it: level, impact, and the voucher claim of its impact page. */
@RunWith(AppRunner::class)
class NewProfileTest {
    /**
     * Typed as `App` so that `logIn` can take it and `shadowOf(app)` can report the activities
     * that the screen starts.
     */
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend and
     * user.
     */
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * Reachability is set after `logIn`, so `reachable = false` applies to what the opened profile
     * loads.
     */
    private fun openProfile(reachable: Boolean = true): View {
        backend.logIn(app)
        backend.server.setReachable(reachable)
        // The decor view covers the whole window, so snackbars can be found from it as well as the
        // header and the pages.
        return backend.openLink(UserProfileActivity.Starter, "profile", UserProfileActivity::class.java).window.decorView
    }

    /**
     * Gives the text as a `String`, so that `assertEquals` against a `String` does not fail on a
     * styled `CharSequence`.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The impact page's item at [position], scrolled to in its list as the user scrolls to it. */
    private fun View.impactItem(position: Int): View {
        var item: View? = null
        // The list is scrolled again on each poll, because it may not exist yet and the view
        // holder is null until the scrolled position has been laid out and bound.
        idleUntil {
            (findViewById<ContentStateView?>(R.id.profileContentView)?.getChildAt(0) as? RecyclerView)?.let { list ->
                list.scrollToPosition(position)
                item = list.findViewHolderForAdapterPosition(position)?.itemView
            }
            // The wait ends only when a bound item view has been found at that adapter position.
            item != null
        }
        return item!!
    }

    @Test
    fun `the profile shows the user's level and the meals of their donations, and its invitation shares the app`() {
        // The meal count is not worked out from the 40 donated here; the expected value comes from
        // `backend.user()`.
        backend.newUser().donate(40)
        val root = openProfile()
        val stats = root.impactItem(0)
        // A non-empty subtitle shows that the level has loaded.
        idleUntil { root.text(R.id.profileSubTitle).isNotEmpty() }

        assertEquals(backend.get("api/v2.0/users/${backend.hash}/achievements/level")["name"].asString, root.text(R.id.profileSubTitle))
        // `mealCount` is a stat view, and its `statCount` text must equal the user's
        // `numberOfMeals` printed as an integer.
        assertEquals(backend.user()["numberOfMeals"].asInt.toString(), stats.findViewById<View>(R.id.mealCount).text(R.id.statCount))
        // the header's settings entry, in the backend's words, tapped where it is drawn, opens the settings
        val settings = root.findViewById<ViewGroup>(R.id.settingsButton)
        // The settings button's first child is its label, and its text must be the served
        // translation.
        assertServedText(R.string.settings_title, settings.getChildAt(0) as TextView)
        tapShown(settings)
        // The settings screen is started from the application context, so the started intent is
        // read from the app's shadow.
        assertEquals(SettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Item 2 is the invitation. Tapping it starts a chooser, and the chooser's `EXTRA_INTENT`
        // holds the `ACTION_SEND` with the text to share.
        tapShown(root.impactItem(2))
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Share a meal with me", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `a user who never donated nor signed in gets the first-donation call and the sign-in button`() {
        backend.newUser()
        val root = openProfile()
        idleUntil { root.text(R.id.profileSubTitle).isNotEmpty() }

        // A user with no donations gets `openDonationsCta` in item 0. The started component is
        // compared with the one from `MainActivityStarter`'s intent.
        tapShown(root.impactItem(0).findViewById<View>(R.id.openDonationsCta))
        assertEquals(MainActivityStarter.getIntent(app).component, shadowOf(app).nextStartedActivity.component)
        tapShown(root.findViewById<View>(R.id.usiButton))
        assertEquals(USIActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // brought into sight, the button collapsed the header: drawn, the bar's colour covers the header's cards under the bar
        val header = root.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        // The header is drawn into a bitmap on each poll, and the wait ends once its content scrim
        // reaches alpha 255, which is fully opaque.
        idleUntil { header.draw(Canvas(Bitmap.createBitmap(header.width, header.height, Bitmap.Config.ARGB_8888))); header.contentScrim?.alpha == 255 }
    }

    @Test
    fun `a profile that cannot load says so, without the header's buttons that only a loaded profile wires, and its retry loads it once the backend is back`() {
        backend.newUser()
        val root = openProfile(reachable = false)
        // The snackbar is the only sign that the first load failed, so the buttons are checked
        // only after it shows.
        idleUntil { root.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.isShown == true }
        val buttons = listOf(R.id.settingsButton, R.id.backButton, R.id.usiButton).map { root.findViewById<View>(it) }
        assertFalse(buttons.any { it.isShown })

        // a retry still out of reach says so again
        val error = root.findViewById<View>(com.google.android.material.R.id.snackbar_text)
        // The first snackbar's text view is kept in `error`, so the next wait can tell a new
        // snackbar (`!==`) from the old one.
        tap(root.findViewById(com.google.android.material.R.id.snackbar_action))
        idleUntil { root.findViewById<View>(com.google.android.material.R.id.snackbar_text).let { it != null && it !== error && it.isShown } }
        // with the backend back, a retry shows the profile with its level, name and header's buttons
        backend.server.setReachable(true)
        tap(root.findViewById(com.google.android.material.R.id.snackbar_action))
        // The wait needs both the subtitle and all three buttons, since the buttons show only once
        // the profile is wired.
        idleUntil { root.text(R.id.profileSubTitle).isNotEmpty() && buttons.all { it.isShown } }
        assertEquals(backend.get("api/v2.0/users/${backend.hash}/achievements/level")["name"].asString, root.text(R.id.profileSubTitle))
        assertTrue(root.findViewById<View>(R.id.profileHeader).text(R.id.name).isNotEmpty())
    }

    @Test
    fun `the donations page's see-all opens the history with the user's donations`() {
        // There are two donations, the second for `emergency-relief`, so the history must list
        // exactly 2 items.
        backend.newUser().donate(40).donate(25, "emergency-relief")
        val root = openProfile()
        // Page 1 of the pager is the donations page.
        root.findViewById<ViewPager2>(R.id.profileViewPager).currentItem = 1
        // The wait also requires a click listener, so that the later tap does something.
        idleUntil { root.findViewById<View>(R.id.seeAllDonationsButton)?.isShown == true && root.findViewById<View>(R.id.seeAllDonationsButton).hasOnClickListeners() }
        // the amounts given, labelled
        val stats = root.findViewById<View>(R.id.donationStatContainer)
        assertServedText(TranslationKey.ProfileDonationTotal, stats.findViewById<View>(R.id.total).text(R.id.statName))
        assertServedText(TranslationKey.ProfileDonationCurrent, stats.findViewById<View>(R.id.year).text(R.id.statName))
        // scrolled to as for the user's focus, the button comes whole into the window
        val seeAll = root.findViewById<TextView>(R.id.seeAllDonationsButton)
        idleUntil { inWindow(seeAll) }
        assertServedText(TranslationKey.ProfileDonationSeeallCta, seeAll.text)
        tap(seeAll)

        // The history screen is started from the application context.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TransactionHistoryActivity::class.java.name, intent.component!!.className)
        // The history activity is built from the started intent, so it opens with whatever that
        // intent carries.
        val list = Robolectric.buildActivity(TransactionHistoryActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.transactionHistoryRecyclerView)
        // The adapter starts empty and fills once the history has loaded.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun `a voucher is claimed once, a second claim and an unknown code get their messages`() {
        backend.newUser()
        val root = openProfile()
        // The voucher item's title is tapped once, before any claim uses the item's input and
        // button.
        tapShown(root.impactItem(1).findViewById<View>(R.id.titleContainer))

        fun claim(code: String): String {
            // The item is looked up again on each claim, because the list may have rebound it
            // since the last call.
            val voucher = root.impactItem(1)
            voucher.findViewById<TextView>(R.id.voucherInput).text = code
            tapShown(voucher.findViewById<View>(R.id.claimVoucherCta))
            // Dismissing at the end of each call leaves the latest dialog not showing, so this
            // wait only ends when a new dialog appears.
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // its title, text and button read top to bottom
            val (title, body, cta) = listOf(R.id.voucherClaimTitle, R.id.voucherClaimBody, R.id.giftVoucherDialogCta).map { dialog.findViewById<TextView>(it) }
            // Until the dialog is laid out, its views have height 0 and the order check would mean
            // nothing.
            idleUntil { cta.height > 0 }
            assertTrue(title.bottom <= body.top && body.bottom <= cta.top)
            // the picture that no backend image fills shows the placeholder
            assertNotNull(dialog.findViewById<ImageView>(R.id.imageView).drawable)
            // the button's label stands whole in it
            assertTrue(cta.layout.height + cta.compoundPaddingTop + cta.compoundPaddingBottom <= cta.height)
            return title.text.toString().also { dialog.dismiss() }
        }
        assertEquals("Congratulations!", claim("WELCOME"))
        // The same code a second time must give the already-claimed title.
        assertEquals("Already claimed", claim("WELCOME"))

        val voucher = root.impactItem(1)
        voucher.findViewById<TextView>(R.id.voucherInput).text = "NO-SUCH-CODE"
        tapShown(voucher.findViewById<View>(R.id.claimVoucherCta))
        val field = voucher.findViewById<TextInputLayout>(R.id.voucherInputLayout)
        // An unknown code is reported as an error on the input field, not in a dialog.
        idleUntil { field.error != null }
        assertEquals("Unknown code", field.error.toString())
        // The latest dialog is still the one dismissed in the second `claim`, so it must not be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun `a claim that does not reach the backend says so, and the claim button can be used again`() {
        backend.newUser()
        val root = openProfile()
        val voucher = root.impactItem(1)
        // The wait comes before the server is closed, so the profile's own requests have finished
        // and only the claim meets the closed server.
        idleUntil { root.text(R.id.profileSubTitle).isNotEmpty() } // the profile's own loads are done: only the claim fails
        backend.server.close()

        tapShown(voucher.findViewById(R.id.titleContainer))
        voucher.findViewById<TextView>(R.id.voucherInput).text = "WELCOME"
        val claim = voucher.findViewById<View>(R.id.claimVoucherCta)
        tapShown(claim)
        // The wait needs the claim button enabled again as well as the snackbar, so the button is
        // known to be usable again after the failure.
        idleUntil { claim.isEnabled && root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(app.getString(R.string.error_loading_app), root.text(com.google.android.material.R.id.snackbar_text))
    }
}
