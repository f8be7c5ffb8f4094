/*
 * Builds CreditCardPaymentConfirmer objects tied to a PaymentActivity and a cache of AppConfig
 * values. The constructor and create only store the two providers. get resolves both when called
 * and forwards them to newInstance, which runs the confirmer constructor. The recorded activity
 * scope links this binding to the activity's lifetime, and the empty qualifier metadata shows that
 * no qualifiers are involved.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.config.AppConfig;
import org.velrebex.app.cache.Cache;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardPaymentConfirmer_Factory implements Factory<CreditCardPaymentConfirmer> {
  private final Provider<PaymentActivity> activityProvider;

  private final Provider<Cache<AppConfig>> configCacheProvider;

  public CreditCardPaymentConfirmer_Factory(Provider<PaymentActivity> activityProvider,
      Provider<Cache<AppConfig>> configCacheProvider) {
    this.activityProvider = activityProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public CreditCardPaymentConfirmer get() {
    // The activity is passed first and the cache second, matching the constructor's parameter
    // order; both are fetched anew on each call.
    return newInstance(activityProvider.get(), configCacheProvider.get());
  }

  public static CreditCardPaymentConfirmer_Factory create(
      Provider<PaymentActivity> activityProvider,
      Provider<Cache<AppConfig>> configCacheProvider) {
    return new CreditCardPaymentConfirmer_Factory(activityProvider, configCacheProvider);
  }

  public static CreditCardPaymentConfirmer newInstance(PaymentActivity activity,
      Cache<AppConfig> configCache) {
    return new CreditCardPaymentConfirmer(activity, configCache);
  }
}
