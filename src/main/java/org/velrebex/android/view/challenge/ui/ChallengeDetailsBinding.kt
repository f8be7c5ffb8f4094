package org.velrebex.android.view.challenge.ui

import androidx.recyclerview.widget.LinearLayoutManager
import java.text.NumberFormat
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageManipulation
import org.velrebex.android.image.load
import org.velrebex.android.image.loadInAppImage
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.LayoutChallengeProgressDetailsBinding
import org.velrebex.android.view.databinding.LayoutCreatorBinding
import org.velrebex.android.view.databinding.LayoutProgressBinding
import org.velrebex.android.view.databinding.LayoutSupportersBinding
import org.velrebex.app.challenge.SupportersAdapter
import org.velrebex.app.challenge.ui.ChallengeCreator
import org.velrebex.app.challenge.ui.ChallengeProgress
import org.velrebex.app.challenge.ui.ChallengeProgressBar
import org.velrebex.app.challenge.ui.Supporter
import org.velrebex.app.profile.ProfileId
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.app.challenge.ui.setData as setAppData
import org.velrebex.app.databinding.LayoutChallengeProgressDetailsBinding as AppProgressDetailsBinding

/**
 * These tokens are replaced in the translated texts of a challenge's details (LayoutChallengeBinding.setData).
 */
private const val MEALS_RAISED_PLACEHOLDER = "{mealsRaised}"
private const val MEALS_TARGET_PLACEHOLDER = "{mealsTarget}"
private const val SUPPORTERS_PLACEHOLDER = "{numberOfContributors}"

/**
 * The creator's picture (a click hands their profile to profileClick), the meals raised and the supporters.
 */
fun LayoutProgressBinding.setData(model: ChallengeProgress, profileClick: (ProfileId) -> Unit) {
    val numberFormat = NumberFormat.getNumberInstance()
    if (model.creatorImageUrl == null) {
        userProfileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        userProfileImage.load(model.creatorImageUrl.url, format = ImageFormat.PNG)
    }
    userProfileImage.setOnClickListener { profileClick(model.profileId) }

    // The plural form follows the goal, e.g. "{mealsRaised} of {mealsTarget} meals" for 1,500 of 2,000.
    mealsProgressText.text = getPluralTranslation(R.string.challenge_details_target_meals, model.mealGoal)
        .replace(MEALS_RAISED_PLACEHOLDER, numberFormat.format(model.mealsContributed))
        .replace(MEALS_TARGET_PLACEHOLDER, numberFormat.format(model.mealGoal))
    supportsText.text = getPluralTranslation(R.string.challenge_details_contributors, model.contributors)
        .replace(SUPPORTERS_PLACEHOLDER, numberFormat.format(model.contributors))
}

/**
 * No supporters hide the whole section; otherwise their pictures scroll in one row, and a click on one hands
 * their profile to profileClick.
 */
fun LayoutSupportersBinding.setData(supporters: List<Supporter>, profileClick: (ProfileId) -> Unit) {
    if (supporters.isEmpty()) {
        root.gone()
        return
    }
    recentSupportersRecyclerView.layoutManager =
        LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
    recentSupportersRecyclerView.adapter = SupportersAdapter(supporters) { profileClick(it.profileId) }
}

/**
 * The creator's picture, name (a blank one gets the empty-name text) and meals; a click on the row hands their
 * profile to profileClick.
 */
fun LayoutCreatorBinding.setData(data: ChallengeCreator, profileClick: (ProfileId) -> Unit) {
    if (data.imageUrl == null) {
        creatorUserProfileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        creatorUserProfileImage.load(data.imageUrl.url, ImageFormat.PNG, manipulation = ImageManipulation.Circle)
    }
    creatorNameText.text = data.name.ifBlank { getTranslation(R.string.user_name_empty) }
    creatorMealsText.text = getPluralTranslation(R.string.challenge_details_creator_impact, data.contributingMeals)
        .replace(MEALS_RAISED_PLACEHOLDER, NumberFormat.getNumberInstance().format(data.contributingMeals))
    root.setOnClickListener { profileClick(data.profileId) }
}

/**
 * The same layout as the app's binding of it, filled by the app's setData.
 */
fun LayoutChallengeProgressDetailsBinding.setData(model: ChallengeProgressBar) =
    AppProgressDetailsBinding.bind(root).setAppData(model)
