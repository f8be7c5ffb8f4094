/*
 * Loads the table onboarding pages and hands them to the view. start launches on the io dispatcher
 * and calls TableService.getTableOnboarding. handleOnboarding then switches to the ui dispatcher
 * to hide the loading indicator and show the pages. If the call throws, generalErrorHandler logs
 * the error and hides the loading indicator on the main dispatcher, so the view always leaves its
 * loading state. The presenter is itself the CoroutineScope, built on the injected fragment
 * context.
 */
package org.velrebex.app.table.onboarding

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.table.TableService
import org.velrebex.core.api.models.table.OnboardingPage
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class TableOnboardingPresenter @Inject constructor(private val view: TableOnboardingView,
                               private val service: TableService,
                               private val dispatcherProvider: DispatcherProvider,
                               @FragmentContext override val coroutineContext: CoroutineContext) : Presenter, CoroutineScope {

  fun start() {
    STMLog.info("Retrieving table onboarding")
    // The handler is added to the io dispatcher in the launch context, so a failure in the service
    // call reaches generalErrorHandler.
    launch(dispatcherProvider.io() + generalErrorHandler) {
      // apply passes the returned page list as the receiver, so handleOnboarding gets exactly the
      // list the service produced.
      service.getTableOnboarding().apply { handleOnboarding(this) }
    }
  }

  private suspend fun handleOnboarding(uiModel: List<OnboardingPage>) = withContext(dispatcherProvider.ui()) {
    view.hideLoading()
    view.showTableOnboarding(uiModel)
  }

  /**
   * Because it is keyed with CoroutineExceptionHandler, this object serves as the exception
   * handler of any context it is added to.
   */
  private val generalErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      // The handler can run on a background thread, so the view calls are re-launched on
      // Dispatchers.Main within this presenter's scope.
      launch(Dispatchers.Main) {
        view.hideLoading()
        STMLog.error("unable to get table onboarding", exception)
      }
    }
  }
}
