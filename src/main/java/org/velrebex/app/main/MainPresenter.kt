/*
 * Drives the main screen: card clicks switch tabs on the view, and Facebook login runs off the UI
 * thread between showing and hiding a loading indicator. Login runs on the IO dispatcher, then
 * results go back to the UI dispatcher, where a permission dialog may be shown. A failure goes to
 * the exception handler instead, which logs it and hides loading on the main dispatcher. All
 * coroutines start in the injected activity context.
 */
package org.velrebex.app.main

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.auth.facebook.FacebookLoginHandler
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.usi.UserResult
import org.velrebex.app.usi.isEmailPermissionRequired
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class MainPresenter @Inject constructor(
  private val view: MainView,
  private val facebookLoginHandler: FacebookLoginHandler,
  private val dispatcherProvider: DispatcherProvider,
  @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter, MainClickListener {

  // Handles login failures on the main thread
  private val facebookErrorHandler = CoroutineExceptionHandler { _, throwable ->
    launch(Dispatchers.Main) {
      STMLog.error("Error logging in with facebook", throwable)
      view.hideLoading()
    }
  }

  override fun onTableCardClick() {
    view.selectTableTab()
  }

  override fun onEmptyTeamsCardClick() {
    view.selectCommunitiesTab()
  }

  fun facebookLogin() {
    view.showLoading()
    // Adding the handler to the context means a thrown login error skips the success path and is
    // handled there instead.
    launch(dispatcherProvider.io() + facebookErrorHandler) {
      val result = facebookLoginHandler.login()
      handleFacebookLoginSuccess(result)
    }
  }

  private suspend fun handleFacebookLoginSuccess(result: UserResult) {
    withContext(dispatcherProvider.ui()) {
      // Loading is hidden whether or not the dialog is shown.
      if (result.isEmailPermissionRequired()) {
        view.showRequestPermissionDialog()
      }
      view.hideLoading()
    }
  }

  fun revokeFacebookAccess() = facebookLoginHandler.revokeFacebookAccess()
}
