package org.velrebex.app.friends

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.tap
import org.velrebex.app.tapUp
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.profile.UserProfileActivity
import org.velrebex.app.profile.friend.FriendProfileActivity

/** The friends list, as the Profile tab opens it, for a user who connected Facebook (through the sign-in stand-in). */
@RunWith(AppRunner::class)
class FriendsTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    /** A user of the app, signed in with the Facebook account [account] (the sign-in stand-in's token names it). */
    private fun facebookUser(account: String, firstname: String) = backend.newUser().apply {
        post("api/v2.0/users/$hash/signin", """{"provider":"facebook","token":"$account"}""")
        val name = """{"firstname":"$firstname","lastname":"Lee"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url() + "api/v2.0/users/$hash").patch(name).build()).execute().close()
    }

    @Test
    fun `the Profile tab opens the friends who gave`() {
        facebookUser("fb-bo", "Bo").donate(40)
        facebookUser("fb-cy", "Cy")
        facebookUser("fb-ada", "Ada")
        backend.server.befriendOnFacebook("fb-ada", "fb-bo")
        backend.server.befriendOnFacebook("fb-ada", "fb-cy")
        backend.logIn(app)

        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // the friend count, tapped where it is drawn
        idleUntil { profile.findViewById<View?>(R.id.friendsContainer)?.let(::inWindow) == true }
        // the header reads name, picture (a fixed size), then the friends
        assertTrue(profile.findViewById<View>(R.id.profileUserName).bottom <= profile.findViewById<View>(R.id.friendsContainer).top)
        assertEquals("2", profile.findViewById<TextView>(R.id.profileUserFriendsCount).text.toString())
        tap(profile.findViewById(R.id.friendsContainer))
        val friends = Robolectric.buildActivity(FriendsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        idleUntil { friends.findViewById<TextView?>(R.id.friendsName)?.text?.toString() == "Bo Lee" }
        assertEquals("1", friends.findViewById<TextView>(R.id.friendCount).text.toString())

        // below the list, the button shares the backend's invite: its text, then its link
        val tell = friends.findViewById<View>(R.id.tellFriendsButton)
        tap(tell)
        val shared = shadowOf(friends).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Share meals with me ${backend.server.url()}invite?token="))

        // a friend's row opens the friend's profile, which reads picture (a fixed size), name, then its texts
        tap(friends.findViewById<View>(R.id.friendsName).parent as View)
        val friend = Robolectric.buildActivity(FriendProfileActivity::class.java, shadowOf(friends).nextStartedActivity).setup().get()
        idleUntil { friend.findViewById<TextView?>(R.id.profileUserName)?.text?.toString() == "Bo Lee" }
        assertTrue(friend.findViewById<View>(R.id.profileImage).bottom <= friend.findViewById<View>(R.id.profileUserName).top &&
            friend.findViewById<View>(R.id.profileOtherHeader).bottom <= friend.findViewById<View>(R.id.noChallengeLayout).top)
        // a friend without meals raised or challenges: the empty state, not the impact block
        assertTrue(friend.findViewById<View>(R.id.noChallengeTitle).isShown && !friend.findViewById<View>(R.id.userImpactContainer).isShown)
        // the list's up arrow, tapped where it is drawn, goes back
        tapUp(friends.findViewById(R.id.toolBar))
        assertTrue(friends.isFinishing)
    }

    @Test
    fun `a user without Facebook is asked to connect it`() {
        backend.newUser().logIn(app)
        val friends = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        idleUntil { friends.findViewById<View?>(R.id.facebookConnectButton)?.isShown == true }
        assertTrue(friends.findViewById<View>(R.id.friendsTitleTextView).bottom <= friends.findViewById<View>(R.id.facebookConnectButton).top)
    }
}
