/*
 * Drives the home screen: start shows a loading state, then collects home cards from the service
 * on the IO dispatcher and hands each emitted list to the view on the UI dispatcher, with an
 * initially selected card. Every coroutine is launched in the injected fragment context, so it is
 * tied to that scope. Failures while loading switch the view to a retry state. Subscription and
 * zakat actions read the current user off the main thread before navigating.
 */
package org.velrebex.app.main.home

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.main.MainClickListener
import org.velrebex.app.main.home.homecards.HomeCardUiModel
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.analytics.STMAnalytics
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager
import javax.inject.Inject

private const val ZAKAT_URL = "https://charity-app.example/zakat?hl=locale"

class HomePresenter @Inject constructor(
    private val mainClickListener: MainClickListener,
    private val userManager: UserManager,
    private val view: HomeView,
    private val stmAnalytics: STMAnalytics,
    private val service: HomeCardsService,
    private val shareManager: ShareManager,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Attached only to the card-loading coroutine in start, so failures from the subscription or
     * zakat coroutines are not routed here.
     */
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // The handler may run on an IO thread, so the retry UI is posted to Main within the
            // presenter's own scope.
            launch(Dispatchers.Main) {
                view.showRetry()
                STMLog.error("Unable to retrieve homecards", exception)
            }
        }
    }

    fun start(selectedCampaign: String?) {
        view.showLoading()
        launch(dispatcherProvider.io() + errorHandler) {
            // The flow may emit more than once, and each emission refreshes the view and
            // recomputes the selection.
            service.getHomeCards().collect {
                onHomeCardSuccess(it, selectedCampaign)
            }
        }
    }

    private suspend fun onHomeCardSuccess(
        homeCardUiModels: List<HomeCardUiModel>,
        selectedCampaign: String?
    ) {
        withContext(dispatcherProvider.ui()) {
            val selectedIndex = getSelectedIndex(homeCardUiModels, selectedCampaign)
            view.updateHomeCards(homeCardUiModels, selectedIndex)
        }
    }

    /**
     * Finds the first card whose id equals selectedCampaign and falls back to 0 if there is none.
     * For example, ids [a, b, c] with "b" give 1, while null or "z" give 0.
     */
    private fun getSelectedIndex(
        homeCardUiModels: List<HomeCardUiModel>,
        selectedCampaign: String?
    ) = homeCardUiModels.indexOf(
        homeCardUiModels.find { it.homeCardId == selectedCampaign }
    ).let { if (it != -1) it else 0 }

    fun markHomeCardAsSeen(id: String) = stmAnalytics.markContentAsSeen(id)

    fun subscriptionCTAClick() {
        // Loads the user off the main thread, and the branch below then switches to the UI
        // dispatcher before navigating.
        launch(dispatcherProvider.io()) {
            val user = userManager.getUserSuspended()
            handleSubscriptionNavigation(user)
        }
    }

    private suspend fun handleSubscriptionNavigation(user: User) {
        withContext(dispatcherProvider.ui()) {
            // Users with an account go to the subscription picker, and all others go to the USI
            // screen.
            if (user.hasAccount) {
                view.openSubscriptionPicker()
            } else {
                view.openUSI()
            }
        }
    }

    fun openTableTab() = mainClickListener.onTableCardClick()

    fun onShareClick(share: SocialShare) = shareManager.shareContent(share)

    /**
     * Open the Zakat Web Flow, with the URL's language taken from the user's locale
     */
    fun onZakatCtaClick() {
        launch(dispatcherProvider.io()) {
            val user = userManager.getUserSuspended()
            // Keeps only the language part, so "en-GB" becomes "en". A locale without a hyphen is
            // used whole, and replace substitutes it for every "locale" in the URL.
            val locale = user.locale.substringBefore("-")
            val formattedUrl = ZAKAT_URL.replace("locale", locale)
            withContext(dispatcherProvider.ui()) {
                view.openZakatWebFlow(formattedUrl)
            }
        }
    }
}
