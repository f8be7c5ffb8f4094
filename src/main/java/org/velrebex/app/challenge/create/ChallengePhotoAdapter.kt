/*
 * Shows challenge images in a RecyclerView and marks one as selected. Tapping an item moves the
 * highlight to it and passes that image's name to onClick. The selected position lives in one
 * observable property, so changing it redraws both the old and the new row. bind then uses that
 * property to show or hide each row's highlight view.
 */
package org.velrebex.app.challenge.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import org.velrebex.app.R
import org.velrebex.app.databinding.ItemChallengeImageBinding
import org.velrebex.app.utils.loadResource
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

class ChallengePhotoAdapter(
  private val image: List<ImageResource>,
  internal val onClick: (String) -> Unit
) : RecyclerView.Adapter<ChallengePhotoAdapter.ViewHolder>() {

  /**
   * Property to keep track of the current highlighted (selected) item of the RecyclerView.
   */
  private var selectedPosition: Int by Delegates.observable(0) { _, oldValue, newValue ->
    notifyItemChanged(oldValue)
    // Refreshing the old row clears its highlight, and refreshing the new row shows it. The
    // property starts at 0, so the first image is highlighted before any tap.
    notifyItemChanged(newValue)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
    val binding = ItemChallengeImageBinding.inflate(layoutInflater, parent, false)

    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(image[position])
  }

  override fun getItemCount() = image.size

  inner class ViewHolder(val binding: ItemChallengeImageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(image: ImageResource): ItemChallengeImageBinding = binding.apply {
      challengeImage.loadResource(image, ImageFormat.JPEG, placeholder = R.drawable.img_placeholder)

      root.setOnClickListener {
        // Reads adapterPosition at click time and updates the highlight before reporting the image
        // name.
        setHighlightedPosition(adapterPosition)
        onClick(image.name)
      }

      if (selectedPosition == adapterPosition) challengeImageHighlight.visible()
      else challengeImageHighlight.gone()
    }
  }

  internal fun setHighlightedPosition(position: Int) {
    selectedPosition = position
  }

}
