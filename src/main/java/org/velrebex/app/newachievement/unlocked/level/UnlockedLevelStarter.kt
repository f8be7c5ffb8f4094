/*
 * Opens UnlockedLevelActivity either directly or from a deeplink whose first path segment is
 * "level_up". For a deeplink, the main activity intent is passed to startWithBackStack ahead of
 * the level intent.
 */
package org.velrebex.app.newachievement.unlocked.level

import android.content.Context
import android.content.Intent
import android.net.Uri

import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter

object UnlockedLevelStarter : DeeplinkStarter {

    override fun start(context: Context, deeplinkUri: Uri) {
        startWithBackStack(
                context,
                MainActivityStarter.getIntent(context),
                Intent(context, UnlockedLevelActivity::class.java)
        )
    }

    fun start(context: Context) {
        context.startActivity(Intent(context, UnlockedLevelActivity::class.java))
    }

    /**
     * Only the first path segment is compared, and later segments are ignored. An empty path
     * yields null, so the result is false.
     */
    override fun canHandle(deeplinkUri: Uri): Boolean =
            deeplinkUri.pathSegments.firstOrNull() == PATH
}

const val PATH = "level_up"
