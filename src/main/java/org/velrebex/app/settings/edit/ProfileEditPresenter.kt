/*
 * Loads the current user into an edit form and saves edits back through UserManager, driving a
 * ProfileEditView. start() maps each User from userFlow to an EditProfileUIModel off the UI
 * thread, then fills the view on the UI dispatcher. saveDetails() shows a loading dialog, sends a
 * UserUpdateRequest, then hides the dialog and closes the screen; each path has its own handler
 * that logs failures.
 */
package org.velrebex.app.settings.edit

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager
import org.velrebex.core.user.UserUpdateRequest
import kotlin.coroutines.CoroutineContext

class ProfileEditPresenter @Inject constructor(
        private val view: ProfileEditView,
        private val userManager: UserManager,
        private val dispatcherProvider: DispatcherProvider,
        @FragmentContext override val coroutineContext: CoroutineContext): Presenter {

    fun start() {
        launch(dispatcherProvider.io() + errorHandler) {
            // Every emission of userFlow refills the view, not only the first one.
            userManager.userFlow
                    .map { toEditProfileModel(it) }
                    .collect { setDefaultData(it) }
        }
    }

    /**
     * Only failures in the coroutine started by start() reach this handler; it logs and changes
     * nothing on screen.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to set user properties to edit", exception)
        }
    }

    private suspend fun setDefaultData(model: EditProfileUIModel) {
        withContext(dispatcherProvider.ui()) {
            view.setDefaultData(model)
        }
    }

    private fun toEditProfileModel(user: User) =
            with(user) {
                EditProfileUIModel(firstname, lastname, fullAddress, hometaxId, profileImageUrl, email)
            }


    fun saveDetails(uiModel: EditProfileUIModel) {
        view.showLoadingDialog()

        // If updateUser throws, closeScreen is skipped and updateErrorHandler hides the dialog
        // instead, so it is hidden on both paths.
        launch(dispatcherProvider.io() + updateErrorHandler) {
            val request = createUserUpdateRequest(uiModel)
            userManager.updateUser(request)
            closeScreen()
        }
    }

    private val updateErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            view.hideLoadingDialog()
            STMLog.error("Unable to update user properties", exception)
            view.showErrorMessage()
        }
    }

    private suspend fun closeScreen() {
        withContext(dispatcherProvider.ui()) {
            view.hideLoadingDialog()
            view.closeScreen()
        }
    }

    private fun createUserUpdateRequest(model: EditProfileUIModel) =
            with(model) {
                // Email and profile image URL from the model are not sent in the update.
                UserUpdateRequest(firstName, lastName, address, taxId)
            }
}
