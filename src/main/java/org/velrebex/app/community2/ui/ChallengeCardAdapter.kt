/*
 * Shows a fixed list of challenge cards in a RecyclerView. Each row inflates a
 * CardChallengeBinding and is filled by the setData extension, which also receives the share
 * callback given to the adapter.
 */
package org.velrebex.app.community2.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.CardChallengeBinding
import org.velrebex.core.api.models.SocialShare

class ChallengeCardAdapter(
    private val cardModels: List<ChallengeCardUiModel>,
    private val shareListener: (SocialShare) -> Unit
) : RecyclerView.Adapter<ChallengeCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the card's layout params resolve.
        val binding = CardChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = cardModels[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int = cardModels.size

    /**
     * Inner, so bind can pass the enclosing adapter's shareListener to every card it binds.
     */
    inner class ViewHolder(val binding: CardChallengeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ChallengeCardUiModel) {
            binding.setData(model, shareListener)
        }
    }
}
