/*
 * Supplies ResolutionViewModel instances to Dagger from providers of the subscription service,
 * preferences manager and coroutine dispatcher. get resolves each provider once per call and
 * passes the results through newInstance to the constructor, so two calls yield two separate view
 * models that may share whatever the providers return.
 */
package org.velrebex.app.subscriptionmanagement.resolution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResolutionViewModel_Factory implements Factory<ResolutionViewModel> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Reached only through create; the three providers are kept in final fields and read again on
  // every get.
  private ResolutionViewModel_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResolutionViewModel get() {
    // One get call costs exactly three provider lookups, made in parameter order.
    return newInstance(subscriptionServiceProvider.get(), preferencesManagerProvider.get(), dispatcherProvider.get());
  }

  public static ResolutionViewModel_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResolutionViewModel_Factory(subscriptionServiceProvider, preferencesManagerProvider, dispatcherProvider);
  }

  // Takes ready instances rather than providers, letting a caller build the view model without
  // going through get.
  public static ResolutionViewModel newInstance(SubscriptionService subscriptionService,
      PreferencesManager preferencesManager, CoroutineDispatcher dispatcher) {
    return new ResolutionViewModel(subscriptionService, preferencesManager, dispatcher);
  }
}
