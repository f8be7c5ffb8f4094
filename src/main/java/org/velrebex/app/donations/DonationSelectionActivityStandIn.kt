// p20 stand-in, replaced by p18
package org.velrebex.app.donations

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The smallest compiling form of the donation screen (DonationSelectionActivity.2.kt), until the donation part brings it in. */
class DonationSelectionActivity : AppCompatActivity() {
    companion object Starter {
        fun start(context: Activity, campaign: String? = null, challengeId: String? = null) {
            context.startActivity(Intent(context, DonationSelectionActivity::class.java))
        }
    }
}
