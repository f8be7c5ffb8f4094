package org.velrebex.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import org.velrebex.app.R
import org.velrebex.app.splash.SplashActivity

const val UPLOAD_FCM_TOKEN = "UploadToken"

fun Activity.restartApp(uploadToken: Boolean = false) {
    val intent = Intent(this, SplashActivity::class.java)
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
