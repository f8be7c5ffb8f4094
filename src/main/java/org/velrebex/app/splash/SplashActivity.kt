package org.velrebex.app.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivitySplashBinding
import org.velrebex.app.main.ConnectivityService
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.offsessionsubscription.OffSessionSubscriptionActivity
import org.velrebex.app.onboarding.OnboardingActivity
import org.velrebex.app.utils.UPLOAD_FCM_TOKEN
import org.velrebex.app.utils.showSnackBarWithAction
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.user.PendingSubscriptionChargeConfirmation

/**
 * Request code for the update result; must stay distinct from other request codes in this
 * activity.
 */
private const val UPDATE_REQUEST_CODE = 600

/**
 * The launcher: runs the start sequence of [SplashPresenter] on the intent's deeplink and opens the
 * screen that it chooses.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(), SplashView {

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var connectivityService: ConnectivityService

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        start()
    }

    private fun start() = presenter.start(intent.getBooleanExtra(UPLOAD_FCM_TOKEN, false), intent.data)

    /**
     * This version may not run any further: the store's page of the app opens, and the app closes when
     * the user comes back from it.
     */
    override fun requestUpdate() {
        startActivityForResult(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")),
            UPDATE_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST_CODE) finish()
    }

    override fun openPendingSubscriptionConfirmation(confirmation: PendingSubscriptionChargeConfirmation) {
        OffSessionSubscriptionActivity.start(this, confirmation)
    }

    override fun startMainScreen() = MainActivityStarter.start(this)

    override fun startOnboarding() = OnboardingActivity.start(this)

    /**
     * Offline, the message says so; either way its action runs the start sequence again.
     */
    override fun showRetry() {
        val message = if (connectivityService.isInternetConnectionAvailable()) {
            getString(R.string.error_loading_app)
        } else {
            getTranslation(R.string.error_network_dialog_text)
        }
        showSnackBarWithAction(binding.root, message, getTranslation(R.string.error_network_dialog_cta)) { start() }
    }

    override fun showProgress() = binding.splashProgressView.visible()

    override fun hideProgress() = binding.splashProgressView.gone()

    override fun closeScreen() = finish()
}
