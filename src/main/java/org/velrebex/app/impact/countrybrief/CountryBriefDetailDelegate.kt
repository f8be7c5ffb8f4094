/*
 * Builds the list delegate for country brief detail items. Binding an item sets its title and text
 * and shows the image only when imageUrl is non-null. It then rebuilds the bullet rows from
 * scratch, inflating one row per bullet with its icon and label.
 */
package org.velrebex.app.impact.countrybrief

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutCountryDetailItemBinding
import org.velrebex.app.utils.load
import org.velrebex.app.utils.loadIllustrations
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Adapter delegate responsible for displaying a detail country brief item.
 */
fun countryDetailDelegate() = adapterDelegateViewBinding<CountryBriefDetailItem, CountryBriefDetailItem, LayoutCountryDetailItemBinding>(
    { layoutInflater, root -> LayoutCountryDetailItemBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.itemTitle.text = item.title
        binding.itemText.text = item.text
        // A null imageUrl hides the image view, so a recycled row never leaves an older item's
        // picture visible.
        item.imageUrl?.also {
            binding.itemImage.visible()
            binding.itemImage.load(it, ImageFormat.JPEG)
        } ?: run { binding.itemImage.gone() }
        // Rows are recycled, so the previous item's bullets are cleared first. Without this,
        // bullets from earlier bindings would pile up.
        binding.itemBulletContainer.removeAllViews()
        item.bullets.forEachIndexed { index, bulletPoint ->
            val bulletLayout = LayoutInflater.from(context).inflate(R.layout.item_bullet_point, null)
            bulletLayout.findViewById<ImageView>(R.id.bulletImage).run {
                // Bullet icons use the illustration loader as PNG, unlike the JPEG item image.
                loadIllustrations(bulletPoint.iconUrl, ImageFormat.PNG)
            }
            bulletLayout.findViewById<TextView>(R.id.bulletLabel).text = bulletPoint.text
            binding.itemBulletContainer.addView(bulletLayout)
        }
    }
}
