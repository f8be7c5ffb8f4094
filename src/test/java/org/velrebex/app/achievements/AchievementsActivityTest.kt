/*
 * Each test gets its own ProfileBackend, makes a new user who donates, logs that user in and opens
 * the achievements screen through the link `achievements`. It then runs the main looper with
 * idleUntil until the grid has rows. The first test taps a row and builds the activity that the
 * tap started, since Robolectric only records the started Intent. The second test binds a row's
 * holder again at another position and checks what that row shows. The backend is closed after
 * each test.
 */
package org.velrebex.app.achievements

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.profile.achievement.AchievementDetailsActivity
import org.velrebex.app.idleUntil
import org.velrebex.app.tap

/** The achievements collection, as the deep link `achievements` opens it, and an achievement's details. */
@RunWith(AppRunner::class)
class AchievementsActivityTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so no user or achievement carries over from one
     * test to the next.
     */
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun `an achievement of the collection opens its details`() {
        backend.newUser().donate(40)
        backend.logIn(app)
        val activity = backend.openLink(AchievementsActivity.Starter, "achievements", AchievementsActivity::class.java)
        // The nullable lookup covers the time before the grid is in the layout, and a child count
        // above zero means at least one row has been laid out.
        idleUntil { (activity.findViewById<RecyclerView?>(R.id.achievementsGrid)?.childCount ?: 0) > 0 }
        val grid = activity.findViewById<RecyclerView>(R.id.achievementsGrid)
        // The adapter holds one item for each achievement that the backend serves.
        assertEquals(backend.achievements().size(), grid.adapter!!.itemCount)

        tap(grid.getChildAt(0))
        // nextStartedActivity yields the Intent that the tap started, and setup() drives the
        // details screen through create, start and resume.
        val details = Robolectric.buildActivity(AchievementDetailsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        val name = details.findViewById<TextView>(R.id.achievementDetailsTextView)
        idleUntil { name.text.isNotEmpty() }
        assertEquals(backend.achievements()[0].asJsonObject["name"].asString, name.text.toString())
        // the header of the users who unlocked it too has its served text, and stays hidden with their empty list
        val users = details.findViewById<TextView>(R.id.featuredUserLabel)
        assertServedText(R.string.achievement_details_featured_users_label, users)
        assertFalse(users.isShown)
    }

    @Test
    fun `a row shown again for a one-step achievement drops the progress of the one before`() {
        backend.newUser().donate(40)
        backend.logIn(app)
        val activity = backend.openLink(AchievementsActivity.Starter, "achievements", AchievementsActivity::class.java)
        // This waits for more than one row because the row at index 1 is read below.
        idleUntil { (activity.findViewById<RecyclerView?>(R.id.achievementsGrid)?.childCount ?: 0) > 1 }
        val grid = activity.findViewById<RecyclerView>(R.id.achievementsGrid)
        // the second achievement counts five donations; its row is then reused for the first, a one-step one
        val row = grid.getChildViewHolder(grid.getChildAt(1)) as AchievementsAdapter.AchievementViewHolder
        assertEquals(1, row.binding.progressBadge.progress)
        // Binding position 0 into the same holder is what the list does when it reuses a row. The
        // progress must then read 0, not the 1 left over from the achievement bound before.
        grid.adapter!!.bindViewHolder(row, 0)
        assertEquals(0, row.binding.progressBadge.progress)
    }
}
