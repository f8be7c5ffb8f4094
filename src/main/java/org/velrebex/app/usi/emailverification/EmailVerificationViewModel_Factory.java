/*
 * Produces EmailVerificationViewModel objects from three providers: a USIService, a
 * SavedStateHandle and a CoroutineDispatcher. The constructor is private, so create() is the only
 * way to obtain the factory. get() then reads all three providers and hands the values to
 * newInstance(), which calls the view model constructor directly.
 */
package org.velrebex.app.usi.emailverification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.usi.USIService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<USIService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private EmailVerificationViewModel_Factory(Provider<USIService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call builds a new view model. Unlike UsiViewModel_Factory, the state handle comes before
   * the dispatcher here, because the argument order follows this view model's constructor.
   */
  @Override
  public EmailVerificationViewModel get() {
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(Provider<USIService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EmailVerificationViewModel_Factory(serviceProvider, savedStateHandleProvider, dispatcherProvider);
  }

  public static EmailVerificationViewModel newInstance(USIService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new EmailVerificationViewModel(service, savedStateHandle, dispatcher);
  }
}
