/*
 * Produces PartnerProfileViewModel instances for Dagger from providers of a PartnerProfileService,
 * a SavedStateHandle and a CoroutineDispatcher. The private constructor leaves create as the entry
 * point, and get() resolves each provider once per call and delegates to newInstance, which
 * invokes the view model constructor.
 */
package org.velrebex.app.profile.partner;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartnerProfileViewModel_Factory implements Factory<PartnerProfileViewModel> {
  /**
   * This type is in the same package, so it needs no import, and the provider stays unread until
   * get() runs.
   */
  private final Provider<PartnerProfileService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PartnerProfileViewModel_Factory(Provider<PartnerProfileService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PartnerProfileViewModel get() {
    // Returns a new view model on every call, querying the three providers in parameter order.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static PartnerProfileViewModel_Factory create(
      Provider<PartnerProfileService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PartnerProfileViewModel_Factory(serviceProvider, savedStateHandleProvider, dispatcherProvider);
  }

  /**
   * Builds the view model directly for callers holding resolved dependencies, with no provider
   * involved.
   */
  public static PartnerProfileViewModel newInstance(PartnerProfileService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new PartnerProfileViewModel(service, savedStateHandle, dispatcher);
  }
}
