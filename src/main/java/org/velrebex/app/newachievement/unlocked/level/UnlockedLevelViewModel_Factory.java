/*
 * Builds UnlockedLevelViewModel instances for Dagger from two providers, one for
 * UnlockedLevelService and one for a CoroutineDispatcher. create() stores both providers in a new
 * factory. get() reads each provider once per call and hands the results to newInstance(), which
 * calls the view-model constructor with the service first and the dispatcher second.
 */
package org.velrebex.app.newachievement.unlocked.level;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockedLevelViewModel_Factory implements Factory<UnlockedLevelViewModel> {
  private final Provider<UnlockedLevelService> serviceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public UnlockedLevelViewModel_Factory(Provider<UnlockedLevelService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public UnlockedLevelViewModel get() {
    // The service provider is read before the dispatcher provider, so any service construction it
    // triggers runs first.
    return newInstance(serviceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static UnlockedLevelViewModel_Factory create(
      Provider<UnlockedLevelService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new UnlockedLevelViewModel_Factory(serviceProvider, coroutineDispatcherProvider);
  }

  public static UnlockedLevelViewModel newInstance(UnlockedLevelService service,
      CoroutineDispatcher coroutineDispatcher) {
    return new UnlockedLevelViewModel(service, coroutineDispatcher);
  }
}
