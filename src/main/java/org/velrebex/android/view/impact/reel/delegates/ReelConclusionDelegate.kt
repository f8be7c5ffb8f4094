/*
 * Builds the adapter delegate for the reel's conclusion page, which inflates a fixed layout and
 * binds no item data.
 */
package org.velrebex.android.view.impact.reel.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.databinding.DelegateReelConculsionBinding
import org.velrebex.android.view.impact.reel.ReelUiItem

/**
 * Only Conclusion items match, and the view is inflated without attaching so the list can attach
 * it itself.
 */
fun reelConclusionDelegate() = adapterDelegateViewBinding<ReelUiItem.Conclusion, ReelUiItem, DelegateReelConculsionBinding>(
    viewBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup -> DelegateReelConculsionBinding.inflate(layoutInflater, viewGroup, false) },
    on = { item: ReelUiItem, _: List<ReelUiItem>, _: Int -> item is ReelUiItem.Conclusion },
    block = {},
)
