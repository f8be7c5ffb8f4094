package org.velrebex.app.newachievement.unlocked.level

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.newachievement.ShareAchievementDialogFragment
import org.velrebex.app.newachievements.NewAchievementsActivity
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.tap

/** The level a user reached, as the deep link `level_up` opens it, on the backend stand-in. */
@RunWith(AppRunner::class)
class UnlockedLevelActivityTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun `level_up shows the level that the user's meals reached and leads on to the achievements`() {
        backend.newUser().donate(40)
        backend.logIn(app)
        val activity = backend.openLink(UnlockedLevelStarter, "level_up", UnlockedLevelActivity::class.java)
        val name = activity.findViewById<TextView>(R.id.unlockedName)
        idleUntil { name.text.isNotEmpty() }

        val level = backend.get("api/v2.0/users/${backend.hash}/achievements/level")
        assertEquals("You are a ${level["name"].asString}", name.text.toString())
        // the name stands whole in the window, under the level's picture
        idleUntil { inWindow(name) }

        tap(activity.findViewById<TextView>(R.id.cta))
        assertEquals(NewAchievementsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `sharing the level shares the card with its share text as a picture`() {
        backend.newUser().donate(40)
        backend.logIn(app)
        val activity = backend.openLink(UnlockedLevelStarter, "level_up", UnlockedLevelActivity::class.java)
        val share = activity.findViewById<TextView>(R.id.shareCta)
        idleUntil { share.hasOnClickListeners() }
        assertServedText(R.string.social_share_primary_cta, share)

        tap(share)
        val captured = {
            activity.supportFragmentManager.fragments.filterIsInstance<ShareAchievementDialogFragment>().singleOrNull()
                ?.view?.findViewById<ViewGroup>(R.id.shareView)
        }
        // the share card is laid out with a size, and the level's share text stands on it
        idleUntil { (captured()?.height ?: 0) > 0 }
        val level = backend.get("api/v2.0/users/${backend.hash}/achievements/level")
        assertEquals(level["shareText"].asString, captured()!!.findViewById<TextView>(R.id.shareText).text.toString())
        // the text stands clear of the card's rounded corners, so none of its letters is cut in the picture
        val text = captured()!!.findViewById<TextView>(R.id.shareText)
        val corner = text.resources.getDimensionPixelSize(R.dimen.grid_2)
        assertTrue(text.left + text.paddingLeft >= corner && text.right - text.paddingRight <= captured()!!.width - corner)
        // once the level's picture has loaded on the card, the card is shared
        idleUntil { shadowOf(activity).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
    }
}
