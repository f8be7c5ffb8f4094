/*
 * Builds an adapter delegate that handles only the BeneficiaryText entries in a list of
 * StoryContent and inflates an ItemTextBinding row for each of them.
 */
package org.velrebex.app.impact.beneficiery

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.ItemTextBinding
import org.velrebex.core.api.models.impact.StoryContent

/**
 * Adapter delegate for rendering a regular beneficiary text.
 */
fun beneficiaryStoryTextDelegate(): AdapterDelegate<List<StoryContent>> =
    adapterDelegateViewBinding<StoryContent.BeneficiaryText, StoryContent, ItemTextBinding>(
        { layoutInflater, root -> ItemTextBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Runs on every bind, so a recycled row always shows the current item's text instead
            // of the text it held before.
            binding.itemText.text = item.text
        }
    }
