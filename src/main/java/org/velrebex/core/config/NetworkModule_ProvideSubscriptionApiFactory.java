/*
 * Supplies a SubscriptionApi to Dagger by taking a Retrofit from the given provider, passing it to
 * NetworkModule's provideSubscriptionApi, and rejecting a null result.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideSubscriptionApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Nothing is cached here, so each call fetches the Retrofit again and calls the module method
    // again.
    return provideSubscriptionApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideSubscriptionApiFactory(restAdapterProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(Retrofit restAdapter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionApi(restAdapter));
  }
}
