/*
 * Binds the community tab layouts and cards with ChallengeCardUiModel values from one builder and
 * records the callbacks in lists. The carousel test binds a card holder directly through the
 * adapter and clicks the root, give and profile views in order. The buttons test rebinds one card
 * once per ChallengeCardButtons value. The personal tab test rebinds one layout twice to check
 * both directions of the empty-state text. The featured tab test clicks the share button and a
 * partner card bound through its adapter.
 */
package org.velrebex.android.view.community2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.app.downloadTexts
import org.velrebex.android.view.community2.feature.setData
import org.velrebex.android.view.community2.personal.setData
import org.velrebex.android.view.community2.ui.ChallengeCardAdapter
import org.velrebex.android.view.community2.ui.setData
import org.velrebex.android.view.databinding.CardChallengeBinding
import org.velrebex.android.view.databinding.CarouselChallengeBinding
import org.velrebex.android.view.databinding.LayoutCommunityFeaturedBinding
import org.velrebex.android.view.databinding.LayoutCommunityPersonalBinding
import org.velrebex.app.R
import org.velrebex.app.community2.featured.CommunityFeaturedUiModel
import org.velrebex.app.community2.personal.CommunityPersonalUiModel
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.app.community2.ui.PartnerCardAdapter
import org.velrebex.app.community2.ui.PartnerCardUiModel
import org.velrebex.app.community2.ui.PartnerCarouselUiModel
import org.velrebex.app.profile.ProfileId
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

/**
 * The community tabs' challenge cards as the view library fills them: the carousels build a card per challenge, each
 * card reports its challenge, give and profile taps and shows the buttons its model names, and an empty carousel hides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommunityCardsTest {
    /**
     * Wraps the application context in AppTheme so the inflated layouts resolve their theme
     * attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Every card has meals 1500 of 2000 at 75%. The owner profile and campaign id derive from the
     * card id, so the events can show which card reported them. The button defaults to
     * Combination.
     */
    private fun card(id: String, button: ChallengeCardButtons = ChallengeCardButtons.Combination) = ChallengeCardUiModel(
        id = id, profileId = ProfileId.User("owner-$id"), name = "Challenge $id", ownerName = "Amal", ownerImageUrl = null,
        button = button, mealGoal = 2000, mealsContributed = 1500, progressPercentage = 75,
        socialShare = SocialShare("", "", ""), type = AnalyticsParameter.Type("featured"), position = 0,
        campaignId = "campaign-$id"
    )

    @Test
    fun aCarouselsCardShowsItsChallengeAndReportsItsChallengeGiveAndProfileTaps() {
        // US locale gives "1,500 of 2,000 meals" its grouping commas.
        Locale.setDefault(Locale.US)
        // Texts are loaded before binding, since the card texts checked below are read after
        // setData.
        downloadTexts(context)
        val carousel = CarouselChallengeBinding.inflate(inflater)
        // Holds every callback's value in click order; Any lets ids, pairs and ProfileIds sit in
        // one list.
        val events = mutableListOf<Any>()
        // The carousel gets a header string resource and two cards; each callback adds what it
        // receives to events.
        carousel.setData(
            ChallengeCarouselUiModel(R.string.creator_name, listOf(card("a"), card("b"))),
            profileClick = { events += it },
            challengeClick = { events += it.id },
            giveClick = { challenge, campaign -> events += challenge to campaign },
        )

        val cards = carousel.challengeRecyclerView.adapter as ChallengeCardAdapter
        assertEquals(2, cards.itemCount)
        // Creates a holder with a throwaway FrameLayout parent and binds position 1 directly, so
        // no layout pass of the recycler is needed.
        val second = cards.onCreateViewHolder(FrameLayout(context), 0).also { cards.onBindViewHolder(it, 1) }.binding
        assertEquals("Challenge b", second.name.text.toString())
        assertEquals("By Amal", second.creatorText.text.toString())
        assertEquals("1,500 of 2,000 meals", second.mealsProgressText.text.toString())
        // The clicks come in the order root, give, profile, and the events list must keep that
        // order.
        second.root.performClick()
        second.giveButton.performClick()
        second.userProfileImage.performClick()
        // The give tap reports the challenge id paired with its campaign id, the profile tap the
        // owner's id.
        assertEquals(listOf("b", "b" to "campaign-b", ProfileId.User("owner-b")), events)
    }

    @Test
    fun aCardShowsTheButtonsItsModelNames() {
        val binding = CardChallengeBinding.inflate(inflater)
        // Rebinds the same card once per button value and records which of the three views are
        // visible; reusing one binding also checks that each setData resets the visibility left by
        // the previous value.
        val shown = ChallengeCardButtons.values().associateWith { button ->
            binding.setData(card("a", button))
            listOf(binding.shareButton, binding.buttonsContainer, binding.learnMoreSingleButton).map { it.visibility == View.VISIBLE }
        }
        // Each button value shows exactly its own view; None shows none of the three.
        assertEquals(
            mapOf(
                ChallengeCardButtons.Share to listOf(true, false, false),
                ChallengeCardButtons.Combination to listOf(false, true, false),
                ChallengeCardButtons.LearnMore to listOf(false, false, true),
                ChallengeCardButtons.None to listOf(false, false, false),
            ),
            shown
        )
    }

    @Test
    fun onlyAnEmptyOwnCarouselShowsTheNoChallengeTextAndEmptyCarouselsHide() {
        val binding = LayoutCommunityPersonalBinding.inflate(inflater)
        // The own carousel is empty, the supported one has a card and the friends one is empty.
        binding.setData(
            CommunityPersonalUiModel(
                myCarousel = ChallengeCarouselUiModel(null, emptyList()),
                supportedCarousel = ChallengeCarouselUiModel(null, listOf(card("a"))),
                friendsCarousel = ChallengeCarouselUiModel(null, emptyList()),
            )
        )
        // The no-challenge text shows because the own carousel has no cards.
        assertEquals(View.VISIBLE, binding.noChallengeText.visibility)
        // An empty carousel hides its root.
        assertEquals(View.GONE, binding.personalCarousel.root.visibility)
        assertEquals(View.VISIBLE, binding.supportedCarousel.root.visibility)
        // A carousel with a null title hides its header even when it has cards.
        assertEquals(View.GONE, binding.supportedCarousel.header.visibility)

        // The same binding is set again with cards in the own carousel, checking that the
        // no-challenge text also hides again.
        binding.setData(
            CommunityPersonalUiModel(
                myCarousel = ChallengeCarouselUiModel(null, listOf(card("b"))),
                supportedCarousel = ChallengeCarouselUiModel(null, emptyList()),
                friendsCarousel = ChallengeCarouselUiModel(null, emptyList()),
            )
        )
        assertEquals(View.GONE, binding.noChallengeText.visibility)
        assertEquals(View.VISIBLE, binding.personalCarousel.root.visibility)
    }

    @Test
    fun theFeaturedTabSharesTheSpotlightAndItsPartnerCardsOpenThePartner() {
        val binding = LayoutCommunityFeaturedBinding.inflate(inflater)
        val events = mutableListOf<Any>()
        // shareListener and profileClick both add to one list, so the assertion checks their
        // order.
        binding.setData(
            CommunityFeaturedUiModel(
                spotlightChallenge = card("spot"),
                popularPartnersCarousel = PartnerCarouselUiModel(null, listOf(PartnerCardUiModel(ProfileId.Partner("p1"), ImageUrl(""), "Bakery", 12))),
                recommendedCarousel = ChallengeCarouselUiModel(null, emptyList()),
                trendingCarousel = ChallengeCarouselUiModel(null, emptyList()),
            ),
            shareListener = { events += it },
            profileClick = { events += it },
        )
        // Sharing reports the spotlight card's id, "spot".
        binding.shareChallengeButton.performClick()
        val partners = binding.partnersCarousel.recyclerView.adapter as PartnerCardAdapter
        // A partner holder bound at position 0 and clicked reports the partner's ProfileId.
        partners.onCreateViewHolder(FrameLayout(context), 0).also { partners.onBindViewHolder(it, 0) }.binding.root.performClick()
        assertEquals(listOf("spot", ProfileId.Partner("p1")), events)
    }
}
