/*
 * Supplies VouchersApi. get() takes a Retrofit from its provider, and the NetworkModule singleton
 * builds the API from it.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.VouchersApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideVouchersApiFactory implements Factory<VouchersApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideVouchersApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public VouchersApi get() {
    // Each call re-resolves Retrofit and re-runs the module method, since this factory stores
    // nothing between calls.
    return provideVouchersApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideVouchersApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideVouchersApiFactory(restAdapterProvider);
  }

  public static VouchersApi provideVouchersApi(Retrofit restAdapter) {
    // A null from provideVouchersApi is turned into a NullPointerException instead of being
    // injected, so the failure appears at lookup.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVouchersApi(restAdapter));
  }
}
