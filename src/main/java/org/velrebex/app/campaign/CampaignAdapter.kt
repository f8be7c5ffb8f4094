/*
 * Shows campaign images as thumbnails and marks one as highlighted. Each bound row loads its image
 * as JPEG, reports taps through onClick with its adapter position, and shows the highlight view
 * only when that position equals selectedPosition. setHighlightedPosition changes that field, and
 * its observer rebinds the old and new rows so the highlight moves between them.
 */
package org.velrebex.app.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import org.velrebex.app.databinding.ItemCampaignImageBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

class CampaignAdapter(private val image: List<ImageUrl>, val onClick: (Int) -> Unit) :
  RecyclerView.Adapter<CampaignAdapter.ViewHolder>() {
  // Refreshes both the previously and the newly highlighted item.
  private var selectedPosition: Int by Delegates.observable(0) { _, old, new ->
    notifyItemChanged(old)
    notifyItemChanged(new)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(image[position])
  }

  override fun getItemCount(): Int = image.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemCampaignImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  /**
   * Setting the position it already holds still fires the observer, so that one row is refreshed
   * twice.
   */
  fun setHighlightedPosition(position: Int) {
    selectedPosition = position
  }

  inner class ViewHolder(val binding: ItemCampaignImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(image: ImageUrl) = binding.apply {
      // adapterPosition is read when the tap happens, not at bind time, so the index stays current
      // if rows shift.
      root.setOnClickListener { onClick(adapterPosition) }
      campaignGalleryImage.load(image, ImageFormat.JPEG)
      // Both branches are needed because holders are recycled, and a reused view may still show an
      // earlier highlight.
      if (selectedPosition == adapterPosition) {
        campaignGalleryHighlight.visible()
      } else {
        campaignGalleryHighlight.gone()
      }
    }
  }
}
