/*
 * Builds each row of the profile impact list and checks what the user sees and what a tap reports.
 * Delegate rows (impact, stat, feature) go through a ListDelegationAdapter and are bound by
 * holderAt without any RecyclerView. Section layouts (challenges, campaigns, achievements,
 * friends) are inflated and filled by their setData extensions, and the notification prompt comes
 * straight from SnackableItemFactory. Click lambdas write into local vars that the assertions then
 * read, and every test whose assertions read header or label text calls downloadTexts(context)
 * first.
 */
package org.velrebex.android.view.profile

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.velrebex.app.downloadTexts
import org.velrebex.android.view.R
import org.velrebex.android.view.achievements.AchievementUiModel
import org.velrebex.android.view.campaign.card.CampaignCardUiModel
import org.velrebex.android.view.challenge.MyChallengeCardUiModel
import org.velrebex.android.view.core.views.badge.BadgeUiModel
import org.velrebex.android.view.databinding.ItemProfileImpactBinding
import org.velrebex.android.view.databinding.LayoutEnableNotificationsBinding
import org.velrebex.android.view.databinding.LayoutFeatureDelegateBinding
import org.velrebex.android.view.databinding.LayoutProfileCampaignsBinding
import org.velrebex.android.view.databinding.LayoutProfileChallengesBinding
import org.velrebex.android.view.databinding.LayoutUserProfileAchievementBinding
import org.velrebex.android.view.databinding.LayoutUserProfileFriendsBinding
import org.velrebex.android.view.databinding.LayoutUserProfileStatsBinding
import org.velrebex.android.view.impact.SnackableUiModel
import org.velrebex.android.view.impact.delegates.SnackableItemFactory
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem
import org.velrebex.android.view.newProfile.impact.ProfileStatItem
import org.velrebex.android.view.newProfile.impact.delegates.featuresDelegate
import org.velrebex.android.view.newProfile.impact.delegates.profileStatDelegate
import org.velrebex.android.view.newProfile.impact.delegates.setData
import org.velrebex.android.view.profile.impact.delegates.impactDelegate
import org.velrebex.android.view.profile.impact.delegates.setData
import org.velrebex.app.friends.FriendUiModel
import org.velrebex.app.friends.FriendsUiModel
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

/**
 * The profile's impact list: its impact row (header and feed item by kind), the challenge,
 * campaign, achievement and friend rows, on views inflated from their layouts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileImpactListTest {
    /**
     * Themed with the app's AppTheme so that layouts resolving theme attributes can inflate; the
     * inflater and every view in these tests are built from it.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * Lifecycle handed to the impact delegate and to the snackable factory; nothing here moves it
     * past the state a new LifecycleRegistry starts in.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Before
    fun setUp() {
        // Number formatting follows the default locale: with US grouping, 1200 reads "1,200" and
        // 1234 reads "1,234", as the friend and stat assertions expect.
        Locale.setDefault(Locale.US)
    }

    /**
     * Creates and binds a holder for one position the way a RecyclerView would, but with a
     * detached FrameLayout as its parent, so a row's content and click handling can be checked
     * without any layout pass.
     */
    private fun RecyclerView.Adapter<*>.holderAt(position: Int): RecyclerView.ViewHolder {
        // Adapter<*> accepts no holder argument, so it is viewed as Adapter<ViewHolder> in order
        // to call createViewHolder and bindViewHolder.
        @Suppress("UNCHECKED_CAST")
        val adapter = this as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun impactRowNamesTheCampaignAndHoldsOneFeedItemPerBind() {
        downloadTexts(context)
        val adapter = ListDelegationAdapter<List<ProfileImpactUIItem>>(
            impactDelegate({}, {}, owner.lifecycle, playerStateChange = {})
        )
        adapter.items = listOf(
            ProfileImpactUIItem.Impact(SnackableUiModel.Campaign.Number("1", "Yemen", "Meals", "served", "1,200")),
            ProfileImpactUIItem.Impact(SnackableUiModel.WaitingForImpact(areNotificationsEnabled = true, scheduledAt = null)),
        )
        // One holder is made for position 0's view type and reused for position 1; both items are
        // Impact and only one delegate is registered, so they share that type.
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val row = ItemProfileImpactBinding.bind(holder.itemView)
        assertEquals("Your impact for Yemen", row.header.text.toString())
        // The header plus one feed item gives 2 children.
        assertEquals(2, row.root.childCount)

        // Rebinding the same holder to the waiting item must replace the campaign feed item, not
        // add to it: if the old item were kept, the count below would be 3.
        adapter.bindViewHolder(holder, 1)
        assertEquals("No impact yet", row.header.text.toString())
        assertEquals(2, row.root.childCount)
    }

    @Test
    fun notificationPromptShowsOnlyWhileNotificationsAreOffAndReportsItsButton() {
        var asked = 0
        // Builds the snackable view for the item and binds the notification layout found inside
        // it; the seventh argument is the prompt button's callback, counted in asked.
        fun prompt(item: SnackableUiModel) = LayoutEnableNotificationsBinding.bind(
            SnackableItemFactory.get(inflater, item, {}, {}, owner.lifecycle, {}, { asked++ }, {})
                .findViewById(R.id.notificationContainer)
        )
        // With notifications off the prompt shows, and one tap on its cta gives exactly one call.
        val off = prompt(SnackableUiModel.NoImpactAvailable(areNotificationsEnabled = false))
        assertEquals(View.VISIBLE, off.root.visibility)
        off.cta.performClick()
        assertEquals(1, asked)
        // With notifications already on, the prompt is hidden.
        assertEquals(View.GONE, prompt(SnackableUiModel.WaitingForImpact(true, null)).root.visibility)
    }

    @Test
    fun challengeRowShowsCardsOrTheEmptyStateAndACardReportsItsChallenge() {
        // A single card whose id, "ch1", is what a tap must report.
        val card = MyChallengeCardUiModel("ch1", "Iftar", "Sara", null, 100, 40, 40)
        val binding = LayoutProfileChallengesBinding.inflate(inflater)
        var opened = ""
        binding.setData(ProfileImpactUIItem.Challenge(listOf(card), showEmptyContainer = true), challengeClick = { opened = it })
        assertEquals(View.VISIBLE, binding.challengeSection.challengeContainer.visibility)
        assertEquals(View.GONE, binding.emptySection.emptyContainer.visibility)
        // One card leaves nothing to page through, so the indicator stays hidden.
        assertEquals(View.GONE, binding.challengeSection.pageIndicator.visibility)
        // The first page's holder is bound outside the pager and its root is clicked.
        binding.challengeSection.challengeViewPager.adapter!!.holderAt(0).itemView.performClick()
        assertEquals("ch1", opened)

        // A fresh binding, so the empty case is not shaped by the earlier setData.
        val empty = LayoutProfileChallengesBinding.inflate(inflater)
        // With no cards and showEmptyContainer true, the card section hides and the empty state
        // shows in its place.
        empty.setData(ProfileImpactUIItem.Challenge(emptyList(), showEmptyContainer = true))
        assertEquals(View.GONE, empty.challengeSection.challengeContainer.visibility)
        assertEquals(View.VISIBLE, empty.emptySection.emptyContainer.visibility)
    }

    @Test
    fun campaignRowPagesOnlySeveralCardsAndACardReportsItsCampaign() {
        val binding = LayoutProfileCampaignsBinding.inflate(inflater)
        var opened = ""
        binding.setData(ProfileImpactUIItem.Campaigns(listOf(CampaignCardUiModel("yemen", "Yemen", ""))), { opened = it })
        // With one card the indicator is hidden; below, two cards (ids c0 and c1) on the same
        // binding make it visible.
        assertEquals(View.GONE, binding.pageIndicator.visibility)
        binding.profileCampaignsViewPager.adapter!!.holderAt(0).itemView.performClick()
        assertEquals("yemen", opened)

        // The same binding is filled again without a click lambda; only the indicator is checked
        // here.
        binding.setData(ProfileImpactUIItem.Campaigns(List(2) { CampaignCardUiModel("c$it", "C", "") }))
        assertEquals(View.VISIBLE, binding.pageIndicator.visibility)
    }

    @Test
    fun achievementRowShowsEachAchievementInOrderAndReportsTheTappedOne() {
        val binding = LayoutUserProfileAchievementBinding.inflate(inflater)
        var opened = ""
        // Both achievements share one badge, so only their ids and names tell them apart.
        val badge = BadgeUiModel("", 1, 1)
        binding.setData(
            ProfileImpactUIItem.Achievements(listOf(AchievementUiModel("a1", "First meal", badge), AchievementUiModel("a2", "Ten meals", badge))),
            achievementClick = { opened = it },
        )
        val container = binding.achievementsListContainer
        // One child view per achievement, added in list order, so index 1 is "Ten meals" and
        // tapping it reports "a2".
        assertEquals(2, container.childCount)
        assertEquals("Ten meals", container.getChildAt(1).findViewById<android.widget.TextView>(R.id.achievementName).text.toString())
        container.getChildAt(1).performClick()
        assertEquals("a2", opened)
    }

    @Test
    fun friendRowCountsTheFriendsAndReportsTheTappedOne() {
        downloadTexts(context)
        val binding = LayoutUserProfileFriendsBinding.inflate(inflater)
        var opened = ""
        // 1200 friends with ids p0 to p1199, enough to need a grouping comma in the header count.
        val friends = List(1200) { FriendUiModel("p$it", "Friend $it", ImageUrl("")) }
        binding.setData(ProfileImpactUIItem.Friends(FriendsUiModel.Connected.Friends(friends, SocialShare("", "", "", ""))), { opened = it })
        assertEquals("Friends (1,200)", binding.header.text.toString())
        // Position 3 of the list adapter holds the friend with id "p3".
        binding.friendsList.adapter!!.holderAt(3).itemView.performClick()
        assertEquals("p3", opened)
    }

    @Test
    fun statRowShowsCountsOrTheGlobalLabel() {
        downloadTexts(context)
        val adapter = ListDelegationAdapter<List<ProfileImpactUIItem>>(profileStatDelegate())
        // Two stats are checked: 1234 meals formats with a grouping comma, and a global item shows
        // a label instead of a count.
        adapter.items = listOf(
            ProfileImpactUIItem.Stats(
                ProfileStatItem.ProfileStatItemNonGlobal(R.plurals.meals_label, 1234),
                ProfileStatItem.ProfileStatItemNonGlobal(R.plurals.meals_label, 2),
                ProfileStatItem.ProfileStatItemGlobal(R.string.countries_plural),
            )
        )
        // The stat row is bound detached, and its layout is read through a view binding on the
        // holder's root.
        val stats = LayoutUserProfileStatsBinding.bind(adapter.holderAt(0).itemView)
        assertEquals("1,234", stats.mealCount.statCount.text.toString())
        assertEquals("Worldwide", stats.countryCount.statCount.text.toString())
    }

    @Test
    fun featureRowShowsTheCompletedBadgeOfEachEnabledFeature() {
        val adapter = ListDelegationAdapter<List<ProfileImpactUIItem>>(featuresDelegate({}, {}, {}))
        // Only notifications are on, so their badge must be the completed one and the reminders
        // badge the plain one.
        adapter.items = listOf(ProfileImpactUIItem.Features(notificationEnabled = true, remindersEnabled = false, findFriends = false))
        val features = LayoutFeatureDelegateBinding.bind(adapter.holderAt(0).itemView)
        // Robolectric's ShadowDrawable records which resource a drawable was loaded from, so each
        // badge image is compared by resource id.
        assertEquals(R.drawable.img_get_notifications_completed, shadowOf(features.notifications.badge.drawable).createdFromResId)
        assertEquals(R.drawable.img_set_reminder, shadowOf(features.reminders.badge.drawable).createdFromResId)
    }
}
