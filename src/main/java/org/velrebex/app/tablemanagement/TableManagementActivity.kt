/*
 * Shows and drives the subscription management screen. onCreate inflates the layout, attaches the
 * current-payment-method fragment and asks the presenter to load. The presenter answers through
 * showTableUpdate, which shows either the empty state or the bound subscription. Cancel, amount
 * and payment-method actions go through confirmation dialogs or bottom sheets and then call back
 * into the presenter. One NumberFormat is shared by every amount shown, and its currency is
 * reassigned before some of the format calls. The companion object starts the screen directly or
 * from a deeplink.
 */
package org.velrebex.app.tablemanagement

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationMessage
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityTableManagementBinding
import org.velrebex.app.databinding.LayoutTableManagementBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.PaymentMethodListener
import org.velrebex.app.tablemanagement.TableManagement.SubscriptionUiModel
import org.velrebex.app.tablemanagement.changeamount.ChangeAmountBottomSheetFragment
import org.velrebex.app.tablemanagement.feedback.FeedbackActivity
import org.velrebex.app.utils.load
import org.velrebex.app.utils.showSnackBar
import org.velrebex.app.utils.showSnackBarWithAction
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.api.models.responses.SubscriptionStatus
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * These tokens match the placeholders that showPaymentMethodChangeDialog, onBasketAmountChanged
 * and showCancelDialog replace as string literals. A translation that lacks a token is shown
 * unchanged.
 */
private const val AMOUNT = "{amount}"
private const val PAYMENT_METHOD_NAME = "{paymentMethodName}"
private const val MINIMUM_AMOUNT = "{minimumAmount}"

/**
 * View for activity to handle subscription management.
 */

@AndroidEntryPoint(DaggerChooseListenersActivity::class)
class TableManagementActivity : Hilt_TableManagementActivity(), TableManagementView {

    /**
     * Hilt injects this field during super.onCreate, so it is ready by the time presenter.start
     * runs.
     */
    @Inject
    lateinit var presenter: TableManagementPresenter

    /**
     * The formatter uses the device's default locale. Its currency is mutable shared state:
     * updateView sets it to the subscription currency and onBasketAmountChanged sets it to the
     * user's currency. Each later format call, including the minimum amount in showCancelDialog,
     * uses whichever currency was set last.
     */
    private val currencyFormatter = NumberFormat.getCurrencyInstance()

    /**
     * Both texts are lazy, so getTranslation runs only on first use, once the activity has a
     * context.
     */
    private val actionText by lazy {
        getTranslation(this, R.string.usi_email_error_retry_cta)
    }
    private val errorText by lazy {
        getTranslation(this, R.string.donation_error_message)
    }
    /**
     * The binding is first accessed, and so inflated, in onCreate's setContentView.
     */
    private val binding by lazy { ActivityTableManagementBinding.inflate(layoutInflater) }
    /**
     * Binds the layout that the content view exposes as bindingView, so its state switching and
     * these inner views share one hierarchy.
     */
    private val contentBinding by lazy {
        LayoutTableManagementBinding.bind(binding.tableManagementContentView.bindingView)
    }
    /**
     * The fragment is looked up on every access rather than cached, so after recreation this
     * returns the instance the FragmentManager restored. It depends on onCreate having placed the
     * fragment in that container.
     */
    private val currentPaymentFragment: CurrentPaymentMethodFragment
        get() {
            return supportFragmentManager
                .findFragmentById(R.id.currentPaymentFragment) as CurrentPaymentMethodFragment
        }

    /**
     * True means a dismissal with no button pressed. The button handlers clear it before the
     * dialog dismisses, and the dismiss listener sets it back to true.
     */
    private var trackCancelDimiss = true

    /**
     * Kept so the cancel, payment-change and amount actions can dismiss a visible retry snackbar
     * before they start.
     */
    private var errorSnackbar: Snackbar? = null

    override fun getScreenName(): ScreenName {
        return ScreenName.SubscriptionManagement
    }

    /**
     * The fragment is added only on first creation. On recreation the FragmentManager restores it,
     * and replacing it again would discard that state. presenter.start comes last, after the views
     * it may update exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.currentPaymentFragment, CurrentPaymentMethodFragment.getInstance()).commit()
        }
        setupToolbar()
        presenter.start()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.tableToolbar)
        supportActionBar?.title = getTranslation(this, R.string.subscription_management_header)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow just finishes this screen.
            android.R.id.home -> handleBackStack()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Puts the content view into its error state, and the retry reloads everything through
     * presenter.start.
     */
    override fun showRetry() {
        binding.tableManagementContentView.showError {
            presenter.start()
        }
    }

    /**
     * Retry resends the cancellation for the same id. The snackbar is kept so later actions can
     * dismiss it.
     */
    override fun showRetryCancelSubscription(subscriptionId: String) {
        errorSnackbar =
            binding.tableView.showSnackBarWithAction(errorText, actionText) {
                presenter.cancelSubscription(subscriptionId)
            }
    }

    override fun showOverlayLoading() {
        contentBinding.tableManagementLoadingLayout.visible()
    }

    override fun hideOverlayLoading() {
        contentBinding.tableManagementLoadingLayout.gone()
    }

    override fun showUpdateConfirmation() {
        MaterialAlertDialogBuilder(this)
            .setTranslationTitle(R.string.subscription_amount_update_success_header)
            .setTranslationMessage(R.string.subscription_amount_update_success_text)
            .setTranslationPositiveButton(R.string.subscription_amount_update_success_cta) {
                // The confirm button sends the user to the main screen's subscriptions tab and
                // leaves this activity open.
                MainActivityStarter.startWithSubscriptionsTab(this)
            }.show()
    }

    override fun showFeedback() {
        FeedbackActivity.start(this)
        // Finishing means Back from the feedback screen does not return here.
        finish()
    }

    override fun showError(messageId: Int) {
        showSnackBar(binding.tableView, getTranslation(this, messageId))
    }

    /**
     * Any model other than SubscriptionUiModel falls to the empty state. With a sealed class, that
     * is only NoSubscription.
     */
    override fun showTableUpdate(uiModel: TableManagement) {
        when (uiModel) {
            is SubscriptionUiModel -> {
                STMLog.info("Subscription present. Displaying ui")

                binding.tableManagementContentView.showContent {
                    updateView(uiModel)
                }
            }
            else -> {
                STMLog.info("No subscription present. Showing empty state")
                binding.tableManagementContentView.showContent {
                    showEmptyManagementScreen()
                }
            }
        }
    }

    /**
     * Hides the subscription views and shows the empty container. Its call to action opens the
     * subscriptions tab and finishes this screen.
     */
    private fun showEmptyManagementScreen() {
        contentBinding.noSubscriptionContainer.root.visible()
        contentBinding.subscriptionContainer.gone()
        contentBinding.noSubscriptionContainer.subscribeCta.setOnClickListener {
            MainActivityStarter.startWithSubscriptionsTab(this)
            finish()
        }
    }

    /**
     * Every call rebinds all values and replaces every click listener. The listeners capture this
     * uiModel, so after an update the actions use the newest model.
     */
    private fun updateView(uiModel: SubscriptionUiModel) {
        contentBinding.noSubscriptionContainer.root.gone()
        contentBinding.subscriptionContainer.visible()

        contentBinding.tableHeader.membershipStartDate.text = uiModel.startDate
        contentBinding.tableHeader.subscriptionPeriod.text = uiModel.subscriptionPeriod
        contentBinding.tableHeader.supportedFamilies.text = uiModel.supportedFamilies
        contentBinding.tableHeader.beneficiaries.text = uiModel.beneficiaries.toString()

        // Currency.getInstance needs an ISO 4217 code and throws IllegalArgumentException for an
        // unknown one. For example, code "EUR" with amount 12.5 is formatted with the euro symbol
        // in the default locale's style.
        currencyFormatter.currency = Currency.getInstance(uiModel.subscriptionCurrency)
        contentBinding.tableAmountContainer.monthlyAmount.text = currencyFormatter
            .format(uiModel.amount)

        contentBinding.tablePaymentContainer.paymentMethodMaskedDetail.text =
            uiModel.paymentDetail
        contentBinding.tablePaymentContainer.paymentType.text = uiModel.paymentDisplayType
        contentBinding.tablePaymentContainer.paymentTypeImage.load(uiModel.paymentImageUrl, ImageFormat.PNG)
        // Dismisses any retry snackbar, then asks for confirmation before cancelling.
        contentBinding.cancelButton.setOnClickListener {
            errorSnackbar?.dismiss()
            showCancelDialog(uiModel.subscriptionId, uiModel)
        }
        contentBinding.nextSubscriptionDate.text = uiModel.nextBillingDate
        contentBinding.nextSubscriptionBody.text =
            getTranslation(this, R.string.subscription_management_charge_date_text)

        contentBinding.tablePaymentContainer.paymentChange.setOnClickListener {
            errorSnackbar?.dismiss()
            showPaymentSheet(uiModel)
        }
        // These three helpers set state that depends on the model, so each label is shown or
        // hidden again on every rebind.
        setAmountChangeClick(uiModel)
        setsSubscriptionStatus(uiModel)
        setPaymentMethodStatus(uiModel.paymentMethodStatus)
    }

    private fun setAmountChangeClick(uiModel: SubscriptionUiModel) {
        // The debouncing listener stops rapid repeat taps from sending several amount requests to
        // the presenter.
        contentBinding.tableAmountContainer.amountContainer.setOnClickListener(object :
                DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    errorSnackbar?.dismiss()
                    presenter.onAmountBasketClick(uiModel)
                }
            })
    }

    private fun setsSubscriptionStatus(uiModel: SubscriptionUiModel) {
        // Only PASTDUE shows the alert. Every other status hides it, which clears an alert left
        // from an earlier model.
        if (uiModel.subscriptionStatus == SubscriptionStatus.PASTDUE) {
            contentBinding.tableAmountContainer.pastDueAlertLabel.visible()
        } else {
            contentBinding.tableAmountContainer.pastDueAlertLabel.gone()
        }
    }

    /**
     * The secondary button has no handler and only closes the dialog. The primary button opens the
     * payment method sheet for this model.
     */
    override fun showPastDueDialog(model: SubscriptionUiModel) {
        MaterialAlertDialogBuilder(this)
            .setTranslationTitle(R.string.update_amount_pastdue_error_header)
            .setTranslationMessage(R.string.update_amount_pastdue_error_text)
            .setTranslationNegativeButton(R.string.update_amount_pastdue_secondary_cta)
            .setTranslationPositiveButton(R.string.update_amount_pastdue_primary_cta) {
                showPaymentSheet(model)
            }.show()
    }

    /**
     * The listener is set on the current-payment fragment each time the sheet opens, which
     * replaces the previous one, so callbacks always carry the model shown last.
     */
    private fun showPaymentSheet(uiModel: SubscriptionUiModel) {
        PaymentMethodBottomSheetFragment.newInstance()
            .show(supportFragmentManager, PaymentMethodBottomSheetFragment.TAG)
        (currentPaymentFragment).setPaymentMethodListener(
            TableManagementPaymentMethodListener(uiModel)
        )
    }

    /**
     * Inner, so that it can reach presenter and the activity's dialog helper.
     */
    inner class TableManagementPaymentMethodListener(
        val model: SubscriptionUiModel
    ) : PaymentMethodListener {
        override fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
            // Choosing the method the subscription already uses does nothing. Only a token
            // different from paymentMethodToken sends a change, together with the model's amount
            // and user currency.
            if (!paymentMethod.token.equals(model.paymentMethodToken)) {
                presenter.paymentMethodSelected(
                    selectedPaymentMethod = paymentMethod,
                    subscriptionId = model.subscriptionId,
                    amount = model.amount,
                    currencyDetails = model.userCurrency
                )
            }
        }

        /**
         * A newly added method is not applied at once: the user must first confirm it in the
         * change dialog.
         */
        override fun newPaymentMethodAdded(paymentMethod: StoredPaymentMethod) {
            showPaymentMethodChangeDialog(paymentMethod) {
                presenter.paymentMethodAdded(model.subscriptionId, paymentMethod)
            }
        }
    }

    private fun showPaymentMethodChangeDialog(
        method: StoredPaymentMethod,
        paymentMethodSelected: () -> Unit
    ) {
        // For example, display type "Card" and description "ending 42" give "Card ending 42" in
        // the confirmation text.
        val paymentMethodName = method.displayType + " " + method.displayDescription
        val confirmDialogText = getTranslation(
            this,
            R.string.subscription_management_paymethod_confirm_text
        ).replace("{paymentMethodName}", paymentMethodName)
        MaterialAlertDialogBuilder(this)
            .setTranslationTitle(R.string.subscription_management_paymethod_confirm_title)
            .setMessage(confirmDialogText)
            .setTranslationNegativeButton(R.string.subscription_management_paymethod_confirm_no)
            .setTranslationPositiveButton(
                R.string.subscription_management_paymethod_confirm_yes
            ) {
                paymentMethodSelected()
            }.show()
    }

    private fun setPaymentMethodStatus(paymentMethodStatus: PaymentMethodStatus) {
        // Only EXPIRED and REVOKED show the label, each with its own text. Every other status
        // hides it.
        when (paymentMethodStatus) {
            PaymentMethodStatus.EXPIRED -> {
                contentBinding.tablePaymentContainer.paymentMethodStatusLabel.visible()
                contentBinding.tablePaymentContainer.paymentMethodStatusLabel.text =
                    getTranslation(this, R.string.payment_method_expired_label)
            }
            PaymentMethodStatus.REVOKED -> {
                contentBinding.tablePaymentContainer.paymentMethodStatusLabel.visible()
                contentBinding.tablePaymentContainer.paymentMethodStatusLabel.text =
                    getTranslation(this, R.string.payment_method_revoked_label)
            }
            else -> contentBinding.tablePaymentContainer.paymentMethodStatusLabel.gone()
        }
    }

    override fun showAmountSelection(model: SubscriptionUiModel) {
        // The second listener argument is ignored. Only the chosen amount and this model go on.
        with(ChangeAmountBottomSheetFragment.newInstance(CustomAmountType.SUBSCRIPTION_MANAGEMENT)) {
            listener = { amount, _ -> onBasketAmountChanged(amount, model) }
            show(
                supportFragmentManager,
                ChangeAmountBottomSheetFragment.TAG
            )
        }
    }

    private fun onBasketAmountChanged(amount: BigDecimal, uiModel: SubscriptionUiModel) {
        // This resets the shared formatter to the user's currency, which also changes later format
        // calls in this activity.
        currencyFormatter.currency = Currency.getInstance(uiModel.userCurrency.currencyCode)
        val formatAmount = currencyFormatter.format(amount)
        val amountRedecuceDialogText = getTranslation(
            this,
            R.string.subscription_management_amount_reduce_text
        ).replace("{amount}", formatAmount)
        // BigDecimal's compareTo ignores scale, so 10.0 and 10.00 count as equal. With a current
        // amount of 20, choosing 15 asks for confirmation first. Choosing 20 or 25 updates at
        // once.
        if (amount < uiModel.amount) {
            MaterialAlertDialogBuilder(this)
                .setTranslationTitle(R.string.subscription_management_amount_reduce_title)
                .setMessage(amountRedecuceDialogText)
                .setTranslationNegativeButton(R.string.subscription_management_amount_reduce_no)
                .setTranslationPositiveButton(R.string.subscription_management_amount_reduce_yes) {
                    // Launched in lifecycleScope, so the update call is cancelled if the activity
                    // is destroyed first.
                    lifecycleScope.launch {
                        presenter.updateSubscriptionAmount(
                            uiModel.subscriptionId,
                            amount, uiModel
                        )
                    }
                }.show()
        } else {
            lifecycleScope.launch {
                presenter.updateSubscriptionAmount(uiModel.subscriptionId, amount, uiModel)
            }
        }
    }

    private fun trackCancelDialogAction(action: AnalyticsParameter.CancelDialogAction) {
        FirebaseAnalyticsService.track(
            AnalyticsEvent.SUB_CANCEL_DIALOG_CLICK,
            action
        )
    }

    private fun showCancelDialog(subscriptionId: String, uiModel: SubscriptionUiModel) {
        // Logs the dialog being shown. Each button and a plain dismissal log a separate action
        // event below.
        FirebaseAnalyticsService.track(AnalyticsEvent.SUB_CANCEL_DIALOG)
        val cancellationPromptTextMessage =
            getTranslation(this, R.string.subscription_cancellation_prompt_text)
        // The minimum amount is formatted with the formatter's current currency, whichever
        // updateView or onBasketAmountChanged set last.
        val formattedMinSubAmount = currencyFormatter.format(uiModel.minSubAmount)
        val updatedPrompt =
            cancellationPromptTextMessage.replace(
                "{minimumAmount}",
                formattedMinSubAmount
            )

        MaterialAlertDialogBuilder(this)
            .setTranslationTitle(R.string.subscription_cancellation_prompt_header)
            .setMessage(updatedPrompt)
            .setTranslationNegativeButton(R.string.subscription_cancellation_prompt_secondary_cta) {
                // The flag is cleared before the dialog dismisses, so the dismiss listener does
                // not also log a dismissal for this button press.
                trackCancelDimiss = false
                trackCancelDialogAction(AnalyticsParameter.cancelDialogUpdate())
                showAmountSelection(uiModel)
            }
            .setTranslationPositiveButton(R.string.subscription_cancellation_prompt_primary_cta) {
                trackCancelDimiss = false
                trackCancelDialogAction(AnalyticsParameter.cancelDialogCancelAnyway())
                presenter.cancelSubscription(subscriptionId)
            }
            .setOnDismissListener {
                if (trackCancelDimiss) {
                    trackCancelDialogAction(AnalyticsParameter.cancelDialogDismiss())
                }
                // reset so the next dialog tracks its dismissal again
                trackCancelDimiss = true
            }
            .show()
    }

    /**
     * Always reports the item as handled.
     */
    private fun handleBackStack(): Boolean {
        finish()
        return true
    }

    /**
     * Has a single button that only closes the dialog.
     */
    override fun showApplePayError() {
        MaterialAlertDialogBuilder(this)
            .setTranslationTitle(R.string.payment_method_unavailable_error_header)
            .setTranslationMessage(R.string.payment_method_unavailable_error_applepay)
            .setTranslationPositiveButton(R.string.payment_method_unavailable_error_cta)
            .show()
    }

    /**
     * As a DeeplinkStarter, the companion lets deeplink handling check and start this screen with
     * no instance.
     */
    companion object Starter : DeeplinkStarter {

        private const val DEEPLINK_HOST = "subscription_management"

        fun start(context: Context, withBackStack: Boolean = false) {
            val mainIntent = MainActivityStarter.getIntent(context)
            val intent = Intent(context, TableManagementActivity::class.java)

            // With a back stack, both the main intent and this screen's intent go to
            // startWithBackStack. Without one, only this screen is started.
            if (withBackStack) {
                startWithBackStack(context, mainIntent, intent)
            } else {
                context.startActivity(intent)
            }
        }

        override fun start(context: Context, deeplinkUri: Uri) {
            // The deeplink's content is not read: any URI that canHandle accepts opens the screen
            // with the main screen behind it.
            start(context, withBackStack = true)
        }

        /**
         * Matches on the first path segment only. A URI with no path segments does not match.
         */
        override fun canHandle(deeplinkUri: Uri): Boolean =
            deeplinkUri.pathSegments.firstOrNull() == DEEPLINK_HOST
    }
}
