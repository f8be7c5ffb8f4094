/*
 * Builds the reel's impact page. The delegate inflates the page, binds the year header and three
 * counts through the setData extensions, and wires the share button. Tapping share snapshots the
 * impact container as a bitmap and passes it to the caller's listener.
 */
package org.velrebex.android.view.impact.reel.delegates

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.drawToBitmap
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.text.NumberFormat
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.DelegateReelImpactBinding
import org.velrebex.android.view.databinding.LayoutReelImpactNumbersBinding
import org.velrebex.android.view.impact.reel.ReelUiItem

/**
 * Created once and shared by every bind; uses the default locale, so 12345 shows as 12,345 in an
 * English locale.
 */
private val NUMBER_FORMAT = NumberFormat.getNumberInstance()

fun reelImpactDelegate(shareListener: (bitmap: Bitmap) -> Unit) =
    adapterDelegateViewBinding<ReelUiItem.Impact, ReelUiItem, DelegateReelImpactBinding>(
        viewBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
            DelegateReelImpactBinding.inflate(
                layoutInflater,
                viewGroup,
                false,
            )
        },
        on = { item: ReelUiItem, _: List<ReelUiItem>, _ -> item is ReelUiItem.Impact },
        block = {
            binding.shareCta.root.setOnClickListener {
                // The snapshot is taken at click time, so it shows the currently bound data;
                // drawToBitmap throws if the container has not been laid out.
                shareListener(binding.impactContainer.drawToBitmap())
            }

            bind {
                // Runs on every rebind, while the click listener above is set only once when the
                // holder is created.
                binding.setData(item)
            }
        },
    )

fun DelegateReelImpactBinding.setData(item: ReelUiItem.Impact) {
    // Every "{year}" placeholder in the translated header is replaced with item.year.
    title
        .setText(
            getTranslation(
                R.string.impact_reel_stats_header,
            ).replace("{year}", item.year),
        )

    // Each count row reuses the same numbers layout and differs only in its value and label.
    mealCount.setData(item.mealsShared, R.string.impact_stats_meals_shared)

    goalCount.setData(item.campaignsSupported, R.string.impact_stats_fundraising_goals)

    newSupportersCount.setData(item.newSupporters, R.string.impact_stats_new_supporters)
}

/**
 * Accepts any Number, so Int and Long counts format the same way.
 */
fun LayoutReelImpactNumbersBinding.setData(
    amount: Number,
    @StringRes labelId: Int,
) {
    this.amount.setText(NUMBER_FORMAT.format(amount))
    this.label.setText(getTranslation(labelId))
}
