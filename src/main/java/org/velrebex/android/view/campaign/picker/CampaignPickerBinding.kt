/*
 * Wires the picker layout. The adapter's selection callback overwrites a local id, and the confirm
 * button reports whatever id was last selected. The starting id comes from the first checked
 * model.
 */
package org.velrebex.android.view.campaign.picker

import androidx.recyclerview.widget.DividerItemDecoration
import org.velrebex.android.view.databinding.LayoutCampaignPickerBinding

fun LayoutCampaignPickerBinding.setData(
    campaignsModel: List<CampaignPickerUiModel>,
    campaignSelectedListener: (CampaignId) -> Unit = {},
    learnMoreListener: (CampaignId) -> Unit = {}
) {
    // first throws NoSuchElementException when no model is checked, so at least one must be.
    val selectedCampaign = campaignsModel.first { it.isChecked }
    var selectedCampaignId = selectedCampaign.campaignId

    campaignRecyclerView.adapter = CampaignPickerAdapter(
        campaignsModel,
        { campaignId -> selectedCampaignId = campaignId },
        learnMoreListener
    )
    campaignRecyclerView.addItemDecoration(
        DividerItemDecoration(
            root.context,
            DividerItemDecoration.VERTICAL
        )
    )

    confirmCta.setOnClickListener {
        campaignSelectedListener(selectedCampaignId)
    }
}
