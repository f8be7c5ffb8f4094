/*
 * The challenge code is wired by hand against a BackendServer, with Backend supplying the retrofit
 * client, user manager, preferences and app. ChallengeService and the checkout presenter use the
 * real challenge and payments APIs, and a view object records its callbacks in `shown`. The first
 * test goes through the screens: the link, the challenge page, donation selection, payment, the
 * share Intent, then the progress read again from the backend. The second reads the service alone,
 * and the third drives the presenter without screens. tearDown clears PaymentsClient's answer and
 * closes the server.
 */
package org.velrebex.app.challenge

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import java.math.BigDecimal
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.android.translation.TRANSLATION_PREF
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.deeplinks.DeeplinkHandler
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.AppRunner
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.tap
import org.velrebex.app.tapUp
import org.velrebex.app.tapShown
import org.velrebex.app.challenge.checkout.ChallengeCheckoutPresenter
import org.velrebex.app.challenge.checkout.ChallengeCheckoutService
import org.velrebex.app.challenge.checkout.ChallengeCheckoutUiModel
import org.velrebex.app.challenge.checkout.ChallengeCheckoutView
import org.velrebex.app.challenge.thankyou.ChallengeThankYouUiModel
import org.velrebex.app.donations.checkout.ChallengeCheckoutModel
import org.velrebex.app.profile.ProfileId
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.donationpicker.Merchant
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.config.NetworkModule
import org.velrebex.core.misc.util.coroutines.AsyncModule
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.payments.CreditCardPaymentConfirmer
import org.velrebex.core.payments.PostPaymentProcessor
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.TransactionService
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider
import org.velrebex.stubs.backend.BackendServer
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

/** A challenge's page as its link opens it, and a donation to it through its give button and the challenge checkout. */
@RunWith(AppRunner::class)
class ChallengeTest {
    private val backend = Backend(BackendServer.start(0))
    private val challengeApi = NetworkModule.provideChallengeApi(backend.retrofit)
    private val challenges = ChallengeService(challengeApi, backend.userManager)
    /**
     * This plain activity hosts the payment providers and the DeeplinkHandler, and open() reads
     * the Intents it starts.
     */
    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    /**
     * Google Pay is set to ENVIRONMENT_TEST, and the post-payment step gets a cache of stored
     * methods that always loads empty.
     */
    private val payments = TransactionService(
        GooglePayPaymentProvider(Wallet.getPaymentsClient(backend.app, WalletConstants.ENVIRONMENT_TEST), activity),
        CreditCardPaymentConfirmer(activity),
        PostPaymentProcessor(backend.userManager, RefreshingCache("payment methods") { emptyList<StoredPaymentMethod>() }),
        NetworkModule.providePaymentsApi(backend.retrofit)
    )
    /**
     * The callbacks are recorded in order, as strings or UI models, so tests assert on
     * shown.last().
     */
    private val shown = mutableListOf<Any>()
    private val view = object : ChallengeCheckoutView {
        override fun showCheckoutView(uiModel: ChallengeCheckoutUiModel) { shown += uiModel }
        override fun showRetry() { shown += "retry" }
        // The loading callbacks are not recorded, so they never change shown.last().
        override fun showPaymentLoading() = Unit
        override fun hidePaymentLoading() = Unit
        override fun showPaymentError(error: Throwable, thankYouUiModel: ChallengeThankYouUiModel) { shown += "payment error" }
        override fun showThankYou(thankYouUiModel: ChallengeThankYouUiModel) { shown += thankYouUiModel }
        override fun addPaymentMethod() { shown += "add payment method" }
    }
    private val checkout = ChallengeCheckoutPresenter(
        view, ChallengeCheckoutService(challengeApi), backend.prefs, payments,
        AsyncModule.provideDispatcherProvider(), Dispatchers.Main
    )
    /**
     * This card is the method that the third test selects before its second checkout.
     */
    private val card = StoredPaymentMethod("stripe", "card", "pm_card", ImageUrl(""), status = PaymentMethodStatus.ACTIVE)
    private val euro = CurrencyDetails("EUR", 2, BigDecimal("0.80"), "€", Merchant("DE", "Velrebex"))
    /**
     * This donation is 25 in euros to school-meals, under the challenge challenge-harvest.
     */
    private val donation = ChallengeCheckoutModel("school-meals", "School meals", 25, euro, "challenge-harvest")

    @After
    fun tearDown() {
        // Passing null clears the payment answer so that the next test does not inherit it.
        PaymentsClient.acceptPayments(null)
        backend.server.close()
    }

    /**
     * Each call fetches the challenge again, so it reflects payments made since.
     */
    private fun raised() = runBlocking { challenges.getChallenge("challenge-harvest") }.challengeProgress.mealsContributed

    /** The challenge page that the link to challenge [id] opens. */
    private fun open(id: String): ChallengeActivity {
        DeeplinkHandler(activity).handleDeeplink(Uri.parse("velrebex://challenges/$id"))
        // The sequence yields started Intents until one is null, skipping those for other screens.
        // first() throws if no ChallengeActivity was started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == ChallengeActivity::class.java.name }
        return Robolectric.buildActivity(ChallengeActivity::class.java, started).setup().get()
    }

    @Test
    fun `a challenge link opens the challenge with its progress and creator, and a gift through give thanks with the challenge's share`() {
        // one that cannot load (the backend has none by that id) shows its error and Try again alone, no Edit nor Donate under it
        val missing = open("no-such-challenge")
        // The longer 20 s timeout leaves room for the failed load. The retry button must be in the
        // window, not merely present.
        idleUntil(20_000) { missing.findViewById<View>(R.id.generalRetryButton)?.let(::inWindow) == true }
        assertFalse(missing.findViewById<View>(R.id.ctaContainer).isShown)

        val screen = open("challenge-harvest")
        val give = screen.findViewById<View>(R.id.giveCta)
        // The give button gets its click listener only once the challenge has loaded.
        idleUntil(20_000) { give.hasOnClickListeners() }

        val page = screen.findViewById<ViewGroup>(R.id.contentStateView)
        assertEquals("Harvest Challenge", screen.findViewById<TextView>(R.id.challengeName).text.toString())
        // Worked number: 12400 of 20000 meals is 0.62, formatted with the locale's percent format.
        assertEquals(NumberFormat.getPercentInstance().format(0.62), page.findViewById<TextView>(R.id.percentageText).text.toString())
        // its bar fills as far (the progress layer drawn at 62 %)
        val bar = page.findViewById<ProgressBar>(R.id.progressBar).progressDrawable as LayerDrawable
        // A drawable's level runs from 0 to 10000, so 62 % is the level 6200.
        assertEquals(6200, bar.findDrawableByLayerId(android.R.id.progress).level)
        // and the time left to its end date, in the backend's words ("{timeUnitQuantity} years left")
        val served = backend.app.getSharedPreferences(TRANSLATION_PREF, 0).getString("timeunit.left.withquantity.year.other", "")!!
        val left = page.findViewById<TextView>(R.id.timeText).text.toString()
        // The served template is split at {timeUnitQuantity}, each literal part is escaped and the
        // parts are joined with \d+. For example, "{timeUnitQuantity} years left" matches "3 years
        // left". An empty template fails the check.
        assertTrue(left, served.isNotEmpty() && Regex(served.split("{timeUnitQuantity}").joinToString("\\d+") { Regex.escape(it) }).matches(left))
        assertEquals("Green Grocers", page.findViewById<TextView>(R.id.creatorNameText).text.toString())
        assertServedText(R.string.challenge_details_creator_header, page.findViewById(R.id.createdByText))
        assertServedText(R.string.challenge_details_donate_cta, give as TextView)
        tap(give)
        // This Intent is kept, and the donation screen is built from it later.
        val picker = shadowOf(screen).nextStartedActivity
        assertEquals(DonationSelectionActivity::class.java.name, picker.component!!.className)
        // its up arrow, tapped where it is drawn, goes back
        tapUp(screen.findViewById(R.id.challengeToolbar))
        // The up arrow finishes the challenge screen.
        assertTrue(screen.isFinishing)

        // paid there (by Google Pay, the default method), the thank-you's share names the challenge and its link
        PaymentsClient.acceptPayments("""{"paymentMethodData":{"tokenizationData":{"token":"{\"androidPayCards\":[{\"nonce\":\"gpay-nonce\"}]}"}}}""")
        backend.server.billing.setPaid(true)
        val donation = Robolectric.buildActivity(DonationSelectionActivity::class.java, picker).setup().get()
        idleUntil { donation.findViewById<TextView>(R.id.donationPickerCampaignCaption).text.isNotEmpty() }
        tap(donation.findViewById(R.id.donationPickerButton))
        idleUntil { donation.findViewById<TextView>(R.id.paymentMethodDescriptionTextView)?.text?.isNotEmpty() == true }
        // tapShown waits until the checkout button has come into the window, then taps it.
        tapShown(donation.findViewById(R.id.checkoutButton))
        idleUntil(20_000) { donation.findViewById<View>(R.id.shareChallengeButton)?.isShown == true }
        tapShown(donation.findViewById(R.id.shareChallengeButton))
        // The share goes through a chooser, which wraps the send Intent in EXTRA_INTENT.
        val sent = shadowOf(donation).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "Harvest Challenge", sent.action to sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text ends with a space and the challenge's link on this backend.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" " + backend.server.url() + "challenges/challenge-harvest"))
        // The gift adds 5 meals to the 12400 that the second test reads.
        assertEquals(12405, raised())
    }

    @Test
    fun `a challenge shows its progress and partner creator`() {
        val challenge = runBlocking { challenges.getChallenge("challenge-harvest") }
        assertEquals(12400, challenge.challengeProgress.mealsContributed)
        assertEquals(20000, challenge.challengeProgress.mealGoal)
        assertEquals(ProfileId.Partner("partner-1"), challenge.challengeCreator.profileId)
        assertTrue(challenge.showDonate)
        assertFalse(challenge.showEdit)
    }

    @Test
    fun `an unpaid donation shows the payment error and leaves the progress, and no method asks for one`() {
        // No method has been selected yet, so the presenter asks to add one instead of paying.
        checkout.checkout(donation, ChallengeThankYouUiModel("Harvest Challenge", null, challengeApiShare()))
        idleUntil(20_000) { shown.isNotEmpty() }
        assertEquals("add payment method", shown.last())

        // This test never calls setPaid(true), so the payment with the selected card fails.
        checkout.paymentMethodSelected(card)
        checkout.checkout(donation, ChallengeThankYouUiModel("Harvest Challenge", null, challengeApiShare()))
        // This waits until a callback newer than the earlier request has been recorded.
        idleUntil(20_000) { shown.last() != "add payment method" }
        assertEquals("payment error", shown.last())
        // The failed payment leaves the challenge's progress unchanged.
        assertEquals(12400, raised())
    }

    /**
     * The share data is fetched from the challenge API on each call.
     */
    private fun challengeApiShare() = runBlocking { challengeApi.getChallenge("challenge-harvest") }.socialShare
}
