/*
 * Feeds a pager with campaign images, one page per ImageUrl in the given list. Each holder is
 * inflated from the pager item layout, and binding only loads the image as JPEG. There is no
 * selection state or click handling.
 */
package org.velrebex.app.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.app.databinding.ItemCampaignPagerImageBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.misc.util.image.ImageFormat

class CampaignPagerAdapter(private val images: List<ImageUrl>) :
  RecyclerView.Adapter<CampaignPagerAdapter.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(images[position])
  }

  override fun getItemCount(): Int = images.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
      ItemCampaignPagerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  inner class ViewHolder(val binding: ItemCampaignPagerImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(image: ImageUrl) = binding.apply {
      // Every bind reloads the image, so a recycled page replaces whatever it showed before.
      campaignGalleryPagerImage.load(image, ImageFormat.JPEG)
    }
  }
}
