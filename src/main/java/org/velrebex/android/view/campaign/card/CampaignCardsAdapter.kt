package org.velrebex.android.view.campaign.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R

/**
 * The pages of the profile's campaign cards (layout card_campaign, whose binding class waits for
 * its progress include); a tap on a card reports its campaign id.
 */
class CampaignCardsAdapter(
    private val cards: List<CampaignCardUiModel>,
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<CampaignCardsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val caption: TextView = view.findViewById(R.id.campaignCaption)
        val image: ImageView = view.findViewById(R.id.campaignImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_campaign, parent, false)
        // A profile card carries no progress.
        view.findViewById<View>(R.id.layoutProgress).isVisible = false
        return ViewHolder(view)
    }

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cards[position]
        holder.caption.text = card.caption
        holder.image.load(card.imageUrl, ImageFormat.WEBP)
        holder.itemView.setOnClickListener { clickListener(card.campaignId) }
    }
}
