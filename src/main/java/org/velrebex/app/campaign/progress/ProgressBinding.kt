/*
 * Fills a campaign progress layout from a nullable ProgressModel by showing either a goal panel or
 * a latest-contribution panel, with the other panel hidden. setData hides both panels, then picks
 * the model subtype and calls a show function that makes its panel visible and writes formatted
 * text. Goal panels split further by campaign type into meal counts or currency amounts, and by
 * goal label. Both formatters are shared across calls, and the currency formatter has its currency
 * reset before each use.
 */
package org.velrebex.app.campaign.progress

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import java.text.NumberFormat
import java.util.Currency
import org.velrebex.app.R
import org.velrebex.app.campaign.GoalLabel
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.core.getTranslation
import org.velrebex.app.databinding.LayoutCampaignContributionBinding
import org.velrebex.app.databinding.LayoutCampaignGoalBinding
import org.velrebex.app.databinding.LayoutCampaignProgressBinding
import org.velrebex.app.utils.load
import org.velrebex.app.utils.toTimeLeft
import org.velrebex.core.api.models.campaigns.CampaignType
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Default-locale formatter shared by contributor counts, meal values and raised totals, with no
 * per-call state.
 */
private val numberFormatter = NumberFormat.getNumberInstance()

/**
 * Shared across calls. Its currency is reassigned before every format, so setting the currency and
 * formatting must stay together, or an amount could print in the previous campaign's currency.
 */
private val currencyFormatter = NumberFormat.getCurrencyInstance()

/**
 * Both panels are hidden first so that a reused binding never keeps an earlier model's panel
 * visible beside the new one.
 */
fun LayoutCampaignProgressBinding.setData(model: ProgressModel?) {
    layoutCampaignGoal.root.gone()
    layoutLatestContribution.root.gone()

    // A null model falls to else, which leaves both panels hidden and logs an error.
    when (model) {
        is ProgressModel.GoalUiModel -> showGoalProgress(layoutCampaignGoal, model)
        is ProgressModel.LatestContributionUiModel -> showLatestContribution(
            layoutLatestContribution,
            model,
        )
        else -> hideProgress(this)
    }
}

private fun hideProgress(binding: LayoutCampaignProgressBinding) {
    binding.layoutLatestContribution.root.gone()
    binding.layoutCampaignGoal.root.gone()
    STMLog.error(
        "Unable to display goal or latest contribution",
        IllegalStateException("Both latest contribution and goal is not present"),
    )
}

private fun showLatestContribution(
    binding: LayoutCampaignContributionBinding,
    model: ProgressModel.LatestContributionUiModel,
) {
    binding.root.visible()
    // The currency applies to lastContribution only; raisedValue goes through the plain number
    // formatter, so it prints without a currency symbol.
    currencyFormatter.currency = Currency.getInstance(model.currency)
    binding.campaignRaisedValue.text = numberFormatter.format(model.raisedValue)
    binding.campaignLatestContributionValue.text = currencyFormatter.format(model.lastContribution)
    binding.campaignLatestContributionFlag.load(model.countryFlagUrl, ImageFormat.JPEG)
}

private fun showGoalProgress(binding: LayoutCampaignGoalBinding, model: ProgressModel.GoalUiModel) {
    binding.root.visible()

    // progressPercent is a whole number out of 100, so 45 becomes 0.45, which prints as 45% in an
    // English locale.
    binding.campaignGoalPercentage.text =
        NumberFormat.getPercentInstance().format(model.progressPercent / 100f)
    // progressColor is a color resource id, resolved through the view's context.
    binding.campaignProgressBar.progress = model.progressPercent
    binding.campaignProgressBar.progressTintList =
        ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, model.progressColor))

    handleGoalLabel(binding, model)

    // Meal campaigns show plain counts; every other type shows currency amounts.
    if (model.type == CampaignType.MEAL) setGoalAsMeals(binding, model)
    else setGoalAsAmount(binding, model)

    // The plural form is chosen from the raw count, then its placeholder is replaced with the
    // locale-formatted number, so 1234 becomes 1,234 in an English locale.
    val contributorCount = model.contributorCount
    binding.campaignContributors.text = binding.getPluralTranslation(
        R.string.campaign_details_contributors,
        contributorCount,
    ).replace("{numberOfContributors}", numberFormatter.format(contributorCount))
}

private fun setGoalAsAmount(binding: LayoutCampaignGoalBinding, model: ProgressModel.GoalUiModel) {
    // This is the same shared formatter that the contribution panel uses, so the currency is set
    // again here.
    currencyFormatter.currency = Currency.getInstance(model.currency)
    val progressValue = currencyFormatter.format(model.progressValue)
    val goalValue = currencyFormatter.format(model.goalValue)

    binding.campaignGoalText.text = binding.getTranslation(R.string.campaign_details_target_amount)
        .replace("{amountRaised}", progressValue)
        .replace("{amountTarget}", goalValue)
}

private fun setGoalAsMeals(binding: LayoutCampaignGoalBinding, model: ProgressModel.GoalUiModel) {
    val progressValue = numberFormatter.format(model.progressValue)
    val goalValue = numberFormatter.format(model.goalValue)

    binding.campaignGoalText.text = binding.getTranslation(R.string.campaign_details_target_meals)
        .replace("{mealsRaised}", progressValue)
        .replace("{mealsTarget}", goalValue)
}

private fun handleGoalLabel(binding: LayoutCampaignGoalBinding, model: ProgressModel.GoalUiModel) {
    // Ongoing and None both hide the label, and only Countdown and Complete show it.
    when (val goalLabel = model.goalLabel) {
        is GoalLabel.Ongoing -> binding.campaignProgressLabel.gone()
        is GoalLabel.Complete -> showGoalCompleted(binding, goalLabel)
        is GoalLabel.Countdown -> showGoalCountDown(binding, goalLabel)
        is GoalLabel.None -> binding.campaignProgressLabel.gone()
    }
}

private fun showGoalCountDown(binding: LayoutCampaignGoalBinding, countdown: GoalLabel.Countdown) {
    // The text is the remaining time that toTimeLeft renders with the view's context.
    binding.campaignProgressLabel.text = countdown.countDownUnit.toTimeLeft(binding.root.context)
    binding.campaignProgressLabel.visible()
}

private fun showGoalCompleted(binding: LayoutCampaignGoalBinding, complete: GoalLabel.Complete) {
    // The label text comes from a translation key rather than a literal string.
    binding.campaignProgressLabel.setTranslationKey(complete.translationId)
    binding.campaignProgressLabel.visible()
}
