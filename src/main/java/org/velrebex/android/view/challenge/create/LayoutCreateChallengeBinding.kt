/*
 * Fills the create-challenge form from a CreateChallenge model and wires its controls to
 * caller-supplied callbacks, each defaulting to a no-op. In edit mode the photo picker is hidden
 * instead of being populated, and the campaign list always preselects and reports the model's
 * initial goal.
 */
package org.velrebex.android.view.challenge.create

import android.view.View
import org.velrebex.android.view.R
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.misc.util.addErrorStateRemover
import org.velrebex.android.view.core.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.android.view.databinding.LayoutCreateChallengeBinding
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignUiModel
import org.velrebex.app.challenge.create.ChallengeCampaignsAdapter
import org.velrebex.app.challenge.create.ChallengePhotoAdapter
import org.velrebex.app.challenge.create.photosList
import org.velrebex.android.view.challenge.create.ChallengeBasketUiModel as ChallengeBasket
import org.velrebex.android.view.challenge.create.CreateChallengeUiModel as CreateChallenge

//Methods that set data to the views of the create challenge layout
private const val ALPHA = 20
fun LayoutCreateChallengeBinding.setData(
    uiModel: CreateChallenge,
    setProgressProtector: (Boolean) -> Unit = {},
    isInEditMode: Boolean,
    setSelectedCampaign: (ChooseCampaignUiModel) -> Unit = {},
    campaignImageCLick: (String) -> Unit = {},
    showDatePicker: () -> Unit = {},
    openBasketDialog: (ChallengeBasket) -> Unit = {},
) {
    // Drawable alpha runs from 0 to 255, so 20 leaves the goal notification background faint.
    goalNotificationContainer.background.alpha = ALPHA
    privacyToggle.setText(getTranslation(R.string.challenge_form_privacy_header))
    privacyToggle.setOnCheckedChangeListener { _, isChecked -> setProgressProtector(isChecked) }
    //to hide photoPicker
    if (isInEditMode) {
        photosRecyclerView.gone()
        challengePhotoLabel.gone()
    } else {
        photosRecyclerView.adapter =  ChallengePhotoAdapter(photosList, campaignImageCLick)
        photosRecyclerView.setHasFixedSize(true)
    }
    // The initial goal's position marks it as selected in the adapter, scrolls the list to it and
    // is reported through setSelectedCampaign right away, so the caller holds a selection before
    // any tap; initialGoal is expected to be in campaigns.
    val index = uiModel.campaigns.indexOf(uiModel.initialGoal)
    goalsRecyclerView.adapter = ChallengeCampaignsAdapter(uiModel.campaigns, index, setSelectedCampaign)
    goalsRecyclerView.scrollToPosition(index)
    setSelectedCampaign(uiModel.campaigns[index])
    challengeEndDate.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) {
            showDatePicker()
        }
    })
    nameInputLayout.addErrorStateRemover()
    aboutInputLayout.addErrorStateRemover()
    // The dialog receives the model's baskets, read from uiModel when the tap happens.
    challengeSize.setOnClickListener { openBasketDialog(uiModel.baskets) }
}
