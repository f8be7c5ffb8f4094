/*
 * RecyclerView adapter over a fixed list of WhatsNewItem entries. Each row inflates
 * LayoutWhatsnewItemBinding. Binding a row delegates to the setData extension, which fills in the
 * text and image and sets the click action.
 */
package org.velrebex.app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.LayoutWhatsnewItemBinding

class WhatsNewAdapter(private val items: List<WhatsNewItem>) :
    RecyclerView.Adapter<WhatsNewAdapter.WhatsNewViewHolder>() {

    inner class WhatsNewViewHolder(val binding: LayoutWhatsnewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WhatsNewItem) {
            binding.setData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent only
        // supplies the layout params.
        val binding = LayoutWhatsnewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatsNewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
