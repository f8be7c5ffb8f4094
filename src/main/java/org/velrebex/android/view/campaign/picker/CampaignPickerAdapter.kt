/*
 * Binds the campaign picker's rows. Each row shows a campaign's image, caption and radio button,
 * plus a progress block that is either a meals-raised label or a percentage label with a progress
 * bar. The adapter keeps the index of the selected row. A row's radio callback moves that index,
 * reports the campaign id and rebinds both the old and the new row. The old radio listener is
 * cleared before each bind, so setting the checked state while binding never fires a stale
 * callback.
 */
package org.velrebex.android.view.campaign.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout
import java.text.NumberFormat
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.app.utils.boldenPart
import org.velrebex.core.misc.util.forwardTouches
import org.velrebex.android.view.core.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.android.view.core.layoutInflater
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.android.view.databinding.ItemCampaignPickerBinding
import org.velrebex.android.view.databinding.LayoutCampaignPickerProgressBinding
import org.velrebex.android.view.databinding.LayoutCampaignPickerValueBinding

/**
 * Fills one row. The bottom line and info container show only when the row is selected, and the
 * learn-more action reports this model's campaign id.
 */
internal fun ItemCampaignPickerBinding.setData(
    model: CampaignPickerUiModel,
    isSelected: Boolean,
    learnMoreListener: (CampaignId) -> Unit = {},
    selectedListener: () -> Unit = {}
) {
    campaignImageView.load(model.imageUrl, imageFormat = ImageFormat.JPEG)
    campaignName.setText(model.caption)

    // The checked state is set before the change listener below is attached, so the state coming
    // from binding never calls selectedListener.
    radioCta.isChecked = isSelected

    root.forwardTouches(radioCta)
    setProgress(model.progress) {
        learnMoreListener(model.campaignId)
    }

    if (isSelected) {
        bottomLine.visible()
        moreInfoContainer.visible()
    } else {
        bottomLine.gone()
        moreInfoContainer.gone()
    }

    // Only a change to checked calls back. Unchecking does nothing here, because the adapter
    // rebinds the previous row itself.
    radioCta.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked)
            selectedListener()
    }
}

fun ItemCampaignPickerBinding.setProgress(
    progressModel: CampaignPickerProgress,
    learnMoreListener: () -> Unit = {}
) {
    // Recycled rows still hold their earlier block, and without this removal a second block would
    // be stacked under it.
    progressContainer.removeAllViews()
    progressContainer.addView(
        when (progressModel) {
            is CampaignPickerProgress.Meals -> {
                setMealsView(progressModel)
            }

            is CampaignPickerProgress.Percentage -> {
                setPercentageView(progressModel)
            }
        }
    )
    learnMoreButton.setOnClickListener {
        learnMoreListener()
    }
}

private fun ItemCampaignPickerBinding.setMealsView(progressModel: CampaignPickerProgress.Meals): LinearLayout {
    val mealsView = LayoutCampaignPickerValueBinding.inflate(layoutInflater)

    // Uses the default locale's grouping, e.g. 12345 gives "12,345" in English. The same string is
    // then bolded inside the translated text.
    val formattedAmount = numberFormat.format(progressModel.meals)
    mealsView.label.text =
        getTranslation(R.string.campaign_picker_global_meals_raised).replace(
            MEALS_PLACEHOLDER,
            formattedAmount
        )
            .boldenPart(formattedAmount)

    return mealsView.root
}

private fun ItemCampaignPickerBinding.setPercentageView(progressModel: CampaignPickerProgress.Percentage): LinearLayout {
    val percentageView = LayoutCampaignPickerProgressBinding.inflate(layoutInflater)

    percentageView.label.text =
        getTranslation(R.string.campaign_picker_goal_progress).replace(
            PERCENTAGE_PLACEHOLDER,
            percentageFormat.format(progressModel.percentage / 100f)
        )

    percentageView.progressBar.progress = progressModel.percentage

    return percentageView.root
}

private const val MEALS_PLACEHOLDER = "{mealsRaised}"
/**
 * Both formatters are created once per process with the locale in effect at that time.
 */
private val numberFormat = NumberFormat.getNumberInstance()

private const val PERCENTAGE_PLACEHOLDER = "{percentage}"
private val percentageFormat = NumberFormat.getPercentInstance()

/**
 * The picker's rows; one campaign is selected at a time (at first the one whose model is checked),
 * and selecting another reports its id and moves the selection there.
 */
class CampaignPickerAdapter(
    private val models: List<CampaignPickerUiModel>,
    private val selectedListener: (CampaignId) -> Unit = {},
    private val learnMoreListener: (CampaignId) -> Unit = {},
) : RecyclerView.Adapter<CampaignPickerAdapter.ViewHolder>() {
    // Holds -1 when no model is checked, and then no row binds as selected.
    private var selected = models.indexOfFirst { it.isChecked }

    class ViewHolder(val binding: ItemCampaignPickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCampaignPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = models[position]
        /**
         * Clearing first keeps setData's isChecked update on a recycled holder from calling the
         * listener of the row it showed before.
         */
        holder.binding.radioCta.setOnCheckedChangeListener(null)
        holder.binding.setData(model, position == selected, learnMoreListener) {
            val previous = selected
            // The position is read at click time rather than captured from bind, since the row may
            // have moved since it was bound.
            selected = holder.bindingAdapterPosition
            selectedListener(model.campaignId)
            // Rebinds both rows, so the old one loses its check and info container and the new one
            // gains them.
            notifyItemChanged(previous)
            notifyItemChanged(selected)
        }
    }

    override fun getItemCount() = models.size
}
