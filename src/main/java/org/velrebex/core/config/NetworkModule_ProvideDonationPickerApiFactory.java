/*
 * Produces DonationPickerApi instances on demand: each get() resolves the stored Retrofit provider
 * and passes the result through the static provideDonationPickerApi to NetworkModule.INSTANCE.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.DonationPickerApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDonationPickerApiFactory implements Factory<DonationPickerApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideDonationPickerApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public DonationPickerApi get() {
    return provideDonationPickerApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideDonationPickerApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideDonationPickerApiFactory(restAdapterProvider);
  }

  /**
   * Because this method is static, the API can be built from an existing Retrofit without a
   * factory instance. The null check turns a null module result into a NullPointerException.
   */
  public static DonationPickerApi provideDonationPickerApi(Retrofit restAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDonationPickerApi(restAdapter));
  }
}
