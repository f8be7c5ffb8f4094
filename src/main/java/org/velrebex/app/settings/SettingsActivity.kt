/*
 * Runs the settings hub as one activity that shows either its list of entries or a single page
 * fragment in fragmentContainer, chosen by the fragment back stack. Entries either open in-screen
 * pages through openPage, which pushes them on the back stack, or start separate activities. The
 * back stack listener then calls showListOrPage to swap visibility and restore the title. The
 * injected presenter drives the SettingsView callbacks for loading, the sign-out button,
 * account-only entries, errors and restart. Its start is called only after the listeners and first
 * layout are in place.
 */
package org.velrebex.app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.NotificationsFragment
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivitySettingsBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.payments.PaymentActivity
import org.velrebex.app.settings.deleteaccount.DeleteAccountActivity
import org.velrebex.app.settings.edit.ProfileEditFragment
import org.velrebex.app.settings.info.InfoFragment
import org.velrebex.app.settings.paymentInfo.PaymentInfoFragment
import org.velrebex.app.settings.support.CustomerSupportFragment
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryActivity
import org.velrebex.app.utils.restartApp as restartFromLauncher
import org.velrebex.app.utils.showSnackBar
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * The settings hub: the account, donation and app entries, each page opened over the list (back returns to
 * it), the app's info and support below, and sign out for a user with an account. It is a [PaymentActivity], so
 * that the payment page's add-method flow gets its activity results.
 */
@AndroidEntryPoint(PaymentActivity::class)
class SettingsActivity : Hilt_SettingsActivity(), SettingsView, SettingsCoordinator {

    /**
     * Deeplink handling: canHandle claims a URI by its first path segment, and start opens this
     * screen on top of the main screen.
     */
    companion object Starter : DeeplinkStarter {
        private const val SETTINGS_PATH = "settings"

        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }

        /** The main screen stays under the settings, so that back leads there. */
        override fun start(context: Context, deeplinkUri: Uri) {
            startWithBackStack(
                context,
                MainActivityStarter.getIntent(context),
                Intent(context, SettingsActivity::class.java)
            )
        }

        /**
         * For example, a URI with path /settings/x is claimed. One with no path segments gets null
         * from firstOrNull and is not claimed.
         */
        override fun canHandle(deeplinkUri: Uri): Boolean = deeplinkUri.pathSegments.firstOrNull() == SETTINGS_PATH
    }

    /**
     * Injected by Hilt through the generated base class, so read it only after super.onCreate.
     */
    @Inject
    lateinit var presenter: SettingsActivityPresenter

    /**
     * Set in onCreate before any listener or view callback can touch it; lateinit, so a read
     * before that throws.
     */
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The theme's action bar is the screen's bar (its pages set its title), so the layout's own bar stays hidden.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // These four entries open in-screen pages via openPage. The personal data one is hidden
        // for users without an account.
        with(binding.settingsList) {
            localisationCta.setOnClickListener { openPage(LocalisationFragment.newInstance()) }
            notificationCta.setOnClickListener { openPage(NotificationsFragment.newInstance()) }
            personalDataCta.setOnClickListener { openPage(ProfileEditFragment.newInstance()) }
            privacyCta.setOnClickListener { openPage(PrivacyFragment.newInstance()) }
        }
        binding.settingsDonationInfo.paymentCta.setOnClickListener { openPage(PaymentInfoFragment.newInstance()) }
        // Subscription management and transaction history are separate activities, so they leave
        // this screen's back stack and list visibility alone.
        binding.settingsDonationInfo.subManagementCta.setOnClickListener { TableManagementActivity.start(this) }
        binding.settingsDonationInfo.transactionHistoryCta.setOnClickListener { TransactionHistoryActivity.start(this) }
        binding.settingsDataManagement.dataManagementCta.setOnClickListener { DeleteAccountActivity.start(this) }
        // Sign out is left entirely to the presenter.
        binding.logoutButton.setOnClickListener { presenter.signOut() }

        // Registered before any page transaction, so every later push or pop of a page swaps list
        // and page visibility.
        supportFragmentManager.addOnBackStackChangedListener { showListOrPage() }
        // Only on a fresh start. After recreation the fragment manager restores the info and
        // support fragments itself, and replacing them again would rebuild them needlessly.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.infoFragmentContainer, InfoFragment.newInstance())
                .replace(R.id.supportFragmentContainer, CustomerSupportFragment.newInstance())
                .commit()
        }
        // Called directly because the listener does not fire for a restored stack. After rotation
        // with a page open, this hides the list again.
        showListOrPage()
        // Started last, so view callbacks from the presenter find the binding and listeners ready.
        presenter.start()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back: with a page open it pops that page, and with none it finishes the
        // activity.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Replaces whatever page is shown and records the transaction with a null name, so each back
     * press pops exactly one page.
     */
    private fun openPage(page: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, page)
            .addToBackStack(null)
            .commit()
    }

    /** The list while no page is open; a page hides it, and the title goes back to the hub's when it closes. */
    private fun showListOrPage() {
        // Zero entries means no page is open. After opening one page the count is 1, so the list
        // is hidden.
        if (supportFragmentManager.backStackEntryCount == 0) {
            binding.contentLayout.visible()
            binding.fragmentContainer.gone()
            setLabels()
        } else {
            binding.contentLayout.gone()
            binding.fragmentContainer.visible()
        }
    }

    override fun setLabels() {
        supportActionBar?.title = getTranslation(R.string.settings_title)
    }

    override fun showLoading() = binding.progressBar.visible()

    override fun hideLoading() = binding.progressBar.gone()

    /**
     * These coordinator calls are forwarded to the presenter rather than toggling the progress bar
     * here.
     */
    override fun requestShowLoading() = presenter.requestShowLoading()

    override fun requestHideLoading() = presenter.requestHideLoading()

    override fun restartApp() {
        // Aliased import: this override has the same name as the utility extension it calls, and
        // an unqualified call would recurse into itself.
        restartFromLauncher()
    }

    override fun displayLogoutButton() = binding.logoutButton.visible()

    /**
     * Personal data and account deletion apply only to an account, so they appear and disappear
     * together.
     */
    override fun showPersonalAccountView() {
        binding.settingsList.personalDataCta.visible()
        binding.settingsDataManagement.root.visible()
    }

    override fun hidePersonalAccountView() {
        binding.settingsList.personalDataCta.gone()
        binding.settingsDataManagement.root.gone()
    }

    /**
     * Shows a generic error header only; no detail of the failure reaches the user.
     */
    override fun showError() = showSnackBar(binding.root, getTranslation(R.string.usi_error_header))
}
