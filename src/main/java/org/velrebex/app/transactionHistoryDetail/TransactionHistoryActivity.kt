/*
 * Shows one year of donation history in a view that switches between loading, content and error
 * states, and routes user actions to the presenter and to other screens. onCreate shows loading
 * and asks the presenter for the current year. The presenter then calls back through the
 * TransactionHistoryView methods here to show the model, an error, a sign-in prompt, the native or
 * web tax form, or a success dialog. selectedYear is the shared state: the year picker updates it
 * before refetching, and the retries, the native form and the web form all read it.
 */
package org.velrebex.app.transactionHistoryDetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationMessage
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.android.view.transactionhistory.TransactionHistoryUiModel
import org.velrebex.android.view.transactionhistory.setData
import org.velrebex.app.R
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityTransactionHistoryBinding
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.transactionHistory.TransactionHistoryPresenter
import org.velrebex.app.transactionHistory.TransactionHistoryView
import org.velrebex.app.transactionHistoryDetail.tax.TaxReceiptFragment
import org.velrebex.app.ui.errors.handleError
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.utils.WebOpener
import org.velrebex.core.data.PreferencesManager

/**
 * Query parameter names that openWebTaxSheet appends to the tax form URL.
 */
private const val LOCALE = "locale"
private const val COUNTRY = "country"
private const val USER_HASH = "userHashLast10"
private const val YEAR = "taxYear"

private const val SELECTED_YEAR = "{selectedYear}"
/**
 * Request code passed to USIActivity when the user accepts the sign-in prompt.
 */
private const val TAX_SHEET_REQUEST = 101
private const val NOTIFICATION_ALPHA = 20

/**
 * The user's donation history, a year at a time, with the tax receipt request for the shown year.
 * Opened from the TransactionHistory popup and from the profile's donations.
 */
@AndroidEntryPoint(BaseActivity::class)
class TransactionHistoryActivity : Hilt_TransactionHistoryActivity(), TransactionHistoryView {

    @Inject
    lateinit var presenter: TransactionHistoryPresenter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Lazy, so the binding is first inflated by setContentView in onCreate, and every later access
     * reuses that same instance.
     */
    private val binding by lazy { ActivityTransactionHistoryBinding.inflate(layoutInflater) }

    /**
     * The year shown; the tax receipt is requested for it.
     */
    internal var selectedYear: Int = Year.now().value
        private set

    /**
     * selectedYear is not written to savedInstanceState, so a recreated activity loads the current
     * year again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.transactionHistoryToolbar)
        supportActionBar?.title = getTranslation(R.string.transaction_history_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up navigation only finishes this activity and does not start a parent screen.
        binding.transactionHistoryToolbar.setNavigationOnClickListener { finish() }
        binding.transactionHistoryContentView.showLoading()
        presenter.start(selectedYear)
    }

    override fun showUiModel(model: TransactionHistoryUiModel) {
        binding.transactionHistoryContentView.showContent {
            // Each listener hands a list action back here. Closing the tax notification is stored
            // in preferences, so later bindings pass it as closed. Picking a year stores it in
            // selectedYear before refetching, so any later retry or tax request uses that year.
            binding.contentLayout.setData(
                uiModel = model,
                taxNotificationClosed = preferencesManager.isTaxNotificationClosed(),
                closeListener = { preferencesManager.setTaxNotificationClosed() },
                campaignListener = { CampaignActivity.start(this, it) },
                challengeListener = { ChallengeActivity.start(it, this) },
                yearListener = { year ->
                    selectedYear = year.value
                    presenter.fetchTransactionHistory(year.value)
                },
                taxListener = { presenter.startTaxReceiptProcess() },
                donateListener = { MainActivityStarter.start(this) }
            )
        }
    }

    override fun showErrorDialog(throwable: Throwable) {
        // The retry from this dialog calls fetchTransactionHistory for the last selected year, not
        // start.
        handleError(throwable) { presenter.fetchTransactionHistory(selectedYear) }
    }

    override fun showSignInDialog() {
        MaterialAlertDialogBuilder(this)
            .setTranslationTitle(R.string.transaction_history_signin_header)
            .setTranslationMessage(R.string.transaction_history_signin_text)
            .setTranslationPositiveButton(R.string.transaction_history_signin_cta) {
                USIActivity.start(this, TAX_SHEET_REQUEST)
            }
            .show()
    }

    override fun showError() {
        // The full-screen error state's retry repeats the initial start call for selectedYear.
        binding.transactionHistoryContentView.showError { presenter.start(selectedYear) }
    }

    override fun openNativeTaxSheet() {
        // Replaces fragmentContainer with the receipt form for selectedYear and adds the change to
        // the back stack, so Back returns to the history.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, TaxReceiptFragment.newInstance(selectedYear))
            .addToBackStack(null)
            .commit()
    }

    /**
     * A user without an e-mail address fills the form on the web; it is handed the user's short
     * hash, locale, country and the year.
     */
    override fun openWebTaxSheet(userIdentifier: String?, locale: String?, country: String?) {
        // Starts from the translated form URL and appends userHashLast10, locale, country and
        // taxYear, where taxYear is selectedYear as text; appendQueryParameter encodes each value.
        val uri = Uri.parse(getTranslation(R.string.transaction_history_tax_form_url)).buildUpon()
            .appendQueryParameter(USER_HASH, userIdentifier)
            .appendQueryParameter(LOCALE, locale)
            .appendQueryParameter(COUNTRY, country)
            .appendQueryParameter(YEAR, selectedYear.toString())
            .build()
        WebOpener.open(this, uri)
    }

    override fun showLoading() {
        binding.transactionHistoryContentView.showLoading()
    }

    override fun showReceiptSuccess() {
        // The success dialog is shown through this activity's fragment manager under its TAG.
        TaxReceiptSuccessDialog.newInstance().show(supportFragmentManager, TaxReceiptSuccessDialog.TAG)
    }

    companion object {
        fun start(context: Context) {
            // No extras are passed, so the screen always opens on the current year, the default of
            // selectedYear.
            context.startActivity(Intent(context, TransactionHistoryActivity::class.java))
        }
    }
}
