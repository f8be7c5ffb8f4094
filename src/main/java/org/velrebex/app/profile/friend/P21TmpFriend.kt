// P21TMP
package org.velrebex.app.profile.friend
object FriendProfileActivity { fun start(context: android.content.Context, profileId: String, asDeeplink: Boolean = false) {} }
