/*
 * Turns a Retrofit obtained from a provider into a UserAccountApi through NetworkModule's
 * provideUserAccountApi, for injection through Dagger's Factory interface.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.UserAccountApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserAccountApiFactory implements Factory<UserAccountApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideUserAccountApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public UserAccountApi get() {
    // The Retrofit is resolved at call time rather than at construction, and the module call is
    // repeated on each request.
    return provideUserAccountApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideUserAccountApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideUserAccountApiFactory(restAdapterProvider);
  }

  public static UserAccountApi provideUserAccountApi(Retrofit restAdapter) {
    // A null returned by the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserAccountApi(restAdapter));
  }
}
