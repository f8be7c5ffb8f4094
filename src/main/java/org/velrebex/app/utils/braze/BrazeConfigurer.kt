/*
 * Ties a User to Braze: adds a SHA-256 hash of the user hash as an alias, then switches users by
 * external ID if one exists.
 */
package org.velrebex.app.utils.braze

import com.appboy.Appboy
import org.velrebex.core.misc.util.Hasher
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

private const val ALLIAS_LABEL = "anonymousId"

class BrazeConfigurer(
  val appboy: Appboy
) : UserConfigurable {
  override fun configure(user: User) {
    val brazeAnonymizedUserHash = Hasher.sha256(user.userHash)
    STMLog.info("Adding alias ${appboy.currentUser != null}")
    // The alias goes on whichever user is current before changeUser runs, and is skipped if there
    // is none.
    appboy.currentUser?.addAlias(brazeAnonymizedUserHash, ALLIAS_LABEL)

    user.externalId?.let {
      STMLog.info("Changing user for braze")
      appboy.changeUser(it)
    }
  }
}
