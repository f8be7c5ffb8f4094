/*
 * Builds a list adapter delegate that shows Update.ScopeOnboarding entries as cards. It inflates
 * the layout binding and fills the title, subtitle, body, header image and formatted timestamp
 * from the bound item. A tap anywhere on the card calls onClick with the item id and a fixed type
 * tag.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.LayoutScopeOnboardingBinding
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Fixed tag passed as the second onClick argument, telling scope onboarding taps apart from the
 * snackable_image tag.
 */
private const val SCOPE = "scope"

fun scopeOnboardingDelegate(
    onClick: (String, String) -> Unit
): AdapterDelegate<List<Update>> =
    adapterDelegateViewBinding<Update.ScopeOnboarding, Update, LayoutScopeOnboardingBinding>(
        { layoutInflater, root -> LayoutScopeOnboardingBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.scopeOnboardingBody.text = item.text
            binding.headerImageView.load(
                item.imageUrl,
                format = ImageFormat.JPEG
            )
            binding.scopeOnboardingSubtitle.text = item.subtitle
            binding.scopeOnboardingTitle.text = item.title
            binding.scopeOnboardingDateTime.text = getFormattedDate(item.timestamp)
            // The listener is replaced on every bind, so a recycled view reports the id of the
            // item it currently shows.
            binding.root.setOnClickListener {
                onClick(
                    item.id,
                    SCOPE
                )
            }
        }
    }
