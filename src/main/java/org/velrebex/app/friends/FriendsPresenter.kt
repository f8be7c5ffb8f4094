/*
 * Drives the friends screen by loading friend data from the service on the IO dispatcher and
 * pushing each resulting UI model to the view on the UI dispatcher. Facebook login and permission
 * revocation go to the login handler, and sharing goes to the share manager. All coroutines run in
 * the injected fragment context, so they live only as long as that context does.
 */
package org.velrebex.app.friends

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.auth.facebook.FacebookLoginHandler
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.usi.UserResult
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class FriendsPresenter @Inject constructor(
    private val view: FriendsView,
    private val service: FriendsService,
    private val shareManager: ShareManager,
    private val facebookLoginHandler: FacebookLoginHandler,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Handles exceptions when logging in to facebook.
     */
    private val loginErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            // A failed login falls back to the not-connected state rather than a generic error, so
            // the user can retry connecting.
            view.showUiModel(FriendsUiModel.NotConnected)
            STMLog.error("Error logging in to facebook from friends", exception)
        }
    }
    /**
     * Any failure while loading or collecting friends ends in the view's error state, on the main
     * thread.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Error displaying friends", exception)
            view.showError()
        }
    }

    fun start() {
        STMLog.info("Retrieving friends")
        // Collection keeps running for every emission of the service flow, so each new model
        // replaces the last on screen until the context is cancelled.
        launch(dispatcherProvider.io() + errorHandler) {
            service.getUiModel().collect { friendsUiModel ->
                showUiModel(friendsUiModel)
            }
        }
    }

    /**
     * Shows the not-connected state on the UI dispatcher.
     */
    private suspend fun displayNotConnected() {
        withContext(dispatcherProvider.ui()) { view.showUiModel(FriendsUiModel.NotConnected) }
    }

    private suspend fun showUiModel(uiModel: FriendsUiModel) {
        withContext(dispatcherProvider.ui()) {
            view.showUiModel(uiModel)
        }
    }

    fun facebookConnectClick() {
        // Loading is shown at once on the calling thread, before the login coroutine starts.
        view.showLoading()
        launch(dispatcherProvider.io() + loginErrorHandler) {
            val result = facebookLoginHandler.login()
            // Only FAILED and REQUIRE_PERMISSION update the view here; any other result makes no
            // view call in this branch.
            when (result) {
                UserResult.FAILED -> displayNotConnected()
                UserResult.REQUIRE_PERMISSION -> showRequestPermissions()
                else -> Unit
            }
        }
    }

    private suspend fun showRequestPermissions() {
        withContext(dispatcherProvider.ui()) { view.showRequestPermissionDialog() }
    }

    fun tellFriendsClick(socialShare: SocialShare) {
        shareManager.shareContent(socialShare)
    }

    fun revokeFacebookPermission() {
        facebookLoginHandler.revokeFacebookAccess()
    }
}
