/*
 * Creates EmailVerificationDialogViewModel objects from an EmailService, a SavedStateHandle and a
 * CoroutineDispatcher. Each dependency comes from its own provider, stored at construction. get
 * asks all three in the order service, saved state, dispatcher and passes the results to
 * newInstance, which calls the view model's constructor with them unchanged.
 */
package org.velrebex.app.settings.edit.verification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.settings.edit.emailconfirmation.EmailService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationDialogViewModel_Factory implements Factory<EmailVerificationDialogViewModel> {
  private final Provider<EmailService> serviceProvider;

  /**
   * Queried anew on each get, so every view model built here receives whatever handle this
   * provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EmailVerificationDialogViewModel_Factory(Provider<EmailService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EmailVerificationDialogViewModel get() {
    // The argument order must match newInstance's parameter list. No value is checked here, so a
    // null from any provider reaches the constructor as is.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static EmailVerificationDialogViewModel_Factory create(
      Provider<EmailService> serviceProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EmailVerificationDialogViewModel_Factory(serviceProvider, savedStateHandleProvider, dispatcherProvider);
  }

  public static EmailVerificationDialogViewModel newInstance(EmailService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new EmailVerificationDialogViewModel(service, savedStateHandle, dispatcher);
  }
}
