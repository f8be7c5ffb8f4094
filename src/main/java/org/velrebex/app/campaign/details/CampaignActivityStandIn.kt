// p21 stand-in, replaced by p17
package org.velrebex.app.campaign.details

import android.content.Context

/** The smallest compiling form of the campaign screen under this package's name (the profile's donations open it). */
class CampaignActivity {
    companion object Starter {
        fun start(context: Context, campaignId: String) =
            org.velrebex.app.campaign.CampaignActivity.start(context, campaignId)
    }
}
