/*
 * Builds the impact row of the profile list: a header text plus one snackable view that
 * SnackableItemFactory creates for the item's snackableItem. The inflated root holds one fixed
 * child. Each bind removes the view added by the last bind before adding a new one, so the root
 * never holds more than one extra child. The header names the campaign when the snackable item is
 * a Campaign and uses the empty-state header otherwise. The click, lifecycle and player callbacks
 * go unchanged to the factory.
 */
package org.velrebex.android.view.profile.impact.delegates

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.ItemProfileImpactBinding
import org.velrebex.android.view.impact.SnackableUiModel
import org.velrebex.android.view.impact.delegates.SnackableItemFactory
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

/**
 * This is the number of children the inflated root has before any snackable view is added, so an
 * added view sits at this index.
 */
const val INITIAL_CHILD_COUNT = 1

fun impactDelegate(
    donateClick: () -> Unit,
    exploreClick: () -> Unit,
    lifecycle: Lifecycle,
    playerControlClick: (Boolean) -> Unit = {},
    enabledNotificationClick: () -> Unit = {},
    playerStateChange: (Boolean) -> Unit
): AdapterDelegate<List<ProfileImpactUIItem>> =
    adapterDelegateViewBinding<ProfileImpactUIItem.Impact, ProfileImpactUIItem, ItemProfileImpactBinding>(
        { inflater, root ->
            ItemProfileImpactBinding.inflate(inflater, root, false)
        }, on = { item, _, _ -> item is ProfileImpactUIItem.Impact },
        block = {
            bind {
                // Drop the snackable view added by a previous bind
                if (binding.root.childCount > INITIAL_CHILD_COUNT) {
                    // Without this step, a recycled holder would stack a new snackable view beside
                    // the old one on each rebind.
                    binding.root.removeViewAt(INITIAL_CHILD_COUNT)
                }

                val snackableItem = item.snackableItem

                // Only the "{campaignName}" placeholder in the translated template is replaced
                // with the campaign's name.
                val headerString = if (snackableItem is SnackableUiModel.Campaign) {
                    binding.getTranslation(R.string.profile_impactfeed_impact_header)
                        .replace("{campaignName}", snackableItem.campaignName)
                } else {
                    binding.getTranslation(R.string.profile_impactfeed_empty_header)
                }

                binding.header.text = headerString

                val view = SnackableItemFactory.get(
                    LayoutInflater.from(context),
                    snackableItem,
                    donateClick = donateClick,
                    exploreClick = exploreClick,
                    lifecycle = lifecycle,
                    playerControlClick = playerControlClick,
                    enabledNotificationClick = enabledNotificationClick,
                    playerStateChange = playerStateChange
                )
                // The view is appended last, so it lands at index INITIAL_CHILD_COUNT, where the
                // next bind finds and removes it.
                binding.root.addView(view)
            }
        })
