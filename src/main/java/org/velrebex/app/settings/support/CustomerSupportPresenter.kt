/*
 * Loads the current user off the UI thread and hands its identifier to the view, which opens an
 * email with it. Coroutines start in the injected fragment coroutine context, so they live only as
 * long as that scope; the user lookup runs on the io dispatcher and the view call is switched back
 * to the ui dispatcher.
 */
package org.velrebex.app.settings.support

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager
import kotlin.coroutines.CoroutineContext

class CustomerSupportPresenter @Inject constructor(
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider,
    private val view: CustomerSupportView,
    @FragmentContext
    override val coroutineContext: CoroutineContext
) : Presenter {

    fun getUserId() {
        launch(dispatcherProvider.io()) {
            val user: User = userManager.getUserSuspended()
            // View methods must run on the UI thread, so the call is switched there after the
            // suspending lookup returns.
            withContext(dispatcherProvider.ui()) {
                view.openEmail(user.identifier)
            }
        }
    }
}
