/*
 * Screen where the user picks how many meals to donate for a campaign and then opens a checkout.
 * onCreate restores the campaign, challenge and meals values from the intent or saved state and
 * asks the presenter to load data; the presenter answers through showLoading, showView,
 * hideLoading or showRetry. showView stores the currency details and the selected count before
 * wiring any listener, because text updates and checkout read them. Seekbar positions are indexes
 * into a fixed ladder of meal counts, and a custom amount from the header dialog keeps its exact
 * count while the bar snaps to the nearest step at or above it. The companion starts the screen
 * for a result or from a deeplink.
 */
package org.velrebex.app.donations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.challenge.checkout.ChallengeCheckoutFragment
import org.velrebex.app.databinding.ActivityDonationSelectionBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.donations.checkout.ChallengeCheckoutModel
import org.velrebex.app.donations.checkout.CheckoutUiModel
import org.velrebex.app.donations.checkout.DonationCheckoutFragment
import org.velrebex.app.donations.faq.FaqBottomSheetFragment
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.payments.PaymentActivity
import org.velrebex.app.utils.showErrorSnackbar
import org.velrebex.app.utils.showSnackBar
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.app.variable.VariableAmountFragment
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.donationpicker.getAmount
import org.velrebex.core.api.models.donationpicker.getFormattedAmount
import org.velrebex.core.api.models.donationpicker.getMealCount
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.payments.getUsdAmount

/**
 * Divided by TOTAL_PERCENTAGE to get the fee share of an amount.
 */
private const val PAYMENT_FEES_PERCENT = 4

/**
 * Milliseconds before the custom-amount tooltip dismisses itself.
 */
private const val TOOL_TIP_TIME = 2000L

private const val TOTAL_PERCENTAGE = 100

private const val MEALS_PLACE_HOLDER = "{numberOfMeals}"

/**
 * Hilt form with an explicit base: the generated Hilt_DonationSelectionActivity extends
 * PaymentActivity.
 */
@AndroidEntryPoint(PaymentActivity::class)
class DonationSelectionActivity : Hilt_DonationSelectionActivity(), DonationSelectionView {
    @Inject
    lateinit var presenter: DonationSelectionPresenter

    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ActivityDonationSelectionBinding by lazy {
        ActivityDonationSelectionBinding.inflate(layoutInflater)
    }

    /**
     * Seekbar ladder with 56 ascending steps, so progress runs 0 to 55; the ascending order is
     * what lets setProgressView find the first step at or above a count.
     */
    private val mealSelection = arrayOf(
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
        25, 30, 35, 40, 45, 50, 60, 70, 80, 90, 100, 125, 150, 175, 200, 250, 300,
        350, 400, 450, 500, 550, 600, 650, 700, 750, 800, 850, 900, 950, 1_000,
        1_250, 1_500, 1_750, 2_000, 2_500
    )
    /**
     * Default-locale formatter, so a count of 1000 shows as "1,000" in a US locale.
     */
    private val numberFormatter = NumberFormat.getNumberInstance()
    private lateinit var campaignId: String
    /**
     * Raw string from the intent or saved state; parsed only when passed to the presenter.
     */
    private var defaultMealsCount: String? = null
    private var challengeId: String? = null
    private lateinit var currencyDetails: CurrencyDetails
    /**
     * Starts at 1 and is replaced by the server default in showView, then by seekbar or
     * custom-amount choices.
     */
    var selectedMealCount: Int = 1
    /**
     * Keeps the tooltip to one showing per instance; it is not saved, so it shows again after
     * recreation.
     */
    private var toolTipDisplayed = false
    /**
     * Rate from the UI model, used only to turn the local amount into a USD value for analytics.
     */
    private var approxUSD = 0.0

    @Suppress("detekt.MagicNumber")
    private fun setBackgroundPosition() {
        val endView = binding.donationSelectionLayout.donationPickerAnimView
        OneShotPreDrawListener.add(endView) {
            val loc = IntArray(2)
            binding.donationSelectionLayout.donationPickerAnimView.getLocationInWindow(loc)
            binding.donationPickerBackground.updateLayoutParams {
                val halfEndViewHeight =
                    binding.donationSelectionLayout.donationPickerAnimView.height / 2
                height = loc[1] + halfEndViewHeight -
                    ((endView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) / 2
            }
        }
    }

    /**
     * Order matters: state must be read before presenter.start, since campaignId is lateinit and
     * the start call reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setBackgroundPosition()
        setState(savedInstanceState)
        setUpView()
        setClickListeners()
        // A meals value that is not a decimal integer string is treated as absent.
        presenter.start(campaignId, defaultMealsCount?.toIntOrNull())
    }

    private fun setClickListeners() {
        binding.donationPickerFAQButton.setOnClickListener {
            FaqBottomSheetFragment.newInstance(campaignId).show(supportFragmentManager, "FaqTag")
        }
    }

    /**
     * A fresh launch reads the intent, a recreation reads the bundle; a missing campaign becomes
     * an empty string.
     */
    private fun setState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            campaignId = intent.getStringExtra(CAMPAIGN_ARG).orEmpty()
            challengeId = intent.getStringExtra(CHALLENGE_ID_ARG)
            defaultMealsCount = intent.getStringExtra(MEALS_ARG)
        } else {
            campaignId = savedInstanceState.getString(CAMPAIGN_ARG).orEmpty()
            challengeId = savedInstanceState.getString(CHALLENGE_ID_ARG)
            defaultMealsCount = savedInstanceState.getString(MEALS_ARG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CAMPAIGN_ARG, campaignId)
        outState.putString(CHALLENGE_ID_ARG, challengeId)
        // Saves the current selection instead of the original default, so a recreated screen asks
        // the presenter for the count the user had chosen.
        outState.putString(MEALS_ARG, selectedMealCount.toString())
        super.onSaveInstanceState(outState)
    }

    private fun setUpView() {
        title = ""
        setSupportActionBar(binding.donationPickerToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Max is the last ladder index, 55.
        binding.donationSelectionLayout.donationPickerSeekbar.setMax(mealSelection.size - 1)
    }

    /**
     * The server's campaign id replaces the one from the intent, so checkout and analytics use the
     * resolved campaign.
     */
    override fun showView(uiModel: DonationSelectionUiModel) {
        campaignId = uiModel.campaignId
        currencyDetails = uiModel.currencyDetails
        selectedMealCount = uiModel.defaultMealCount
        approxUSD = uiModel.approxUsd
        binding.donationPickerCampaignCaption.setText(uiModel.campaignCaption)
        setDonateButtonClickListener()
        setTextualAmount()
        setProgressView(selectedMealCount)
        // The listener is attached after the bar is positioned, so positioning for the default
        // count is not routed through setSeekSelection if the bar reports programmatic moves.
        setSeekBarListener()
        setVariableAmountListener(uiModel.currencyDetails)
    }

    fun setDonateButtonClickListener() {
        binding.donationPickerButton.setOnClickListener {
            openCheckoutScreen()
        }
    }

    private fun openCheckoutScreen() {
        trackCheckout()
        // Local copy lets the else branch smart-cast the mutable property to a non-null String.
        val challengeId = challengeId
        val amount = currencyDetails.getAmount(selectedMealCount)
        val actualDonationCharge = amount
            .multiply(BigDecimal(PAYMENT_FEES_PERCENT)) // 4% fee
            .divide(BigDecimal(TOTAL_PERCENTAGE))
            .setScale(currencyDetails.decimalDigits, RoundingMode.FLOOR)

        // A null or empty challenge id opens the plain donation checkout, otherwise the challenge
        // checkout; both are added to the back stack, so Back removes the checkout and returns to
        // the picker.
        if (challengeId.isNullOrEmpty()) {
            val checkoutUiModel = CheckoutUiModel(
                campaignId = campaignId,
                campaignCaption = binding.donationPickerCampaignCaption.text.toString(),
                meals = selectedMealCount,
                currency = currencyDetails
            )

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.checkoutFragmentContainer,
                    DonationCheckoutFragment.newInstance(checkoutUiModel)
                )
                .addToBackStack("DonationCheckoutFragment")
                .commit()
        } else {
            val checkoutUiModel = ChallengeCheckoutModel(
                campaignId = campaignId,
                campaignCaption = binding.donationPickerCampaignCaption.text.toString(),
                meals = selectedMealCount,
                currency = currencyDetails,
                challengeId = challengeId
            )

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.checkoutFragmentContainer,
                    ChallengeCheckoutFragment.newInstance(checkoutUiModel)
                )
                .addToBackStack("DonationCheckoutFragment")
                .commit()
        }
    }

    /**
     * Sends BEGIN_CHECKOUT with the campaign, currency code, local amount and its USD estimate
     * from approxUSD.
     */
    private fun trackCheckout() {
        val amount = currencyDetails.getAmount(selectedMealCount)

        FirebaseAnalyticsService.track(
            AnalyticsEvent.BEGIN_CHECKOUT,
            AnalyticsParameter.CampaignId(campaignId),
            AnalyticsParameter.Currency(currencyDetails.currencyCode),
            AnalyticsParameter.Value(amount.toDouble()),
            AnalyticsParameter.ApproxUsd(getUsdAmount(amount, approxUSD))
        )
    }

    fun setSeekBarListener() {
        binding.donationSelectionLayout.donationPickerSeekbar.setProgressListener { progress ->
            setSeekSelection(progress)
            // Reaching the last step (2,500 meals) points the user once at the header, which opens
            // the custom-amount dialog.
            if (progress == mealSelection.size - 1 && !toolTipDisplayed) {
                setToolTip()
            }
        }
    }

    /**
     * Anchored below the amount header and dismissed after TOOL_TIP_TIME.
     */
    private fun setToolTip() {
        val balloon = Balloon.Builder(this)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setText(
                getTranslation(
                    this,
                    R.string.donationpicker_tooltip_customamount
                )
            )
            .setBackgroundColorResource(R.color.color_surface)
            .setTextColorResource(R.color.color_on_surface)
            .setPadding(resources.getDimension(R.dimen.grid_0_5).toInt())
            .setAutoDismissDuration(TOOL_TIP_TIME)
            .build()
        balloon.showAlignBottom(binding.donationPickerAmountHeader)
        toolTipDisplayed = true
    }

    /**
     * The dialog returns a charge amount, which getMealCount turns back into a meal count for the
     * stored currency.
     */
    private fun setVariableAmountListener(currencyDetails: CurrencyDetails) {
        binding.donationPickerAmountHeader.setOnClickListener {
            val fragment = VariableAmountFragment.newInstance(CustomAmountType.DONATION)
            fragment.show(supportFragmentManager, "variableAmountFragment")
            fragment.setListener { chargeAmount, isFloorPresent ->
                selectedMealCount = currencyDetails.getMealCount(chargeAmount)
                setTextualAmount()
                // Detaches the seekbar listener while moving the bar, so a reported move cannot
                // make setSeekSelection replace the custom count with the ladder value at that
                // index.
                binding.donationSelectionLayout.donationPickerSeekbar.setProgressListener {}
                // Snaps the bar to the first step at or above the custom count while
                // selectedMealCount keeps the exact value; 23 meals lands on index 20 (25 meals).
                setProgressView(selectedMealCount)
                setSeekBarListener()
                setDonateButtonClickListener()
                // The dialog flags when the entered amount was raised to a floor, and the user is
                // told by snackbar.
                if (isFloorPresent) {
                    binding.donationPickerToolbar.showSnackBar(
                        getTranslation(
                            this,
                            R.string.payment_customamount_floor
                        )
                    )
                }
            }
        }
    }

    override fun showLoading() {
        binding.donationProgressContainer.visible()
    }

    override fun hideLoading() {
        binding.donationProgressContainer.gone()
    }

    /**
     * The snackbar action reruns the load with the same campaign and meals values; loading stays
     * visible meanwhile.
     */
    override fun showRetry() {
        binding.donationSelectionLayout.donationPickerSeekbar.showErrorSnackbar {
            presenter.start(campaignId, defaultMealsCount?.toIntOrNull())
        }
    }

    @Suppress("detekt.MagicNumber")
    private fun setSeekSelection(progress: Int) {
        selectedMealCount = mealSelection[progress]
        binding.donationSelectionLayout.donationPickerAnimView.setProgress(
            progress.toFloat() / (mealSelection.size - 1)
        )
        setTextualAmount()
    }

    /**
     * Needs currencyDetails, so it only works after showView; the plural form is chosen from the
     * raw count and its placeholder is filled with the locale-formatted count.
     */
    fun setTextualAmount() {
        val formattedMealCount = numberFormatter.format(selectedMealCount)
        binding.donationPickerAmountHeader.text =
            currencyDetails.getFormattedAmount(selectedMealCount)
        binding.donationPickerMealsHeader.text =
            getPluralTranslation(
                this,
                R.string.donationpicker_unitlabel_meals,
                selectedMealCount
            ).replace(
                "{numberOfMeals}",
                formattedMealCount
            )
        binding.donationPickerButton.text = getPluralTranslation(
            this,
            R.string.donationpicker_give_meals,
            selectedMealCount
        ).replace(
            "{numberOfMeals}",
            formattedMealCount
        )
    }

    /**
     * Counts above 2,500 find no step and fall back to the last index (fraction 1.0); counts of 1
     * or less land on index 0.
     */
    fun setProgressView(mealCount: Int) {
        val index = mealSelection.indexOfFirst { it >= mealCount }.takeIf { it != -1 }
            ?: (mealSelection.size - 1)
        binding.donationSelectionLayout.donationPickerSeekbar.progress = index
        binding.donationSelectionLayout.donationPickerAnimView.setProgress(
            binding.donationSelectionLayout.donationPickerSeekbar.progress.toFloat() /
                (mealSelection.size - 1)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow simply closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getScreenName(): ScreenName = ScreenName.DonationPicker

    companion object Starter : DeeplinkStarter {
        // Request / Result codes
        const val DONATION_REQUEST_CODE = 200
        const val SUCCESS_RESULT_CODE = 100

        // Arguments
        private const val CAMPAIGN_ARG = "campaign"
        private const val CHALLENGE_ID_ARG = "challengeId"
        private const val MEALS_ARG = "meals"

        // Deeplinking
        private const val NOW_DEEPLINK_PATH = "now"
        private const val QUERY_PARAM = "interval"
        private const val CAMPAIGN_QUERY_PARAM = "campaign"
        private const val MEALS_QUERY_PARAM = "meals"

        /**
         * Launches for a result under DONATION_REQUEST_CODE; no meals extra is sent, so the
         * presenter gets a null default count.
         */
        fun start(
            context: Activity,
            campaign: String? = null,
            challengeId: String? = null
        ) {
            val donationRequestIntent = getIntent(context).apply {
                putExtra(CAMPAIGN_ARG, campaign)
                putExtra(CHALLENGE_ID_ARG, challengeId)
            }
            context.startActivityForResult(
                donationRequestIntent,
                DONATION_REQUEST_CODE
            )
        }

        /**
         * Campaign and meals come from query parameters, and the picker intent is passed to
         * startWithBackStack together with the main screen's intent.
         */
        override fun start(context: Context, deeplinkUri: Uri) {
            val donationPickerIntent = getIntent(context).apply {
                putExtra(CAMPAIGN_ARG, deeplinkUri.getQueryParameter(CAMPAIGN_QUERY_PARAM))
                putExtra(MEALS_ARG, deeplinkUri.getQueryParameter(MEALS_QUERY_PARAM))
            }
            startWithBackStack(
                context,
                MainActivityStarter.getIntent(context),
                donationPickerIntent
            )
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, DonationSelectionActivity::class.java)
        }

        /**
         * True only for a URI with a path segment "now" and no "interval" query parameter;
         * ".../now?campaign=x" matches, ".../now?interval=monthly" does not.
         */
        override fun canHandle(deeplinkUri: Uri): Boolean {
            val donationType = !deeplinkUri.queryParameterNames.any {
                it == QUERY_PARAM
            } && deeplinkUri.pathSegments.any { it == NOW_DEEPLINK_PATH }
            return donationType
        }
    }
}
