package org.velrebex.app.profile

import android.content.Context
import org.velrebex.app.profile.friend.FriendProfileActivity
import org.velrebex.app.profile.partner.PartnerProfileActivity
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Opens the profile that a card or a picture shows: a user's on the friend profile screen, a
 * partner's on the partner profile screen. A profile of an unknown type opens nothing.
 */
object ProfileOpener {

    fun open(context: Context, profileId: ProfileId) {
        when (profileId) {
            is ProfileId.User -> FriendProfileActivity.start(context, profileId.userId)
            is ProfileId.Partner -> PartnerProfileActivity.start(context, profileId.partnerId)
            ProfileId.Unknown -> STMLog.error("Profile not opened", UnknownProfileType())
        }
    }
}
