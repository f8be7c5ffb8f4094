/*
 * Builds a list adapter delegate that renders only Urgent campaign items through a view-binding
 * layout, showing the title and a WEBP image and reporting taps.
 */
package org.velrebex.android.view.campaign.list.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.campaign.list.CampaignItems
import org.velrebex.android.view.databinding.DelegateCampaignUrgentBinding

/**
 * When no listener is given, taps do nothing.
 */
fun urgentDelegate(
    clickListener: (String, String) -> Unit = { _, _ -> }
): AdapterDelegate<List<CampaignItems>> =
    adapterDelegateViewBinding<CampaignItems.Urgent, CampaignItems, DelegateCampaignUrgentBinding>(
        { layoutInflater, root -> DelegateCampaignUrgentBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            with(binding) {
                title.setText(item.title)
                image.load(item.imageUrl, ImageFormat.WEBP)
                root.setOnClickListener {
                    // Passes the campaign id first and the list type second, matching the
                    // listener's two String parameters.
                    clickListener.invoke(item.campaignId, item.listType)
                }
            }
        }
    }
