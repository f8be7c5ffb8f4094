package org.velrebex.app.invitefriends

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.main.MainActivity
import org.velrebex.app.startOn
import org.velrebex.app.tap
import org.velrebex.stubs.backend.BackendServer

/** The invite link opens the invite screen over the main screen, with the link's token. */
@RunWith(AppRunner::class)
class InviteFriendsActivityTest {
    private val server = BackendServer.start(0)
    private val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @After
    fun tearDown() = server.close()

    @Test
    fun `the invite link with a token opens the invite screen with that token`() {
        startOn(server)
        val link = Uri.parse("https://app.example/invite?token=abc123")
        assertEquals(true, InviteFriendsActivity.Starter.canHandle(link))
        InviteFriendsActivity.Starter.start(host, link)

        val opened = generateSequence { shadowOf(host).nextStartedActivity }.associateBy { it.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, InviteFriendsActivity::class.java.name), opened.keys)
        val invite = opened.getValue(InviteFriendsActivity::class.java.name)
        assertEquals("abc123", invite.getStringExtra("adjust"))

        // the main screen below logs the user in as the start leaves it (the user's hash moves to the session)
        Robolectric.buildActivity(MainActivity::class.java, opened.getValue(MainActivity::class.java.name)).setup()
        val prefs = host.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE)
        idleUntil { prefs.getString("saved_user_hash", "") == "" }
        // the screen shows the invite link in the window, no app bar over it, and copies it by its button
        val screen = Robolectric.buildActivity(InviteFriendsActivity::class.java, invite).setup().get()
        val shown = screen.findViewById<TextView>(R.id.shareText)
        idleUntil { shown.text.contains("adjust_t=abc123") }
        assertNull(screen.supportActionBar)
        assertTrue(inWindow(shown))
        val copy = screen.findViewById<View>(R.id.shareCopyCta)
        tap(copy)
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(shown.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // and its close ends it
        val close = screen.findViewById<View>(R.id.closeCta)
        tap(close)
        assertTrue(screen.isFinishing)
    }
}
