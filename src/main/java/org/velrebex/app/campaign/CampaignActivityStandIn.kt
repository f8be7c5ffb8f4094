// p20 stand-in, replaced by p17
package org.velrebex.app.campaign

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The smallest compiling form of the campaign screen, until the Give tab's part brings it in. */
class CampaignActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, campaignId: String) {
            context.startActivity(Intent(context, CampaignActivity::class.java))
        }
    }
}
