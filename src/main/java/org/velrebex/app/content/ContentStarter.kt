/*
 * Opens the content screen for a content id, either from a deeplink whose first path segment is
 * "stories" or from direct calls with fixed ids. Both routes build the same ContentActivity intent
 * with the id under ID_EXTRA. Only the deeplink route also builds the main intent and hands both
 * intents to startWithBackStack.
 */
package org.velrebex.app.content

import android.content.Context
import android.content.Intent
import android.net.Uri

import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter

object ContentStarter : DeeplinkStarter {

    /**
     * Public so other code can read the id back with the same key.
     */
    const val ID_EXTRA = "idExtra"
    private const val DEEPLINK_PATH = "stories"

    private const val FAQ_ID = "faq"
    private const val IMPRINT_ID = "imprint"
    private const val ABOUTUS_ID = "about"
    private const val PRIVACYPOLICY_ID = "privacy"
    private const val RETAINER_CONTENT_ID = "retainer"
    private const val OVERVIEW_CONTENT_ID = "overview"
    private const val TEAM_MIGRATION = "5AA3zBjAgFHsS8sZOIDcLB"
    private const val WHY_HUNGER = "why_hunger"

    /**
     * A URI with no path segments is not handled.
     */
    override fun canHandle(deeplinkUri: Uri) =
        deeplinkUri.pathSegments.firstOrNull() == DEEPLINK_PATH

    override fun start(context: Context, deeplinkUri: Uri) {
        // The second segment is the content id. A link that is only "stories" passes canHandle but
        // opens the main screen here.
        val contentId = deeplinkUri.pathSegments.getOrNull(1) ?: return MainActivityStarter.start(context)
        val mainIntent = MainActivityStarter.getIntent(context)
        val contentIntent = getBaseIntent(context, contentId)

        // For a path stories/faq, contentId is "faq", and the main intent is passed ahead of the
        // content intent.
        startWithBackStack(context, mainIntent, contentIntent)
    }

    /**
     * Lets Java callers call ContentStarter.start directly. Unlike the deeplink route, it starts
     * only the content intent, with no main intent.
     */
    @JvmStatic
    fun start(context: Context, contentId: String) {
        context.startActivity(getBaseIntent(context, contentId))
    }

    fun startImprint(context: Context) = start(context, IMPRINT_ID)

    fun startAboutUs(context: Context) = start(context, ABOUTUS_ID)

    fun startPrivacyPolicy(context: Context) = start(context, PRIVACYPOLICY_ID)

    fun startFAQ(context: Context) = start(context, FAQ_ID)

    fun startRetainer(context: Context) = start(context, RETAINER_CONTENT_ID)

    fun startOverView(context: Context) = start(context, OVERVIEW_CONTENT_ID)

    fun startTeamMigration(context: Context) = start(context, TEAM_MIGRATION)

    fun startWhyHunger(context: Context) = start(context, WHY_HUNGER)

    /**
     * Shared by every start route, so the id always sits under ID_EXTRA.
     */
    private fun getBaseIntent(
        context: Context,
        id: String
    ) = Intent(context, ContentActivity::class.java).putExtra(ID_EXTRA, id)
}
