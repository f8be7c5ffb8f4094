/*
 * Supplies Dagger with a SubscriptionManagementApi made by NetworkModule from a Retrofit instance.
 * get() asks the Retrofit provider for its value on every call and hands it to the static
 * provideSubscriptionManagementApi, which can also be called directly with a Retrofit already at
 * hand.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionManagementApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSubscriptionManagementApiFactory implements Factory<SubscriptionManagementApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideSubscriptionManagementApiFactory(
      Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SubscriptionManagementApi get() {
    return provideSubscriptionManagementApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionManagementApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideSubscriptionManagementApiFactory(restAdapterProvider);
  }

  public static SubscriptionManagementApi provideSubscriptionManagementApi(Retrofit restAdapter) {
    // Throws a NullPointerException when the module returns null, so a missing api fails at
    // creation rather than at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionManagementApi(restAdapter));
  }
}
