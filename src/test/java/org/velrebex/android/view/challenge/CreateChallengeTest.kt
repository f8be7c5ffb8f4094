/*
 * Builds a create-challenge form model from two goals, a basket model and an empty ChallengeInput,
 * then binds it twice. The first binding is for a new challenge with both callbacks; the second is
 * for edit mode with none. The new challenge must report its initial goal during setData, fill the
 * pictures list and pass the basket model on a click. The edit-mode form must hide the pictures
 * and their label.
 */
package org.velrebex.android.view.challenge

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.view.challenge.create.ChallengeBasketUiModel
import org.velrebex.android.view.challenge.create.CreateChallengeUiModel
import org.velrebex.android.view.challenge.create.setData
import org.velrebex.android.view.databinding.LayoutCreateChallengeBinding
import org.velrebex.android.view.donations.CurrencyDetailsUi
import org.velrebex.app.challenge.create.ChallengeInput
import org.velrebex.app.challenge.create.photosList
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignUiModel
import org.velrebex.core.api.models.ImageUrl

/**
 * The create-challenge form: it starts on the initial goal (and reports it), offers the pictures
 * only to a new challenge, and opens the basket choice with the form's baskets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateChallengeTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Builds a ChooseCampaignUiModel from one string used in three positions, with an empty
     * ImageUrl and isEndlessGoal false, so two goals differ only in that string.
     */
    private fun goal(id: String) = ChooseCampaignUiModel(id, id, ImageUrl(""), id, "", isEndlessGoal = false)

    @Test
    fun formStartsOnTheInitialGoalAndOffersPicturesOnlyToANewChallenge() {
        val goals = listOf(goal("yemen"), goal("syria"))
        // The basket model is only compared with what openBasketDialog receives, so its values
        // need only be passed through unchanged.
        val baskets = ChallengeBasketUiModel(emptyList(), 10, CurrencyDetailsUi("EUR", 2, BigDecimal.ONE, 1.1))
        // goals[1] is the initial goal, so the test can tell reporting the initial goal apart from
        // reporting the first in the list.
        val model = CreateChallengeUiModel(baskets, goals, goals[1], ChallengeInput.createEmpty())
        var selected: ChooseCampaignUiModel? = null
        var basketsShown: ChallengeBasketUiModel? = null

        val binding = LayoutCreateChallengeBinding.inflate(inflater)
        // setSelectedCampaign must run during this call, since the assertion right after it reads
        // the captured value.
        binding.setData(model, isInEditMode = false, setSelectedCampaign = { selected = it }, openBasketDialog = { basketsShown = it })
        assertEquals(goals[1], selected)
        // A new challenge's pictures adapter holds one item per entry of photosList.
        assertEquals(photosList.size, binding.photosRecyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.photosRecyclerView.visibility)
        // Clicking the challenge size passes the model's own basket model to openBasketDialog.
        binding.challengeSize.performClick()
        assertEquals(baskets, basketsShown)

        // A fresh binding keeps visibility set by the first setData from carrying into the
        // edit-mode checks.
        val edit = LayoutCreateChallengeBinding.inflate(inflater)
        // The callbacks are left out here, so setData must supply defaults for them.
        edit.setData(model, isInEditMode = true)
        assertEquals(View.GONE, edit.photosRecyclerView.visibility)
        assertEquals(View.GONE, edit.challengePhotoLabel.visibility)
    }
}
