/*
 * Builds the reel's introduction page: on each bind it starts the remote intro animation and puts
 * the user's name into the translated header.
 */
package org.velrebex.android.view.impact.reel.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.core.lottie.RemoteAnimation
import org.velrebex.android.view.core.lottie.setRemoteAnimation
import org.velrebex.android.view.databinding.ImpactReelItemIntroductionBinding
import org.velrebex.android.view.impact.reel.ReelUiItem

/**
 * Sets both the animation and the title, so a recycled view never keeps the previous item's
 * header.
 */
fun ImpactReelItemIntroductionBinding.setData(item: ReelUiItem.Introduction) {
    lottieAnimation.setRemoteAnimation(
        RemoteAnimation.REEL_INTRODUCTION,
    )

    // A null name falls back to the default profile name, so the "{name}" placeholder is always
    // filled.
    title.setText(
        getTranslation(R.string.impact_reel_intro_header)
            .replace("{name}", item.name ?: getTranslation(R.string.profile_user_default_name)),
    )
}

fun reelIntroductionDelegate() = adapterDelegateViewBinding<ReelUiItem.Introduction, ReelUiItem, ImpactReelItemIntroductionBinding>(
    viewBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
        ImpactReelItemIntroductionBinding.inflate(
            layoutInflater,
            viewGroup,
            false,
        )
    },
    on = { item: ReelUiItem, _: List<ReelUiItem>, _ -> item is ReelUiItem.Introduction },
    block = {
        bind {
            // Called again for each item bound to a recycled holder.
            binding.setData(item)
        }
    },
)
