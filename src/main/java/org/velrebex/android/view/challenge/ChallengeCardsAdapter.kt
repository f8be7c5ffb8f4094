/*
 * Shows a fixed list of the user's challenge cards in a RecyclerView. onCreateViewHolder inflates
 * one card binding per holder, and onBindViewHolder hands the model at that position to the
 * private setData extension. That extension fills the name, the owner's picture and text, the
 * meals text and the progress bar, and it wires the click. The adapter offers no way to replace
 * the list.
 */
package org.velrebex.android.view.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.image.loadInAppImage
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.ChallengeCardBinding

/**
 * The pages of the user's own challenges; a tap on a card reports the challenge id.
 */
class ChallengeCardsAdapter(
    private val cards: List<MyChallengeCardUiModel>,
    private val challengeClick: (String) -> Unit
) : RecyclerView.Adapter<ChallengeCardsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ChallengeCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChallengeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    /**
     * The model is looked up by position on each bind, so position must lie in 0 until cards.size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.setData(cards[position], challengeClick)
}

private fun ChallengeCardBinding.setData(model: MyChallengeCardUiModel, challengeClick: (String) -> Unit) {
    // Uses the default locale's grouping, so 1500 formats as "1,500" in English.
    val numberFormat = NumberFormat.getNumberInstance()
    name.text = model.name
    // A null URL gets the bundled placeholder instead of a remote load.
    if (model.ownerImageUrl == null) {
        userProfileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        userProfileImage.load(model.ownerImageUrl, ImageFormat.PNG)
    }
    // Blank covers both an empty name and one made only of spaces.
    creatorText.text = if (model.ownerName.isBlank()) {
        getTranslation(R.string.user_name_empty)
    } else {
        getTranslation(R.string.creator_name).replace("{creatorName}", model.ownerName)
    }
    // The plural form is chosen by the goal, not by the meals raised. For example, 1500 of 2000
    // picks the form for 2000 and fills in "1,500" and "2,000".
    mealsProgressText.text = getPluralTranslation(R.plurals.target_meals, model.mealGoal)
        .replace("{mealsRaised}", numberFormat.format(model.mealsContributed))
        .replace("{mealsTarget}", numberFormat.format(model.mealGoal))
    progressBar.setData(model.progressPercentage)
    // The listener is replaced on every bind, so a recycled card reports the id of its current
    // model.
    root.setOnClickListener { challengeClick(model.id) }
}
