// p20 stand-in, replaced by p22
package org.velrebex.app.usi

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The smallest compiling form of the sign-in screen (USIActivity.kt), until the sign-in part brings it in. */
class USIActivity : AppCompatActivity() {
    companion object {
        fun startLoginFlow(context: Activity, pendingIntent: PendingIntent) {
            context.startActivity(Intent(context, USIActivity::class.java))
        }
    }
}
