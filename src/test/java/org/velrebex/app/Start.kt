package org.velrebex.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.stubs.backend.BackendServer

/**
 * The app's start (README, "Start"), not a test: run by name (`-Dtest=Start`). It starts the backend replacement
 * from stubs/ on this machine, lets Robolectric create the application that the manifest names, points the app's
 * URL setting (the `url` preference that both API clients read when they are first built) at that backend, then
 * launches the manifest's launcher activity and follows it to each screen that it opens (on this first run
 * onboarding, whose start button leads to the main screen with the Give tab). Each screen's activity is printed and
 * its window drawn to target/start/<n>-<Activity>.png.
 */
@RunWith(AppRunner::class)
class Start {
    @Test
    fun start() {
        BackendServer.start(0).use { backend ->
            val app: Application = ApplicationProvider.getApplicationContext()
            app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit()
                .putString("url", backend.url())
                .commit()
            println("${app.javaClass.name} started, its backend at ${backend.url()}")
            val out = File("target/start").apply { mkdirs() }

            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
            var intent: Intent? = launcher.setClassName(info.packageName, info.name)
            var screen = 1
            while (intent != null) {
                val activity = launch(intent)
                println("screen $screen: ${activity.javaClass.name}")
                save(activity, File(out, "$screen-${activity.javaClass.simpleName}.png"))
                intent = next(activity)
                screen++
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen that [activity] opens: the splash screen's choice, or onboarding's start button; else none. */
    private fun next(activity: Activity): Intent? {
        if (activity.javaClass.simpleName == "OnboardingActivity") {
            activity.findViewById<View>(R.id.startDonationButton).performClick()
        }
        var next: Intent? = null
        idleUntil(30_000) {
            next = shadowOf(activity).nextStartedActivity
            next != null || activity.javaClass.simpleName != "SplashActivity"
        }
        return next
    }

    /** The app's own views drawn into a bitmap (pixels in Robolectric's native graphics mode; blank in its legacy one). */
    private fun save(activity: Activity, file: File) {
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }
}
