package org.velrebex.app.utils.counter

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named
import org.velrebex.core.config.PersistenceModule

/** What is counted, under its key in the counts preferences, and how many times it may happen. */
enum class CountId(val key: String, val maxCount: Int) {
    /** The seasonal achievements announcement shows until the user has followed it once. */
    AchievementAnnouncement("achievement_announcement", 1),
}

/**
 * Counts how often something has happened, across app starts, against its [CountId.maxCount].
 */
class Counter @Inject constructor(
    @Named(PersistenceModule.COUNTS) private val preferences: SharedPreferences,
) {

    fun hasCountRemaining(id: CountId): Boolean = preferences.getInt(id.key, 0) < id.maxCount

    fun incrementCount(id: CountId) {
        preferences.edit { putInt(id.key, preferences.getInt(id.key, 0) + 1) }
    }
}
