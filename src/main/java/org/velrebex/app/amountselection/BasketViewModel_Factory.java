/*
 * Supplies BasketViewModel objects to Dagger. The stored providers are read lazily: each get()
 * call pulls one value from every provider and passes them to newInstance, which calls the
 * BasketViewModel constructor. Nothing is cached, so two get() calls yield two distinct view
 * models.
 */
package org.velrebex.app.amountselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded for BasketViewModel, which matches get() building a new object every time
 * it runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  private final Provider<BasketService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private BasketViewModel_Factory(Provider<BasketService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BasketViewModel get() {
    // Providers are read in constructor order (service, saved state, dispatcher) on every call. A
    // provider that returns new objects therefore gives each view model its own.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static BasketViewModel_Factory create(Provider<BasketService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BasketViewModel_Factory(serviceProvider, savedStateHandleProvider, dispatcherProvider);
  }

  public static BasketViewModel newInstance(BasketService service, SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher) {
    return new BasketViewModel(service, savedStateHandle, dispatcher);
  }
}
