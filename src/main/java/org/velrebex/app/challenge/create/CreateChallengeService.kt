/*
 * Builds the state for the create-challenge screen from basket sizes and active campaigns, and
 * sends finished drafts to the challenge API. getChallengeListings turns basket money amounts into
 * meal counts by dividing by the meal rate. It labels each count as a number of months or years,
 * picks a campaign and a goal for the draft, and wraps everything in CreateChallengeUiModel.
 * postUserChallenge and updateChallenge both convert the draft with toRequest before calling the
 * API.
 */
package org.velrebex.app.challenge.create

import javax.inject.Inject
import java.math.RoundingMode
import kotlin.math.roundToInt
import org.velrebex.app.R
import org.velrebex.app.giftgiving.picker.choosecampaign.toCampaignUiModel
import org.velrebex.core.api.BasketApi
import org.velrebex.core.api.CampaignsApi
import org.velrebex.core.api.ChallengeApi
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.requests.ChallengeRequest
import org.velrebex.core.api.models.requests.Visibility
import org.velrebex.core.api.models.responses.ChallengeId
import org.velrebex.core.payments.BasketSizeResponse

/**
 * Meal counts are compared against these day counts as if one meal were one day. A month is taken
 * as 30 days.
 */
private const val MONTH_IN_DAYS = 30

private const val YEAR_IN_DAYS = 365

class CreateChallengeService @Inject constructor(
  private val basketApi: BasketApi,
  private val campaignsApi: CampaignsApi,
  private val challengeApi: ChallengeApi,
) {

  suspend fun getChallengeListings(challengeDraft: ChallengeInput): CreateChallengeUiModel {
    val basketListing = basketApi.getBasketSizes("challenge")
    val basketUnits = basketListing.createBaskets()
    // The money amount is divided by the meal rate, rounded down twice and truncated by toInt, so
    // 12.5 meals becomes 12.
    val minimalGoal = basketListing.options.minAmount.divide(basketListing.currencyDetails.mealRate, RoundingMode.FLOOR)
      .setScale(1, RoundingMode.FLOOR)
      .toInt()
    val basketPicker = ChallengeBasketUiModel(
      basketUnit = basketUnits,
      minMeal = minimalGoal,
      currency = basketListing.currencyDetails
    )
    val campaigns = campaignsApi.getActiveCampaigns()
      .map { it.toCampaignUiModel() }
    // A blank draft id falls back to the first active campaign. If there are no active campaigns,
    // first() throws.
    val selectedCampaignId: String = challengeDraft.campaignId.ifBlank { campaigns.first().campaignId }
    // Matches the whole draft id, ignoring case. Throws if none matches.
    val selectedCampaign = campaigns.first { it.campaignId.equals(selectedCampaignId, ignoreCase = true) }
    // A goal of zero or less counts as unset, so the first basket's size is used instead. The
    // draft's other fields are copied unchanged.
    val mealsGoal = if (challengeDraft.mealsGoal > 0) challengeDraft.mealsGoal else basketUnits.first().basketSize
    val challenge = ChallengeInput(
      name = challengeDraft.name,
      description = challengeDraft.description,
      campaignId = selectedCampaign.campaignId,
      mealsGoal = mealsGoal,
      endDate = challengeDraft.endDate,
      publiclyVisible = challengeDraft.publiclyVisible,
      imageUrl = challengeDraft.imageUrl,
      assetName = challengeDraft.assetName
    )
    return CreateChallengeUiModel(
      baskets = basketPicker,
      campaigns = campaigns,
      initialGoal = selectedCampaign,
      input = challenge
    )
  }

  private fun BasketSizeResponse.createBaskets(): List<BasketUnits> {
    val basketSizes = baskets.map {
      it.amount.divide(currencyDetails.mealRate, RoundingMode.FLOOR)
        .setScale(1, RoundingMode.FLOOR)
        .toInt()
    }

    return basketSizes.map { basketSize ->
      when {
        // A count under 365 meals is shown in months, rounded to the nearest whole month: 180
        // gives 6, 200 gives 7 (6.67), and 45 gives 2 (1.5 rounds up).
        basketSize < 1 * YEAR_IN_DAYS -> {
          val numberOfMonths = (basketSize.toDouble() / MONTH_IN_DAYS).roundToInt()

          BasketUnits(
            translationKey = R.string.timeunit_withquantity_month,
            duration = numberOfMonths,
            basketSize = basketSize
          )
        }
        else -> {
          // A count of 365 or more is shown in years: 365 gives 1, and 550 gives 2 (1.51).
          val numberOfYears = (basketSize.toDouble() / YEAR_IN_DAYS).roundToInt()

          BasketUnits(
            translationKey = R.string.timeunit_withquantity_year,
            duration = numberOfYears,
            basketSize = basketSize
          )
        }
      }
    }
  }

  suspend fun postUserChallenge(input: ChallengeInput): ChallengeId {
    val request = input.toRequest()
    return challengeApi.postChallenge(request)
  }

  suspend fun updateChallenge(challengeId: String, input: ChallengeInput) {
    challengeApi.patch(challengeId, input.toRequest())
  }
}

fun ChallengeInput.toRequest(): ChallengeRequest = ChallengeRequest(
  name = name,
  campaignId = campaignId,
  description = description,
  imageUrl = imageUrl?.let { ImageUrl(it) },
  endDate = endDate,
  visibility = Visibility.get(publiclyVisible),
  mealsGoal = mealsGoal,
  assetName = assetName,
)
