/*
 * Shows the email verification dialog using a header and body read from saved state, and submits
 * an entered email to the email service. A successful call emits an effect that opens the
 * confirmation screen for that email; failures become error effects.
 */
package org.velrebex.app.settings.edit.verification

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.velrebex.api.internal.okhttp.STMException
import org.velrebex.app.settings.edit.emailconfirmation.EmailService
import org.velrebex.app.viewmodel.UiStateViewModel
import org.velrebex.app.viewmodel.launch

@HiltViewModel
class EmailVerificationDialogViewModel @Inject constructor(
    private val service: EmailService,
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
): UiStateViewModel<EmailVerificationDialogEffect, EmailVerificationDialogUiModel>(dispatcher) {
    /**
     * Handles any uncaught failure from verifyEmailAddress: an STMException is shown as the email
     * already existing, and anything else as a generic error.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        if (exception is STMException) {
            emitEffect(EmailVerificationDialogEffect.ShowEmailAlreadyExistsError)
        } else {
            emitEffect(EmailVerificationDialogEffect.DisplayError)
        }
    }

    /**
     * Both saved-state arguments are required; construction fails with IllegalStateException if
     * either is missing.
     */
    private val header = checkNotNull(savedStateHandle.get<String>("header")) { "Ensure Email Dialog Header is set" }
    private val body = checkNotNull(savedStateHandle.get<String>("body")) { "Ensure Email Dialog Body is set" }

    override suspend fun getUiModel(): EmailVerificationDialogUiModel =
        EmailVerificationDialogUiModel(header, body)

    fun verifyEmailAddress(email: String) {
        launch(dispatcher + errorHandler) {
            service.verifyEmailAddress(email = email)
            emitEffect(EmailVerificationDialogEffect.OpenConfirmationScreen(email = email))
        }
    }
}
