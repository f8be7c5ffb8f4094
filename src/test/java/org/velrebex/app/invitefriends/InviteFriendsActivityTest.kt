package org.velrebex.app.invitefriends

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.main.MainActivity

/** The invite link opens the invite screen over the main screen, with the link's token. */
@RunWith(AppRunner::class)
class InviteFriendsActivityTest {
    private val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Test
    fun `the invite link with a token opens the invite screen with that token`() {
        val link = Uri.parse("https://app.example/invite?token=abc123")
        assertEquals(true, InviteFriendsActivity.Starter.canHandle(link))
        InviteFriendsActivity.Starter.start(host, link)

        val opened = generateSequence { shadowOf(host).nextStartedActivity }.associateBy { it.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, InviteFriendsActivity::class.java.name), opened.keys)
        val invite = opened.getValue(InviteFriendsActivity::class.java.name)
        assertEquals("abc123", invite.getStringExtra("adjust"))
    }
}
