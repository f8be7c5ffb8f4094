package org.velrebex.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityOptionsCompat
import org.velrebex.app.R
import org.velrebex.core.misc.util.EmailCreator

const val UPLOAD_FCM_TOKEN = "UploadToken"

fun Activity.restartApp(uploadToken: Boolean = false) {
    // the launcher activity of the manifest, splash.SplashActivity
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
    intent.putExtra(UPLOAD_FCM_TOKEN, uploadToken)
    // finishAffinity below closes every activity in this task's affinity, so the splash screen
    // needs its own task flag to start.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Passing 0 for both animations turns off the transition, so the restart shows no animation.
    overridePendingTransition(0, 0)
    startActivity(intent)
    finishAffinity()
}

fun Context.startActivityWithAnimation(activity: Class<*>) {
    val options = ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.fade_in,
        R.anim.fade_out
    )
    startActivity(Intent(this, activity), options.toBundle())
}

/**
 * Uses the same fade as the Class overload, but keeps the caller's extras and flags.
 */
fun Context.startActivityWithAnimation(intent: Intent) {
    val options = ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.fade_in,
        R.anim.fade_out
    )
    startActivity(intent, options.toBundle())
}

/**
 * Lays the activity out behind a transparent status bar with light icons. Call it before setContentView.
 */
fun ComponentActivity.setTransparentStatusBar() {
    enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
}

/**
 * Opens the user's e-mail app with a message to customer support (the `support_email` address).
 */
fun Context.sendSupportEmail(subject: String, body: String) {
    startActivity(EmailCreator.getEmailIntent(getString(R.string.support_email), subject, body))
}
