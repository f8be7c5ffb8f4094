/*
 * Turns each OnboardingUiModel into a pager page. Each page gets its header and body keys and its
 * image, and a bottom guideline is sized to the margin the activity measured so content stays
 * clear of the page indicator. Only page 0 shows the sub-header and sub-text.
 */
package org.velrebex.app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.velrebex.app.databinding.ItemOnboardingBinding
import org.velrebex.app.utils.loadInAppImage
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

class OnboardingAdapter(
    private val onboardingUiModel: List<OnboardingUiModel>,
    private val margin: Int
) : RecyclerView.Adapter<OnboardingAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the list directly. This is valid because getItemCount is the list
        // size.
        holder.bind(onboardingUiModel[position], position)
    }

    override fun getItemCount(): Int {
        return onboardingUiModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching, since the recycler adds the view to the parent itself.
        val binding = ItemOnboardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemOnboardingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(onboardingUiModel: OnboardingUiModel, position: Int) = binding.apply {
            onboardingHeader.setTranslationKey(onboardingUiModel.header)
            onboardingText.setTranslationKey(onboardingUiModel.body)

            onboardingImageView.loadInAppImage(onboardingUiModel.imageResource)
            ViewUtils.setViewHeight(bottomGuideline, margin)

            // Holders are reused across positions, so both branches set visibility explicitly.
            // Otherwise a recycled first-page view could keep its sub-texts visible.
            if (position == 0) {
                onboardingSubHeader.visible()
                onboardingSubText.visible()
                return@apply
            }

            onboardingSubHeader.gone()
            onboardingSubText.gone()
        }
    }
}
