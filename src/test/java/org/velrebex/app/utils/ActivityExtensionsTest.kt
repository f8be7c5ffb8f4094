/*
 * Runs the activity extensions restartApp and sendSupportEmail on a bare Robolectric activity,
 * then reads the intent each one started from the activity's shadow.
 */
package org.velrebex.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.velrebex.app.R

/** What screens hand to the system: the app's restart and the support mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityExtensionsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and its own
     * queue of started intents.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `restarting the app starts the launcher screen in a new task and closes the app's screens`() {
        activity.restartApp(uploadToken = true)

        val started = shadowOf(activity).nextStartedActivity
        // Resolving through the package manager names the activity the intent reaches, however the
        // intent itself names it.
        val launcher = activity.packageManager.resolveActivity(started, 0)!!.activityInfo.name
        assertEquals("org.velrebex.app.splash.SplashActivity", launcher)
        assertTrue(started.getBooleanExtra(UPLOAD_FCM_TOKEN, false))
        // Masked, since other flags may be set beside it.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the support mail goes to the support address with its subject and body`() {
        activity.sendSupportEmail("Payment error", "Build number is : 1")

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The bare mailto: scheme with ACTION_SENDTO keeps the choice to mail apps; the recipient
        // comes only from EXTRA_EMAIL.
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertArrayEquals(arrayOf(activity.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Payment error", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Build number is : 1", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
