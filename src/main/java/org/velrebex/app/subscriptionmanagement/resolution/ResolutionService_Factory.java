/*
 * Builds a ResolutionService from a SubscriptionApi and a PreferencesManager: get() resolves the
 * two providers, API first, and passes them to newInstance, which calls the service constructor.
 * The scope and qualifier annotations carry no values here, and the factory keeps no instance, so
 * each get() returns a new service.
 */
package org.velrebex.app.subscriptionmanagement.resolution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.subscriptions.SubscriptionApi;
import org.velrebex.app.data.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolutionService_Factory implements Factory<ResolutionService> {
  private final Provider<SubscriptionApi> apiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ResolutionService_Factory(Provider<SubscriptionApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ResolutionService get() {
    // If the API provider fails, resolution stops before the preferences provider is asked.
    return newInstance(apiProvider.get(), preferencesManagerProvider.get());
  }

  public static ResolutionService_Factory create(Provider<SubscriptionApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ResolutionService_Factory(apiProvider, preferencesManagerProvider);
  }

  public static ResolutionService newInstance(SubscriptionApi api,
      PreferencesManager preferencesManager) {
    return new ResolutionService(api, preferencesManager);
  }
}
