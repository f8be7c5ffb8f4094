/*
 * Checks that a Counter over shared preferences drops a count once it reaches its maximum, and
 * that a new Counter on the same preferences sees the same state.
 */
package org.velrebex.app.utils.counter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The achievements announcement shows until the user has followed it, also after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CounterTest {

    @Test
    fun `a count remains until it has been incremented to its maximum, across app starts`() {
        val counts = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("counts", Context.MODE_PRIVATE)
        val counter = Counter(counts)
        assertTrue(counter.hasCountRemaining(CountId.AchievementAnnouncement))

        counter.incrementCount(CountId.AchievementAnnouncement)
        assertFalse(counter.hasCountRemaining(CountId.AchievementAnnouncement))
        // A second Counter over the same preferences stands for an app restart; one increment was
        // enough, so this count's maximum is one.
        assertFalse(Counter(counts).hasCountRemaining(CountId.AchievementAnnouncement))
    }
}
