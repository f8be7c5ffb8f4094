/*
 * Supplies ChallengeViewModel instances by pulling a ChallengeService, a SavedStateHandle and a
 * CoroutineDispatcher from three providers stored at construction. The constructor is private, so
 * create is the only way to build the factory. get then resolves the providers and delegates to
 * newInstance, which can also be called directly when the three values are already at hand.
 */
package org.velrebex.app.challenge;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeViewModel_Factory implements Factory<ChallengeViewModel> {
  private final Provider<ChallengeService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private ChallengeViewModel_Factory(Provider<ChallengeService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ChallengeViewModel get() {
    // Providers are resolved left to right on each call and nothing is cached, so each call yields
    // a new view model with whatever handle and dispatcher the providers return at that moment.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ChallengeViewModel_Factory create(Provider<ChallengeService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ChallengeViewModel_Factory(serviceProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  public static ChallengeViewModel newInstance(ChallengeService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher coroutineDispatcher) {
    return new ChallengeViewModel(service, savedStateHandle, coroutineDispatcher);
  }
}
