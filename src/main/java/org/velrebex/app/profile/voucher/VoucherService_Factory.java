/*
 * Builds VoucherService objects for Dagger: the factory keeps a provider of the API client and, on
 * each get(), pulls a client from it and hands it to the service constructor through newInstance.
 */
package org.velrebex.app.profile.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.vouchers.VouchersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherService_Factory implements Factory<VoucherService> {
  // Not null-checked here; a null provider only fails, with a NullPointerException, once get()
  // runs.
  private final Provider<VouchersApi> apiProvider;

  public VoucherService_Factory(Provider<VouchersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VoucherService get() {
    return newInstance(apiProvider.get());
  }

  public static VoucherService_Factory create(Provider<VouchersApi> apiProvider) {
    return new VoucherService_Factory(apiProvider);
  }

  public static VoucherService newInstance(VouchersApi api) {
    return new VoucherService(api);
  }
}
