/*
 * Shows campaign choices in a RecyclerView with one highlighted item. Tapping a row sets
 * selectedPosition to that row's position and then calls onClick with its model. The observable
 * delegate redraws the old and new rows, and bind shows the highlight only on the row whose
 * position matches. setHighlightedPosition lets callers move the highlight from outside.
 */
package org.velrebex.app.challenge.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import org.velrebex.app.databinding.ItemChallengeCampaignsBinding
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignUiModel
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

class ChallengeCampaignsAdapter(
    private val modelList: List<ChooseCampaignUiModel>,
    initial: Int,
    private val onClick: (ChooseCampaignUiModel) -> Unit
) : RecyclerView.Adapter<ChallengeCampaignsAdapter.ViewHolder>() {


    /**
     * Every assignment notifies both indexes, even when the value is unchanged. For example,
     * moving from 2 to 5 rebinds rows 2 and 5, so only row 5 keeps the highlight.
     */
    private var selectedPosition by Delegates.observable(initial) { _, oldValue, newValue ->
        notifyItemChanged(oldValue)
        notifyItemChanged(newValue)
    }

    //holder class to hold reference
    inner class ViewHolder(val binding: ItemChallengeCampaignsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ChooseCampaignUiModel) = binding.apply {
            challengeCampaignImage.load(model.imageUrl, format = ImageFormat.JPEG)
            campaignCaption.text = model.caption
            root.setOnClickListener {
                selectedPosition = adapterPosition
                this@ChallengeCampaignsAdapter.onClick(model)
            }

            // The highlight is set on every bind because views are recycled; without the else
            // branch, a reused view could keep an old highlight.
            if (selectedPosition == adapterPosition) {
                challengeCampaignImageHighlight.visible()
            } else {
                challengeCampaignImageHighlight.gone()
            }
        }
    }

    //invoked by the layout manager
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChallengeCampaignsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    //used to bind the campaign item with views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(modelList[position])
    }

    //return the number of campaigns
    override fun getItemCount() = modelList.size


    internal fun setHighlightedPosition(position: Int){
        selectedPosition = position
    }
}
