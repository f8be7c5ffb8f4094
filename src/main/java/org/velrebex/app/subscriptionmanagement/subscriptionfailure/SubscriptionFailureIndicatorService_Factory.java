/*
 * Supplies SubscriptionFailureIndicatorService instances, each built around one SubscriptionApi
 * taken from a provider when get() is called. create and newInstance are static routes to the
 * factory and to the service.
 */
package org.velrebex.app.subscriptionmanagement.subscriptionfailure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.subscriptions.SubscriptionApi;

/**
 * No scope or qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionFailureIndicatorService_Factory implements Factory<SubscriptionFailureIndicatorService> {
  private final Provider<SubscriptionApi> apiProvider;

  public SubscriptionFailureIndicatorService_Factory(Provider<SubscriptionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionFailureIndicatorService get() {
    // The API provider is called on every get(), so each service receives whatever that provider
    // returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static SubscriptionFailureIndicatorService_Factory create(
      Provider<SubscriptionApi> apiProvider) {
    return new SubscriptionFailureIndicatorService_Factory(apiProvider);
  }

  public static SubscriptionFailureIndicatorService newInstance(SubscriptionApi api) {
    return new SubscriptionFailureIndicatorService(api);
  }
}
