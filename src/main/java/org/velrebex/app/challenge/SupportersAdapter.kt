/*
 * Shows a fixed list of supporters as a scrolling row of circular images. Each row's image is
 * loaded as a PNG, and a tap on a row passes that row's supporter to the callback given to the
 * constructor. Rows are looked up by position in the list, and the adapter never changes the list.
 */
package org.velrebex.app.challenge

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.velrebex.app.challenge.ui.Supporter
import org.velrebex.app.databinding.LayoutCircleImageBinding
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.image.ImageFormat

class SupportersAdapter(
    private val supporters: List<Supporter>,
    val supporterClickListener: (Supporter) -> Unit
) : RecyclerView.Adapter<SupportersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(LayoutCircleImageBinding.inflate(layoutInflater))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(supporters[position])
    }

    override fun getItemCount(): Int = supporters.size

    inner class ViewHolder(val binding: LayoutCircleImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(supporter: Supporter) = with(binding) {
            imageView.load(supporter.imageUrl, ImageFormat.PNG)
            // The listener is set again on every bind, so a recycled view reports the supporter it
            // now shows, not the one it showed before.
            root.setOnClickListener {
                supporterClickListener.invoke(supporter)
            }
        }

    }

}
