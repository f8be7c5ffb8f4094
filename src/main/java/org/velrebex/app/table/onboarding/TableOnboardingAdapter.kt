/*
 * Binds each onboarding page into a pager item: a header that shows either a video or a static
 * image, an icon sized by page position, optional title and body text, and bullet rows rebuilt on
 * each bind. Each optional part is hidden and cleared when it is absent, so a recycled item does
 * not keep content from the page it showed before.
 */
package org.velrebex.app.table.onboarding

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.velrebex.app.challenge.ui.getLayoutInflater
import org.velrebex.app.databinding.ItemBulletPointBinding
import org.velrebex.app.databinding.LayoutTableItemBinding
import org.velrebex.app.ui.video.VideoAsset
import org.velrebex.app.utils.loadIllustrations
import org.velrebex.core.api.models.table.OnboardingPage
import org.velrebex.core.misc.util.ContentfulScale
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Item count and bind positions map directly onto the given page list.
 */
class TableOnboardingAdapter(private val tableOnboarding: List<OnboardingPage>) :
    RecyclerView.Adapter<TableOnboardingAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tableOnboarding[position], position)
    }

    override fun getItemCount(): Int = tableOnboarding.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutTableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    inner class ViewHolder(val binding: LayoutTableItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // The icon's size as inflated from the layout, captured once per holder so the first page
        // can restore it after the holder was shrunk for an inner page.
        private val layoutIconHeight = binding.iconImage.layoutParams.height
        private val layoutIconWidth = binding.iconImage.layoutParams.width
        fun bind(tableOnboarding: OnboardingPage, position: Int): LayoutTableItemBinding = binding.apply {
            // With a video, the stream and preview URLs go to the video view along with the header
            // image URL, and the image view is hidden; otherwise the header image is loaded as
            // JPEG and the video view is hidden.
            tableOnboarding.video?.let { video ->
                val asset = VideoAsset(video.streamUrl, video.previewImageUrl, tableOnboarding.headerImageUrl)
                headerVideo.setVideo(asset)
                headerVideo.visible()
                headerImage.gone()
            }
                ?: headerImage.loadIllustrations(
                    url = tableOnboarding.headerImageUrl,
                    format = ImageFormat.JPEG
                ).also {
                    headerImage.visible()
                    headerVideo.gone()
                }

            // The first page keeps the layout's icon size, and other pages use DIMENSION_IN_PIXEL
            // dp converted to pixels, e.g. 32dp at density 2.0 gives 64px. The layout params are
            // changed in place, so requestLayout is needed for the new size to take effect.
            if (position == 0) {
                iconImage.layoutParams.height = layoutIconHeight
                iconImage.layoutParams.width = layoutIconWidth
                iconImage.requestLayout()
                iconImage.loadIllustrations(
                    url = tableOnboarding.iconUrl,
                    fit = ContentfulScale.Thumb,
                    format = ImageFormat.WEBP
                )
            } else {
                // 32.dp for the inside pages
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DIMENSION_IN_PIXEL,
                    root.resources.displayMetrics
                ).toInt().let {
                    iconImage.layoutParams.height = it
                    iconImage.layoutParams.width = it
                }
                iconImage.requestLayout()
                iconImage.loadIllustrations(
                    url = tableOnboarding.iconUrl,
                    fit = ContentfulScale.Thumb,
                    format = ImageFormat.WEBP
                )
            }

            // A null or empty title or body hides its label and clears its text, so a recycled
            // view shows nothing stale.
            if (tableOnboarding.title.isNullOrEmpty().not()) {
                titleLabel.visible()
                titleLabel.text = tableOnboarding.title
            } else {
                titleLabel.text = null
                titleLabel.gone()
            }
            if (tableOnboarding.body.isNullOrEmpty().not()) {
                bodyLabel.visible()
                bodyLabel.text = tableOnboarding.body
            } else {
                bodyLabel.text = null
                bodyLabel.gone()
            }
            // Rows are removed before adding, so a rebind does not append to the previous page's
            // rows; each row is inflated without a parent and attached by addView.
            if (tableOnboarding.bulletPoints.isNullOrEmpty().not()) {
                bulletContainer.visible()
                bulletContainer.removeAllViews()
                tableOnboarding.bulletPoints?.forEach {
                    val item = ItemBulletPointBinding.inflate(getLayoutInflater(), null, false)
                    item.bulletImage.loadIllustrations(url = it.iconUrl, format = ImageFormat.PNG)
                    item.bulletLabel.text = it.label
                    bulletContainer.addView(item.root)

                }
            } else {
                bulletContainer.removeAllViews()
                bulletContainer.gone()
            }

            return binding
        }
    }
}
