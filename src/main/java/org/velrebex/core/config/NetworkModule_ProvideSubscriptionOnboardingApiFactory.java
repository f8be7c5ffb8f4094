/*
 * Supplies Dagger with a SubscriptionOnboardingApi made by NetworkModule from a Retrofit instance.
 * get() asks the Retrofit provider for its value on every call and hands it to the static
 * provideSubscriptionOnboardingApi, which can also be called directly with a Retrofit already at
 * hand.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionOnboardingApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSubscriptionOnboardingApiFactory implements Factory<SubscriptionOnboardingApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideSubscriptionOnboardingApiFactory(
      Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SubscriptionOnboardingApi get() {
    return provideSubscriptionOnboardingApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionOnboardingApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideSubscriptionOnboardingApiFactory(restAdapterProvider);
  }

  public static SubscriptionOnboardingApi provideSubscriptionOnboardingApi(Retrofit restAdapter) {
    // Throws a NullPointerException when the module returns null, so a missing api fails at
    // creation rather than at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscriptionOnboardingApi(restAdapter));
  }
}
