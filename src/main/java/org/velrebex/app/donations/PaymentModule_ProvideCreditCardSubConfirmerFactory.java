/*
 * Supplies an ActivityResultListener to Dagger by taking a CreditCardSubscriptionConfirmer from
 * its provider and passing it to PaymentModule.INSTANCE.provideCreditCardSubConfirmer. get()
 * fetches the confirmer when it is called, not when the factory is built. The static
 * provideCreditCardSubConfirmer makes the module call and the null check, so callers that already
 * hold a confirmer can use it without a factory instance.
 */
package org.velrebex.app.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.config.ActivityResultListener;
import org.velrebex.app.payments.CreditCardSubscriptionConfirmer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_ProvideCreditCardSubConfirmerFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider;

  public PaymentModule_ProvideCreditCardSubConfirmerFactory(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    this.creditCardSubscriptionConfirmerProvider = creditCardSubscriptionConfirmerProvider;
  }

  @Override
  public ActivityResultListener get() {
    // The provider is asked again on every get(), so whether the confirmer is shared or new
    // depends on that provider's binding, not on this factory.
    return provideCreditCardSubConfirmer(creditCardSubscriptionConfirmerProvider.get());
  }

  public static PaymentModule_ProvideCreditCardSubConfirmerFactory create(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    return new PaymentModule_ProvideCreditCardSubConfirmerFactory(creditCardSubscriptionConfirmerProvider);
  }

  public static ActivityResultListener provideCreditCardSubConfirmer(
      CreditCardSubscriptionConfirmer creditCardSubscriptionConfirmer) {
    // checkNotNullFromProvides throws if the module method returns null, so a null listener never
    // reaches the dependency graph.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideCreditCardSubConfirmer(creditCardSubscriptionConfirmer));
  }
}
