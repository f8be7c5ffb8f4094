/*
 * Shows a fixed list of partner cards in a RecyclerView and reports taps. Each new holder inflates
 * one card layout. Binding a position fills that card from its model and hands the partner's id to
 * the listener given at construction.
 */
package org.velrebex.app.community2.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.CardPartnerBinding
import org.velrebex.app.profile.ProfileId

class PartnerCardAdapter(
    private val cardModels: List<PartnerCardUiModel>,
    private val partnerListener: ((ProfileId) -> Unit)
) : RecyclerView.Adapter<PartnerCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Not attached here, because RecyclerView adds the view to the parent itself.
        val binding = CardPartnerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cardModels[position])
    }

    override fun getItemCount(): Int {
        return cardModels.size
    }

    /**
     * An inner class so each holder can reach the adapter's listener.
     */
    inner class ViewHolder(val binding: CardPartnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: PartnerCardUiModel) {
            binding.setData(model)
            // Set again on every bind so a recycled holder reports the partner it now shows.
            binding.root.setOnClickListener {
                partnerListener(model.partnerId)
            }
        }
    }
}
