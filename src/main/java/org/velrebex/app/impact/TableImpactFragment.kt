/*
 * Shows a subscriber's table impact: totals for commodities, countries and matched families, a
 * dropdown of matches, a stage animation and a list of updates for the chosen match. The presenter
 * drives the screen by calling the TableImpactView methods here, and the fragment calls back into
 * it through start, getUpdates and shareContent. Those callbacks all use the view binding, so they
 * must arrive between onCreateView and onDestroyView. matchId holds the selected match, so the
 * dropdown only fetches when the choice changes.
 */
package org.velrebex.app.impact

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentTableImpactBinding
import org.velrebex.app.impact.beneficiery.BeneficiaryStoryActivity
import org.velrebex.app.impact.countrybrief.CountryBriefActivity
import org.velrebex.app.impact.scopedetail.ScopeDetailActivity
import org.velrebex.app.impact.updates.beneficiaryStoryDelegate
import org.velrebex.app.impact.updates.countryBriefDelegate
import org.velrebex.app.impact.updates.matchBeneficiaryDetailsDelegate
import org.velrebex.app.impact.updates.matchPurchaseDelegate
import org.velrebex.app.impact.updates.scopeOnboardingDelegate
import org.velrebex.app.impact.updates.snackableImageDelegate
import org.velrebex.app.impact.updates.snackableNumberDelegate
import org.velrebex.app.impact.updates.snackableQuoteDelegate
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.app.utils.loadResource
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.impact.Impact
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.api.models.responses.SubscriptionStatus
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

@AndroidEntryPoint(BaseScreenFragment::class)
class TableImpactFragment : Hilt_TableImpactFragment(), TableImpactView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep its views
     * after they are destroyed.
     */
    private var binding: FragmentTableImpactBinding? = null

    /**
     * Throws if read while binding is null, so it is only valid while the view exists.
     */
    private val requireBinding
        get() = binding!!

    @Inject
    lateinit var presenter: TableImpactPresenter

    /**
     * Uses the default locale's grouping, so 12345 shows as "12,345" in an English locale.
     */
    private val numberFormatter = NumberFormat.getNumberInstance()
    /**
     * -1 marks that no match has been chosen yet; it is compared with the dropdown choice to skip
     * reloading the match already shown.
     */
    private var matchId = -1

    /**
     * Each delegate renders one kind of Update; the first five only log the click, while the last
     * three also open a detail screen for the update id.
     */
    private val updatesAdapter by lazy {
        ListDelegationAdapter<List<Update>>(
            matchPurchaseDelegate(::trackItemClick),
            matchBeneficiaryDetailsDelegate(::trackItemClick),
            snackableImageDelegate(::trackItemClick),
            snackableNumberDelegate(::trackItemClick),
            snackableQuoteDelegate(::trackItemClick),
            countryBriefDelegate(::onCountryBriefClick),
            scopeOnboardingDelegate(::onScopeClick),
            beneficiaryStoryDelegate(::onBeneficiaryClick)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a ContextThemeWrapper applies AppTheme_Subscription to this layout
        // whatever the host activity's theme is; attachToRoot is false because the fragment
        // manager adds the root view itself.
        binding = FragmentTableImpactBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(activity, R.style.AppTheme_Subscription)
            ),
            container, false
        )

        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only once the view exists, because the presenter answers through methods that
        // touch the binding.
        presenter.start()
    }

    /**
     * Clears any error state and fills the header totals; the matches are then handled differently
     * for past-due subscriptions.
     */
    override fun showImpactView(uiModel: TableImpactUiModel) {

        requireBinding.errorContainer.root.gone()

        requireBinding.impactSelection.timelineContainer.visible()

        requireBinding.tableImageView
            .loadResource(ImageResource.TABLE_LOGO_PURPLE, ImageFormat.PNG)

        // SRC_ATOP paints the surface colour only over the logo's opaque pixels, keeping its shape
        // and transparency.
        requireBinding.tableImageView
            .setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.color_surface),
                PorterDuff.Mode.SRC_ATOP
            )

        requireBinding.impactOverviewContainer.foodItemQuantity.text =
            numberFormatter.format(uiModel.numOfCommodities)

        requireBinding.impactOverviewContainer.countrySupported.text =
            numberFormatter.format(uiModel.numOfCountries)

        // The label's plural form follows the count, so 1 and 3 commodities get different wording.
        requireBinding.impactOverviewContainer.foodItemsLabel.text =
            getPluralTranslation(R.string.subscription_overview_commodities, uiModel.numOfCommodities)

        requireBinding.impactOverviewContainer.countrySupportedLabel.text = getPluralTranslation(
            R.string.subscription_overview_countries, uiModel.numOfCountries
        )

        requireBinding.impactOverviewContainer.familiesSupported.text =
            numberFormatter.format(uiModel.numOfMatchedBeneficiaries)

        requireBinding.impactOverviewContainer.familiesSupportedLabel.text = getPluralTranslation(
            R.string.subscription_overview_families, uiModel.numOfMatchedBeneficiaries
        )

        // When past due, the stage is hidden, but the dropdown is still filled; first() expects at
        // least one match here and throws on an empty list.
        if (uiModel.status == SubscriptionStatus.PASTDUE) {
            showPastDueStatus()
            matchId = uiModel.matches.first().matchId
            setMatchListeners(uiModel.matches)
        } else {
            // Other statuses preselect the first match, in line with the dropdown text set in
            // setMatchListeners.
            showMatches(uiModel.matches, 0)
        }

        // The share button shows only when the model has share content; otherwise it is removed
        // from the layout.
        uiModel.socialShare?.let {
            requireBinding.impactShareCta.visible()
            requireBinding.impactShareCta.setOnClickListener { presenter.shareContent(uiModel.socialShare) }
        } ?: requireBinding.impactShareCta.gone()
    }

    private fun showPastDueStatus() {
        requireBinding.impactSelection.noMatchLabel.visible()
        requireBinding.impactSelection.tableStage.gone()
    }

    /**
     * With an empty list nothing changes: the no-match label stays and matchId keeps its old
     * value.
     */
    private fun showMatches(matches: List<MatchesUiModel>, position: Int) {
        if (matches.isNotEmpty()) {
            requireBinding.impactSelection.noMatchLabel.gone()
            matchId = matches[position].matchId
            setMatchListeners(matches)
        }
    }

    /**
     * The adapter lists dates in the same order as matches, so a clicked position indexes straight
     * back into matches.
     */
    private fun setMatchListeners(matches: List<MatchesUiModel>) {
        val dropDown = requireBinding.impactSelection.matchDropDown
        dropDown.setText(matches.first().date)
        dropDown.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_dropdown_menu, matches.map { it.date }
            )
        )
        // Every pick is logged, even a repeat. If matchId is 7, picking 7 only logs, while picking
        // 9 sets matchId to 9 and calls getUpdates(9).
        dropDown.setOnItemClickListener { _, _, position, _ ->
            val selectedId = matches[position].matchId

            trackUpdateChange(matches, position)

            if (matchId != selectedId) {
                matchId = selectedId
                presenter.getUpdates(selectedId)
            }
        }
    }

    private fun trackUpdateChange(matches: List<MatchesUiModel>, index: Int) {
        val item = matches[index]
        val timelineDate = AnalyticsParameter.MatchDate(item.date.toString())
        FirebaseAnalyticsService.track(AnalyticsEvent.SUBSCRIPTION_IMPACT_CHANGE, timelineDate)
    }

    /**
     * Shows the loaded match: stage label, stage progress, update list and stage animation, and
     * hides the past-due and retry panels.
     */
    override fun showUpdates(impact: Impact) {
        requireBinding.impactSelection.currentMatchLabel.text = impact.stage.text

        requireBinding.impactSelection.tableStage.visible()
        requireBinding.layoutUpdatesContainer.pastDueContainer.gone()

        requireBinding.layoutUpdatesContainer.updatesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        // Items are set before the adapter is assigned, so assigning it makes the list bind to the
        // new updates.
        updatesAdapter.setItems(impact.updates)
        // Draws progress as currentStage out of totalStages, for example stage 2 of 4.
        requireBinding.impactSelection.stageView
            .setStage(impact.stage.totalStages, impact.stage.currentStage)

        requireBinding.layoutUpdatesContainer.updatesRecyclerView.adapter = updatesAdapter

        requireBinding.layoutUpdatesContainer.updatesRecyclerView.visible()
        requireBinding.layoutUpdatesContainer.updatesRetryContainer.gone()

        setTableStageAnimation(impact)
    }

    private fun setTableStageAnimation(impact: Impact) {
        // Loads the stage animation from its URL and starts it right away.
        requireBinding.impactSelection.tableStage.setAnimationFromUrl(impact.stage.animationUrl)
        requireBinding.impactSelection.tableStage.playAnimation()
    }

    /**
     * Retry reruns the full presenter start, reloading the whole screen rather than a single
     * match.
     */
    override fun showRetry() {
        requireBinding.errorContainer.root.visible()
        requireBinding.layoutUpdatesContainer.updatesRecyclerView.gone()
        requireBinding.impactSelection.timelineContainer.gone()
        requireBinding.errorContainer.errorRetry.setOnClickListener {
            presenter.start()
        }
    }

    override fun showUpdatesLoading() {
        requireBinding.layoutUpdatesContainer.updatesRecyclerView.gone()
        requireBinding.layoutUpdatesContainer.progressContainer.visible()
    }

    override fun hideUpdatesLoading() {
        requireBinding.layoutUpdatesContainer.progressContainer.gone()
    }

    /**
     * The retry button reloads the match passed in here, not the matchId field.
     */
    override fun showUpdatesRetry(matchId: Int) {
        requireBinding.layoutUpdatesContainer.updatesRecyclerView.gone()
        requireBinding.layoutUpdatesContainer.updatesRetryContainer.visible()
        requireBinding.layoutUpdatesContainer.impactUpdateRetryButton.setOnClickListener {
            presenter.getUpdates(matchId)
        }
    }

    /**
     * Every update click goes through here, alone or before a detail screen opens.
     */
    private fun trackItemClick(updateId: String, updateType: String) {
        FirebaseAnalyticsService.track(
            event = AnalyticsEvent.SUBSCRIPTION_UPDATE,
            AnalyticsParameter.SubscriptionUpdateType(updateType),
            AnalyticsParameter.SubscriptionUpdateId(updateId)
        )
    }

    /**
     * Logs the click, then opens the country brief for this update id.
     */
    private fun onCountryBriefClick(updateId: String, updateType: String) {
        trackItemClick(updateId, updateType)
        CountryBriefActivity.start(requireContext(), updateId)
    }

    /**
     * Logs the click, then opens the scope detail for this update id.
     */
    private fun onScopeClick(updateId: String, updateType: String) {
        trackItemClick(updateId, updateType)
        ScopeDetailActivity.start(requireContext(), updateId)
    }

    /**
     * Logs the click, then opens the beneficiary story for this update id.
     */
    private fun onBeneficiaryClick(updateId: String, updateType: String) {
        trackItemClick(updateId, updateType)
        BeneficiaryStoryActivity.start(requireContext(), updateId)
    }

    /**
     * The timeline is made invisible rather than gone, so it keeps its space while the animation
     * plays.
     */
    override fun showTransitionAnimation() {
        requireBinding.animContainer.root.visible()
        requireBinding.impactSelection.timelineContainer.invisible()
        requireBinding.animContainer.impactAnimation.playAnimation()
    }

    /**
     * Pauses the animation before hiding it; the timeline becomes visible again only through
     * showImpactView.
     */
    override fun hideTransitionAnimation() {
        requireBinding.animContainer.impactAnimation.pauseAnimation()
        requireBinding.animContainer.root.gone()
    }

    /**
     * Replaces the timeline with the past-due panel, whose settings button opens table management.
     */
    override fun showPastDue() {
        requireBinding.layoutUpdatesContainer.pastDueContainer.visible()
        requireBinding.impactSelection.timelineContainer.gone()

        requireBinding.layoutUpdatesContainer.tableSettings.setOnClickListener {
            TableManagementActivity.Starter.start(requireContext())
        }
    }

    override val screenName: ScreenName
        get() = ScreenName.SubscriptionImpact

    companion object {
        /**
         * Takes no arguments; all content comes from the presenter once the view is created.
         */
        fun newInstance(): TableImpactFragment {
            return TableImpactFragment()
        }
    }
}
