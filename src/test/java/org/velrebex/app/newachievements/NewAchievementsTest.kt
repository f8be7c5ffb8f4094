package org.velrebex.app.newachievements

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
import org.velrebex.app.newachievement.NewAchievementDetailsActivity
import org.velrebex.app.newprofile.UserProfileActivity
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.idleUntil
import org.velrebex.app.tap

/** The achievements and levels, as the new profile's level badge opens them, and an achievement's details. */
@RunWith(AppRunner::class)
class NewAchievementsTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the level badge opens the user's level and achievements, and an achievement opens its details`() {
        // others who unlocked the first achievement too: its details outgrow the window
        for (name in listOf("bo", "cy", "di")) backend.newUser().signIn("$name@example.org").donate(40)
        backend.newUser().donate(40)
        backend.logIn(app)
        val profile = backend.openLink(UserProfileActivity.Starter, "profile", UserProfileActivity::class.java)
        val badge = profile.findViewById<View>(R.id.badgeView)
        idleUntil { profile.findViewById<TextView>(R.id.profileSubTitle).text.isNotEmpty() }
        tap(badge)
        val activity = Robolectric.buildActivity(NewAchievementsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val groups = activity.findViewById<RecyclerView>(R.id.achievementsList)
        idleUntil { groups.childCount > 0 && groups.getChildAt(0).findViewById<RecyclerView>(R.id.achievementsList).childCount > 0 }

        val level = backend.get("api/v2.0/users/${backend.hash}/achievements/level")
        val levelName = activity.findViewById<TextView>(R.id.levelName)
        assertEquals(level["name"].asString, levelName.text.toString())
        // the level heads the screen, its progress bar filled by its steps, above the achievements
        val progress = activity.findViewById<ProgressBar>(R.id.achievementProgress)
        assertTrue(levelName.top < groups.top && progress.top < groups.top)
        assertFalse(progress.isIndeterminate)
        assertEquals(level["progress"].asJsonObject["currentSteps"].asInt, progress.progress)
        // the level's share control, tapped where it is drawn, shares the level's card as a picture once its badge has loaded
        tap(activity.findViewById(R.id.actionShare))
        var shared: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { shared = it } != null }
        assertEquals("image/png", shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        val achievement = groups.getChildAt(0).findViewById<RecyclerView>(R.id.achievementsList).getChildAt(0)
        val name = achievement.findViewById<TextView>(R.id.achievementName).text.toString()
        assertTrue(name.isNotEmpty())

        tap(achievement)
        val details = Robolectric.buildActivity(NewAchievementDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val shown = details.findViewById<TextView>(R.id.achievementName)
        idleUntil { shown.text.isNotEmpty() }
        assertEquals(name, shown.text.toString())
        // the users who unlocked it too, under their served header; Share, tapped in the window, shares the badge
        val users = details.findViewById<TextView>(R.id.usersHeader)
        assertServedText(R.string.achievement_details_featured_users_label, users)
        assertTrue(users.isShown && users.bottom <= details.findViewById<View>(R.id.communityRecyclerView).top)
        tap(details.findViewById(R.id.share))
        idleUntil { shadowOf(details).nextStartedActivity?.also { shared = it } != null }
        assertEquals("image/png", shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }
}
