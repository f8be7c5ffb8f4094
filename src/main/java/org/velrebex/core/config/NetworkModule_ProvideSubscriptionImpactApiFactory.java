/*
 * Supplies Dagger with a SubscriptionImpactApi made by NetworkModule from a Retrofit instance.
 * get() asks the Retrofit provider for its value each time and hands it to the static
 * provideSubscriptionImpactApi, which can also be called directly with a Retrofit already at hand.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionImpactApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSubscriptionImpactApiFactory implements Factory<SubscriptionImpactApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideSubscriptionImpactApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SubscriptionImpactApi get() {
    return provideSubscriptionImpactApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionImpactApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideSubscriptionImpactApiFactory(restAdapterProvider);
  }

  public static SubscriptionImpactApi provideSubscriptionImpactApi(Retrofit restAdapter) {
    // Throws a NullPointerException when the module returns null, so no null reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionImpactApi(restAdapter));
  }
}
