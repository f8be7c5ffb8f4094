// p18 stand-in, replaced by p22
package org.velrebex.app.settings

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The settings screen under its name, with only the start that the payment error dialogs call.
 */
class SettingsActivity : AppCompatActivity() {
    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
