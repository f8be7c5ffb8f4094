/*
 * Renders a matched-purchase update as a card with a title, a formatted date, a subtitle and a
 * two-column grid of its purchased commodities. On each bind, the grid gets a new nested adapter
 * built from purchaseItemDelegate. A tap on the card, or on any tile in the grid, calls onClick
 * with the update's id and the commodities group type.
 */
package org.velrebex.app.impact.updates

import androidx.recyclerview.widget.GridLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutMatchedPurchaseBinding
import org.velrebex.app.ui.GridSpacingItemDecoration
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.core.api.models.impact.Update

/**
 * This is the item-group type that both click paths pass to onClick.
 */
private const val COMMODITIES_PURCHASE = "commodities_purchased"

@Suppress("MagicNumber")
fun matchPurchaseDelegate(onClick: (updateId: String, itemGroupType: String) -> Unit): AdapterDelegate<List<Update>> =
    adapterDelegateViewBinding<Update.MatchedPurchaseDetails, Update, LayoutMatchedPurchaseBinding>(
        { layoutInflater, root -> LayoutMatchedPurchaseBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // The tile callback takes no arguments, so item here is the outer update. Tapping any
            // commodity therefore reports the parent update's id, not the commodity's.
            val purchaseDelegationAdapter = ListDelegationAdapter(
                purchaseItemDelegate {
                    onClick(
                        item.id,
                        COMMODITIES_PURCHASE
                    )
                }
            )
            binding.matchedPurchaseTitle.text = item.title
            binding.matchedPurchaseDateTime.text = item.timestamp.getFormattedDate()
            binding.matchedPurchaseText.text = item.subtitle
            // The nested list is replaced with this update's items on every bind.
            purchaseDelegationAdapter.items = item.items

            binding.purchaseRecyclerView.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = purchaseDelegationAdapter
                // View holders are reused, so bind runs many times on the same RecyclerView.
                // Without this check, each rebind would add another decoration, and after three
                // binds the spacing would be applied three times.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount = 2,
                            spacing = context.resources.getDimensionPixelOffset(R.dimen.grid_2)
                        )
                    )
                }
            }
            // The listener is set again on each bind so that it reads the currently bound item.
            binding.matchContainer.setOnClickListener {
                onClick(
                    item.id,
                    COMMODITIES_PURCHASE
                )
            }
        }
    }
