/*
 * Creates LocalisationViewModel instances for Dagger from two providers, one for the
 * LocalisationService and one for a coroutine dispatcher. create stores them, and each get
 * resolves both and passes them through newInstance to the constructor, so every call builds a new
 * view model.
 */
package org.velrebex.app.settings.localisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalisationViewModel_Factory implements Factory<LocalisationViewModel> {
  private final Provider<LocalisationService> serviceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LocalisationViewModel_Factory(Provider<LocalisationService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalisationViewModel get() {
    // The service comes first and the dispatcher second, matching the constructor's parameter
    // order.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static LocalisationViewModel_Factory create(Provider<LocalisationService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocalisationViewModel_Factory(serviceProvider, dispatcherProvider);
  }

  public static LocalisationViewModel newInstance(LocalisationService service,
      CoroutineDispatcher dispatcher) {
    return new LocalisationViewModel(service, dispatcher);
  }
}
