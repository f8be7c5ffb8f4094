/*
 * Renders a single commodity as its name and a PNG-loaded image inside a tappable container.
 * matchPurchaseDelegate uses it as the grid adapter's delegate.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.ItemPurchaseListBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.Commodity
import org.velrebex.core.misc.util.image.ImageFormat

fun purchaseItemDelegate(onClick: () -> Unit): AdapterDelegate<List<Commodity>> =
    adapterDelegateViewBinding<Commodity, Commodity, ItemPurchaseListBinding>(
        { layoutInflater, root -> ItemPurchaseListBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.matchedPurchaseItem.text = item.name
            binding.matchedPurchaseImage.load(item.imageUrl, ImageFormat.PNG)
            // The callback receives no commodity data, so the caller's closure decides what a tap
            // reports.
            binding.matchedPurchaseContainer.setOnClickListener { onClick() }
        }
    }
