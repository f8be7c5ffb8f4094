/*
 * Screen that asks the user to authorize a pending subscription card charge. It takes a
 * PendingSubscriptionChargeConfirmation from saved state or the launch intent and passes its
 * subscription id to the presenter. It then acts as the presenter's view, showing the amount, date
 * and card text, loading, errors with retry, and a success dialog. Card authorization results that
 * arrive through onActivityResult go to the credit card confirmer. The close button, back and the
 * success dialog's button all open the main activity and finish this one.
 */
package org.velrebex.app.offsessionsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityOffSessionSubscriptionBinding
import org.velrebex.app.databinding.LayoutOffSessionBinding
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.ui.errors.handleError
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.utils.setImageLayout
import org.velrebex.app.utils.showErrorSnackbar
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.payments.CreditCardSubscriptionConfirmer
import org.velrebex.core.user.PendingSubscriptionChargeConfirmation

@AndroidEntryPoint(ScreenTrackedActivity::class)
class OffSessionSubscriptionActivity : Hilt_OffSessionSubscriptionActivity(), OffSessionSubscriptionView {

    @Inject lateinit var creditCardSubscriptionConfirmer: CreditCardSubscriptionConfirmer
    @Inject lateinit var presenter: OffSessionSubscriptionPresenter

    /**
     * Set in getBundleData during onCreate. It must hold a value before presenter.start, retry or
     * onSaveInstanceState reads it, or the lateinit access throws.
     */
    private lateinit var pendingSubscriptionConfirmation: PendingSubscriptionChargeConfirmation

    private val binding: ActivityOffSessionSubscriptionBinding by lazy {
        ActivityOffSessionSubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * Bound lazily from the view that scaContentView exposes, so binding happens on first use
     * inside showScaUi.
     */
    private val scaBinding: LayoutOffSessionBinding by lazy {
        LayoutOffSessionBinding.bind(binding.scaContentView.bindingView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Has to run before presenter.start, which reads the field this call sets.
        getBundleData(savedInstanceState)
        presenter.start(pendingSubscriptionConfirmation.subscriptionId)
        binding.closeView.setOnClickListener { startMainActivity() }
    }

    // Restores from saved state if present, otherwise reads the launch intent extras
    private fun getBundleData(savedInstanceState: Bundle?) {
        // Saved state is read first, so a recreated activity keeps the confirmation it had. Both
        // !! assertions throw if neither bundle is present or neither holds the parcel under
        // PENDING_SUBSCRIPTION_KEY.
        val bundle = savedInstanceState ?: intent.extras
        pendingSubscriptionConfirmation =
            bundle!!.getParcelable<PendingSubscriptionChargeConfirmation>(PENDING_SUBSCRIPTION_KEY)!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that getBundleData checks first on recreation.
        outState.putParcelable(PENDING_SUBSCRIPTION_KEY, pendingSubscriptionConfirmation)
        super.onSaveInstanceState(outState)
    }

    override fun showScaUi(uiModel: OffSessionSubscriptionUiModel) {
        binding.scaContentView.showContent {
            with(scaBinding) {
                scaAmountText.text = uiModel.amount
                scaDateText.text = uiModel.time
                // Each CREDIT_CARD_DIGIT placeholder in the translated body is replaced with the
                // card type, and the result is rendered as HTML.
                ViewUtils.setHtml(
                    scaBodyText,
                    getTranslation(R.string.sca_subscription_body_text)
                        .replace(CREDIT_CARD_DIGIT, uiModel.cardType)
                )
                authorizationButton.setOnClickListener { presenter.handleCardAuthorization() }
            }
        }
    }

    override fun showErrorSnackbar() {
        binding.root.showErrorSnackbar()
    }

    override fun showContinueScreen() {
        MaterialAlertDialogBuilder(this)
            .setImageLayout(
                R.drawable.img_sca,
                R.string.sca_subscription_success_dialog_header,
                R.string.sca_subscription_success_dialog_text
            )
            .setTranslationPositiveButton(R.string.sca_subscription_success_dialog_cta) {
                startMainActivity()
            }
            .show()
    }

    override fun showRetry(throwable: Throwable) {
        handleError(throwable) {
            // A retry restarts the presenter with the same subscription id that onCreate used.
            presenter.start(pendingSubscriptionConfirmation.subscriptionId)
        }
    }

    override fun showLoading() {
        showBlockingLoading()
    }

    override fun hideLoading() {
        hideBlockingLoading()
    }

    private fun startMainActivity() {
        MainActivityStarter.start(this)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The default handling has already finished the screen, and the main activity is then
        // started, as the close button does.
        startMainActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is passed on unchanged, with its request code, result code and data, to the
        // confirmer.
        creditCardSubscriptionConfirmer.onActivityResult(requestCode, resultCode, data)
    }

    override fun getScreenName() = ScreenName.OffSessionSubscription

    companion object {
        private const val PENDING_SUBSCRIPTION_KEY = "pendingSubscriptionConfirmation"

        /**
         * The confirmation goes in as an intent extra under the key that getBundleData reads when
         * there is no saved state.
         */
        fun start(
            context: Context,
            pendingSubscriptionConfirmation: PendingSubscriptionChargeConfirmation
        ) {
            val intent = Intent(context, OffSessionSubscriptionActivity::class.java)
            intent.putExtra(PENDING_SUBSCRIPTION_KEY, pendingSubscriptionConfirmation)
            context.startActivity(intent)
        }
    }
}
