/*
 * Routes incoming deeplink URIs to the screen that can show them. Both public methods first pass
 * the URI through normaliseUri, so custom-scheme links reach the starters in the same https form.
 * The starters are then tried in list order. canHandleDeeplink only reports whether any starter
 * matches. handleDeeplink reports the link to Adjust and launches the first match, or opens the
 * main screen and logs an UnknownDeeplinkException.
 */
package org.velrebex.app.deeplinks

import javax.inject.Inject
import android.app.Activity
import android.net.Uri
import com.adjust.sdk.Adjust
import org.velrebex.app.achievements.AchievementsActivity
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.giftgiving.onboarding.GiftOnboardingActivity
import org.velrebex.app.invitefriends.InviteFriendsActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.newachievement.unlocked.level.UnlockedLevelStarter
import org.velrebex.app.profile.UserProfileActivity
import org.velrebex.app.profile.friend.FriendProfileActivity
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.subscription.SubscriptionSelectionActivity
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.core.misc.util.logging.STMLog

/**
 * The deeplink will be opened with the first [DeeplinkStarter] whose [DeeplinkStarter.canHandle] returns true.
 * If no [DeeplinkStarter] can be found for a deeplink, MainActivity will be opened and an error logged.
 */
class DeeplinkHandler @Inject constructor(private val activity: Activity) {
  /** Starters checked in this order when resolving a deeplink. */
  private val deeplinkActivities: List<DeeplinkStarter> =
    listOf(
      MainActivityStarter,
      ChallengeActivity.Starter,
      FriendProfileActivity.Starter,
      AchievementsActivity.Starter,
      ContentStarter,
      SettingsActivity.Starter,
      DonationSelectionActivity.Starter,
      SubscriptionSelectionActivity.Starter,
      TableManagementActivity.Starter,
      GiftOnboardingActivity.Starter,
      CampaignActivity.Starter,
      UserProfileActivity.Starter,
      org.velrebex.app.newprofile.UserProfileActivity.Starter,
      InviteFriendsActivity.Starter,
      UnlockedLevelStarter
    )

  /**
   * A null URI gives false. Any exception is logged and turned into false, for example one from
   * the non-null scheme assertion in normaliseUri or from a starter's canHandle.
   */
  fun canHandleDeeplink(uri: Uri?): Boolean =
    try {
      if (uri != null) {
        STMLog.info("Checking for deeplink handling for $uri")
        val normalisedUri = normaliseUri(uri)
        canActivitiesHandleDeeplink(normalisedUri)
      } else {
        false
      }
    } catch (exception: Exception) {
      STMLog.error("Error checking for deeplink support. Deeplink: $uri", exception)
      false
    }

  /**
   * Rewrites deeplinks with a "velrebex" scheme to the https scheme with "velrebex" authority,
   * moving the original host into the path.
   */
  private fun normaliseUri(uri: Uri): Uri =
    if (uri.scheme!!.startsWith("velrebex")) {
      uri.buildUpon()
        .scheme("https")
        .authority("velrebex")
        .path("${uri.host}${uri.path}")
        .build()
        .also { normalisedUri ->
          STMLog.info("Normalised deeplink from $uri to $normalisedUri")
        }
    } else {
      // Schemes not starting with "velrebex" pass through unchanged.
      uri
    }

  /**
   * any stops at the first starter that accepts the URI.
   */
  private fun canActivitiesHandleDeeplink(uri: Uri) =
    deeplinkActivities.any { deeplinkStarter -> deeplinkStarter.canHandle(uri) }

  /** Patterns are checked in order. */
  fun handleDeeplink(deeplinkUri: Uri) {
    // Adjust gets the URI as received, before normalisation.
    Adjust.appWillOpenUrl(deeplinkUri, activity)
    val normalisedUri = normaliseUri(deeplinkUri)
    // Order decides ties: MainActivityStarter is checked first, so any URI it accepts never
    // reaches a later starter.
    deeplinkActivities.firstOrNull { deeplinkActivity -> deeplinkActivity.canHandle(normalisedUri) }
      ?.also { deeplinkActivity ->
        deeplinkActivity.start(activity, normalisedUri)
      } ?: run {
      // No starter matched. The exception is only created for logging and is never thrown.
      STMLog.error("Unknown deeplink opening MainActivity", UnknownDeeplinkException(normalisedUri.toString()))
      MainActivityStarter.start(activity)
    }
  }
}
