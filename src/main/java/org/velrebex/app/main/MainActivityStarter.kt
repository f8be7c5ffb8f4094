/*
 * Builds and fires intents that open MainActivity, either directly or from deep links whose first
 * path segment is home, community, connect or subscription. canHandle screens a link by that first
 * segment, then start matches on the whole path with its slashes trimmed and puts a tab type, a
 * connect id or a campaign id on the intent. Tab switches use FLAG_ACTIVITY_REORDER_TO_FRONT so a
 * running MainActivity comes forward and gets the extra in onNewIntent.
 */
package org.velrebex.app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.velrebex.app.deeplinks.DeeplinkStarter

object MainActivityStarter : DeeplinkStarter {

    private const val CONNECT_PATH = "connect"
    private const val HOME_PATH = "home"
    private const val COMMUNITY_PATH = "community"
    private const val SUBSCRIPTION_PATH = "subscription"
    private val supportedPaths = listOf(HOME_PATH, COMMUNITY_PATH, CONNECT_PATH, SUBSCRIPTION_PATH)
    private const val CONNECT_ID_QUERY_PARAM = "id"

    fun start(context: Context) {
        context.startActivity(getIntent(context))
    }

    fun getIntent(context: Context) = Intent(context, MainActivity::class.java)

    /**
     * Only the first segment is checked, so a path such as home/abc is accepted here even though
     * start matches it to no named branch.
     */
    override fun canHandle(deeplinkUri: Uri) =
        supportedPaths.contains(deeplinkUri.pathSegments.firstOrNull())

    override fun start(context: Context, deeplinkUri: Uri) {
        when (deeplinkUri.getCleanPath()) {
            COMMUNITY_PATH -> startWithCommunity(context)
            HOME_PATH -> start(context)
            SUBSCRIPTION_PATH -> startWithSubscriptionsTab(context)
            CONNECT_PATH -> startWithConnect(context, deeplinkUri)
            else -> startWithHome(context, deeplinkUri)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun startWithCommunity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(HOME_SELECTED_EXTRA, NavigationType.Community)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    fun startWithSubscriptionsTab(context: Context) {
        val intent = getSubscriptionIntent(context)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    fun getSubscriptionIntent(context: Context): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(HOME_SELECTED_EXTRA, NavigationType.Subscription)
        return intent
    }

    private fun startWithHome(context: Context, uri: Uri) {
        // Reached only for paths that match no branch above. Those may still lack a second
        // segment.
        val campaignId = uri.pathSegments.getOrNull(1)
        // A path such as /community/42 reaches here and opens MainActivity with campaign id 42 and
        // the default tab.
        if (campaignId != null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(SELECTED_CAMPAIGN_ID, campaignId)
            context.startActivity(intent)
        } else {
            start(context)
        }
    }

    /**
     * Trims one leading and one trailing slash, so /home/ compares equal to home.
     */
    private fun Uri.getCleanPath() =
        path!!.removePrefix("/").removeSuffix("/")

    private fun startWithConnect(context: Context, uri: Uri) {
        // Null when the link has no id parameter; the extra is still written, so MainActivity sees
        // it as present.
        val connectId = uri.getQueryParameter(CONNECT_ID_QUERY_PARAM)
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(CONNECT_ID_EXTRA, connectId)
        context.startActivity(intent)
    }

    override fun startWithBackStack(context: Context, vararg intents: Intent) =
        super.startWithBackStack(context, *intents)
}
