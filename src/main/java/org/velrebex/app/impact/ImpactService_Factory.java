package org.velrebex.app.impact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionApi;
import org.velrebex.core.api.SubscriptionImpactApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ImpactService_Factory implements Factory<ImpactService> {
  private final Provider<SubscriptionImpactApi> subscriptionImpactApiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public ImpactService_Factory(Provider<SubscriptionImpactApi> subscriptionImpactApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    this.subscriptionImpactApiProvider = subscriptionImpactApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public ImpactService get() {
    // Both providers are queried on every get(), in constructor order. Dependencies are
    // therefore resolved when a service is requested, not when the factory is built. get() never
    // caches, so each call constructs a new ImpactService.
    return newInstance(subscriptionImpactApiProvider.get(), subscriptionApiProvider.get());
  }

  public static ImpactService_Factory create(
      Provider<SubscriptionImpactApi> subscriptionImpactApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new ImpactService_Factory(subscriptionImpactApiProvider, subscriptionApiProvider);
  }

  // Lets callers that already hold the two dependencies build the service without providers.
  // Argument order must match the ImpactService constructor.
  public static ImpactService newInstance(SubscriptionImpactApi subscriptionImpactApi,
      SubscriptionApi subscriptionApi) {
    return new ImpactService(subscriptionImpactApi, subscriptionApi);
  }
}
