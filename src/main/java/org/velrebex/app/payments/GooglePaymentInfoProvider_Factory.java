/*
 * Builds GooglePaymentInfoProvider objects for Dagger from a PaymentsClient and a
 * PreferencesManager. create wraps two providers into a factory, whose get pulls fresh values from
 * both and passes them to newInstance. The Singleton scope metadata only records the scope, since
 * get itself builds a new object on every call.
 */
package org.velrebex.app.payments;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.data.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GooglePaymentInfoProvider_Factory implements Factory<GooglePaymentInfoProvider> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public GooglePaymentInfoProvider_Factory(Provider<PaymentsClient> paymentsClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public GooglePaymentInfoProvider get() {
    // Both providers are queried on each call in argument order, and the factory holds no cached
    // result.
    return newInstance(paymentsClientProvider.get(), preferencesManagerProvider.get());
  }

  public static GooglePaymentInfoProvider_Factory create(
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new GooglePaymentInfoProvider_Factory(paymentsClientProvider, preferencesManagerProvider);
  }

  public static GooglePaymentInfoProvider newInstance(PaymentsClient paymentsClient,
      PreferencesManager preferencesManager) {
    return new GooglePaymentInfoProvider(paymentsClient, preferencesManager);
  }
}
