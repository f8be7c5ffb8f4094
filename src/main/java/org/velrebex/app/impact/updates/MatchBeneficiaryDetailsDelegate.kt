/*
 * Renders Update.MatchedBeneficiaryDetails items from a List<Update> into the matched-beneficiary
 * layout and reports taps to the caller. Binding fills the text fields and a circular PNG image,
 * and taps pass the item id with a fixed type string.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.LayoutMatchedBeneficiaryBinding
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.misc.util.ImageManipulation
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Passed as updateType on every tap, so the shared onClick callback can tell this update kind
 * apart.
 */
private const val BENEFICIARY_MATCH = "beneficiary_match"

fun matchBeneficiaryDetailsDelegate(
    onClick: (
        id: String,
        updateType: String
    ) -> Unit
): AdapterDelegate<List<Update>> =
    adapterDelegateViewBinding<Update.MatchedBeneficiaryDetails, Update, LayoutMatchedBeneficiaryBinding>(
        { layoutInflater, root ->
            LayoutMatchedBeneficiaryBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        bind {
            binding.matchedBeneficiaryDateTime.text = getFormattedDate(item.timestamp)
            binding.matchedBeneficiaryTitle.text = item.title
            binding.matchedBeneficiaryName.text = item.beneficiaryName
            binding.matchedBeneficiaryText.text = item.text
            binding.matchedBeneficiaryFooter.text = item.footer
            binding.matchedBeneficiaryImage.load(
                item.beneficiaryImageUrl,
                format = ImageFormat.PNG,
                manipulation = ImageManipulation.CIRCLE
            )
        }

        // Set once when the view holder is created, not in bind. Because item is read inside the
        // listener at tap time, a recycled row reports the id it currently shows.
        binding.beneficieryMatchContainer.setOnClickListener {
            onClick(item.id, BENEFICIARY_MATCH)
        }
    }
