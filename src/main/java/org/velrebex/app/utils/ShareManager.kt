/*
 * Builds plain-text send intents wrapped in a system chooser and launches them from the injected
 * activity. shareContent joins the share's short text and URL into one body, launches the chooser,
 * then records the share in analytics, the preferences flag and the log. The Ramadan share
 * launches the same kind of chooser but records nothing.
 */
package org.velrebex.app.utils

import android.app.Activity
import android.content.Intent
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.core.analytics.STMAnalytics
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

/**
 * Share manager is a component that is responsible to share content in the app
 *
 * @property activity the activity where content share actions are triggered
 */
class ShareManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val stmAnalytics: STMAnalytics,
    private val activity: Activity
) {

    fun shareContent(socialShare: SocialShare) {
        val title = activity.getTranslation(R.string.feed_list_share_title)

        // Joined with no separator, so any space before the URL must already end textShort.
        val textShortAndContentUrl = socialShare.textShort + socialShare.contentUrl
        val shareIntent = getShareIntent(title, socialShare.subject, textShortAndContentUrl)
        activity.startActivity(shareIntent)

        // Recording happens right after the chooser starts, since startActivity does not wait, so
        // it runs whether or not the user completes the share.
        stmAnalytics.markContentShared(socialShare.id)
        saveUserShared()
        STMLog.info("Shared content with id: ${socialShare.id}")
    }

    /** Shares the Ramadan page's text. */
    fun socialShareRamadan() {
        val title = activity.getTranslation(R.string.feed_list_share_title)
        activity.startActivity(getShareIntent(title, null, activity.getTranslation(R.string.ramadan_share_text)))
    }

    private fun getShareIntent(title: String, subject: String?, body: String): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = SHARE_TYPE_TEXT
            putExtra(Intent.EXTRA_TITLE, title)
            // Subject may be null; the Ramadan share passes null here.
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }.let {
            // The same title serves as the intent's EXTRA_TITLE and as the chooser heading.
            Intent.createChooser(it, title)
        }
    }

    private fun saveUserShared() {
        // The flag is written only once; later shares find it set and skip the write.
        if (!preferencesManager.hasUserShared()) {
            preferencesManager.setUserHasShared()
        }
    }

    companion object {
        private const val SHARE_TYPE_TEXT = "text/plain"
    }
}
