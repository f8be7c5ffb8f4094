/*
 * Loads the user's impact profile and claims vouchers on an IO dispatcher, then passes each result
 * to the view on the UI dispatcher. Coroutines run in the injected fragment context. Each flow has
 * its own exception handler that ends the span and reports the failure to the view on Main.
 * Calling start triggers the first load and sets up the event-driven reloads.
 */
package org.velrebex.app.newprofile.impact

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.eventbus.Event
import org.velrebex.app.profile.voucher.VoucherService
import org.velrebex.app.sharing.ShareManager
import org.velrebex.observability.getSpan

@FragmentScoped
class ProfileImpactPresenter @Inject constructor(
    private val service: ProfileImpactService,
    private val voucherService: VoucherService,
    private val shareManager: ShareManager,
    private val view: ProfileImpactView,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Handles failures from getProfile. It ends the tracing span of the failing coroutine with the
     * exception, then switches to Main before logging and asking the view to offer a retry.
     */
    private val errorHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            context.getSpan().end(exception)
            launch(Dispatchers.Main) {
                STMLog.error("Unable to load user profile", exception)
                view.showErrorRetry()
            }
        }
    }

    /**
     * Unlike errorHandler, this also hides the loading indicator that claimVoucher showed, so a
     * failed claim does not leave it on screen.
     */
    private val voucherErrorHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            context.getSpan().end(exception)
            launch(Dispatchers.Main) {
                STMLog.error("Error when claiming voucher", exception)
                view.showClaimError()
                view.hideLoading()
            }
        }
    }

    fun start() {
        getProfile()

        // Reload the profile whenever data shown on it may have changed
        registerForEvents({
            it is Event.Reminders ||
                    it is Event.User ||
                    it is Event.NotificationSettingsChanged ||
                    it is Event.Donation ||
                    it is Event.Subscription ||
                    it is Event.Challenge
        }) {
            getProfile()
        }
    }

    private fun getProfile() {
        // Adding the handler to this launch's context sends exceptions from the service call or
        // from showProfile to errorHandler.
        launch(dispatcherProvider.io() + errorHandler) {
            val model = service.getUserProfile()
            withContext(dispatcherProvider.ui()) {
                view.showProfile(model)
            }
        }
    }

    fun inviteFriends() {
        shareManager.shareApp()
    }

    /**
     * Loading is shown synchronously before the launch. It is hidden either after showVoucherClaim
     * succeeds or by voucherErrorHandler, so each outcome ends with one hideLoading call.
     */
    fun claimVoucher(voucherId: String) {
        view.showLoading()
        launch(dispatcherProvider.io() + voucherErrorHandler) {
            val model = voucherService.claimVoucher(voucherId)
            withContext(dispatcherProvider.ui()) {
                view.showVoucherClaim(model)
                view.hideLoading()
            }
        }
    }
}
