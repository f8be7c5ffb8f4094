/*
 * Supplies an adapter delegate that shows a UserMealsShared reel item as its locale-formatted meal
 * count and, on a tap of the share button, passes a bitmap snapshot of the meals container to the
 * caller's shareListener.
 */
package org.velrebex.android.view.impact.reel.delegates

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.databinding.DelegateUserMealsBinding
import org.velrebex.android.view.impact.reel.ReelUiItem
import java.text.NumberFormat

/**
 * Created once with the default locale and reused by every bind, so 12345 may appear as 12,345.
 */
private val NUMBER_FORMAT = NumberFormat.getNumberInstance()

fun reelUserMealsDelegate(
    shareListener: (bitmap: Bitmap) -> Unit
): AdapterDelegate<List<ReelUiItem>> =
    adapterDelegateViewBinding<ReelUiItem.UserMealsShared, ReelUiItem, DelegateUserMealsBinding>(
        viewBinding = { layoutInflater, root -> DelegateUserMealsBinding.inflate(layoutInflater, root, false) }
    ) {
        // Set once per view holder rather than per bind, so the snapshot shows whichever item is
        // bound at tap time.
        binding.shareCta.root.setOnClickListener {
            shareListener(binding.userMealsContainer.drawToBitmap())
        }

        bind {
            binding.mealsText.text = NUMBER_FORMAT.format(item.mealsShared)
        }
    }
