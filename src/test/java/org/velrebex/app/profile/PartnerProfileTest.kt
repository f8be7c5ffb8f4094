/*
 * Inflates a partner carousel into a plain host activity and binds one card to it. The test taps
 * that card and checks that the started intent names PartnerProfileActivity. It does not launch
 * that activity: it passes the intent's profileId extra to PartnerProfileService over the
 * backend's Retrofit and binds the result into the profile layout by hand. A second test checks
 * that ProfileOpener starts nothing for ProfileId.Unknown. Each test gets its own server on a free
 * port, and tearDown closes it.
 */
package org.velrebex.app.profile

import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.tap
import org.velrebex.app.challenge.Backend
import org.velrebex.app.community2.ui.PartnerCardUiModel
import org.velrebex.app.community2.ui.PartnerCarouselUiModel
import org.velrebex.app.community2.ui.setData
import org.velrebex.app.databinding.CarouselPartnerBinding
import org.velrebex.app.databinding.LayoutPartnerProfileBinding
import org.velrebex.app.profile.partner.PartnerProfileActivity
import org.velrebex.app.profile.partner.PartnerProfileService
import org.velrebex.app.profile.partner.setData
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.config.NetworkModule
import org.velrebex.stubs.backend.BackendServer

/** A partner's card opens the partner's profile, which shows the backend's partner and its challenges. */
@RunWith(AppRunner::class)
class PartnerProfileTest {
    /**
     * Port 0 lets the server take any free port, and JUnit builds a new test object for each test,
     * so every test has its own server.
     */
    private val backend = Backend(BackendServer.start(0))
    /**
     * The app theme is set on the host so that views inflated from its context resolve the app's
     * styled attributes.
     */
    private val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }

    @After
    fun tearDown() = backend.server.close()

    @Test
    fun `a partner card opens the partner's profile with the backend's partner`() {
        val carousel = CarouselPartnerBinding.inflate(LayoutInflater.from(host)).also { host.setContentView(it.root) }
        // One card for partner-1 with 25000 meals. Its id is what the tap has to carry into the
        // started intent.
        carousel.setData(PartnerCarouselUiModel(null, listOf(PartnerCardUiModel(ProfileId.Partner("partner-1"), ImageUrl(""), "Green Grocers", 25000))))
        // This is a lambda rather than a value because the recycler view binds its holder only
        // after layout. Each call looks the holder up again and gives null until then.
        val card = { carousel.recyclerView.findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil { card() != null }
        // the card reads its picture, the partner's name, then the meals raised
        val tops = listOf(R.id.partnerImage, R.id.name, R.id.mealsRaised).map { card()!!.findViewById<View>(it).top }
        // zipWithNext pairs neighbouring tops, so all three must rise strictly: tops of [0, 120,
        // 160] pass and [0, 160, 120] fails. The message prints the list when they do not.
        assertTrue("$tops", tops.zipWithNext().all { (a, b) -> a < b })
        tap(card()!!)

        // Robolectric records started intents instead of launching them, so the card's tap shows
        // up here on the host.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(PartnerProfileActivity::class.java.name, opened.component!!.className)
        // runBlocking lets the test call the coroutine-based service directly. The id comes from
        // the intent's profileId extra, so the fetched profile is whichever one the card actually
        // sent.
        val profile = runBlocking {
            PartnerProfileService(NetworkModule.provideProfileApi(backend.retrofit)).getPartnerProfile(opened.getStringExtra("profileId")!!)
        }
        val page = LayoutPartnerProfileBinding.inflate(LayoutInflater.from(host))
        page.setData(profile)
        assertEquals("Green Grocers", page.profilePartnerHeader.profileUserName.text.toString())
        // the impact (meals raised, challenges) stands in the container that the code shows
        assertSame(page.userImpactContainer, page.communityImpact.root.parent)
        // The challenge names come from the backend's data for this partner, since the card
        // carried none.
        assertEquals(listOf("Harvest Challenge"), profile.challenges.challengeCards.map { it.name })
    }

    @Test
    fun `a profile of an unknown type opens nothing`() {
        // For ProfileId.Unknown no intent may be started at all, so nextStartedActivity stays
        // null.
        ProfileOpener.open(host, ProfileId.Unknown)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
