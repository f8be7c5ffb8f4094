/*
 * Supplies an ActivityResultListener built from a CreditCardCreator. get() takes the creator from
 * its provider and passes it to PaymentModule.INSTANCE.provideCreditCardCreator. This factory adds
 * only the provider lookup and a null check on the module's result.
 */
package org.velrebex.app.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.config.ActivityResultListener;
import org.velrebex.app.payments.CreditCardCreator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_ProvideCreditCardCreatorFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardCreator> creditCardCreatorProvider;

  public PaymentModule_ProvideCreditCardCreatorFactory(
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    this.creditCardCreatorProvider = creditCardCreatorProvider;
  }

  @Override
  public ActivityResultListener get() {
    // The module method runs again on every get(), with whatever creator the provider returns at
    // that moment.
    return provideCreditCardCreator(creditCardCreatorProvider.get());
  }

  public static PaymentModule_ProvideCreditCardCreatorFactory create(
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    return new PaymentModule_ProvideCreditCardCreatorFactory(creditCardCreatorProvider);
  }

  public static ActivityResultListener provideCreditCardCreator(
      CreditCardCreator creditCardCreator) {
    // A null return from the module method becomes a NullPointerException here, at the moment of
    // injection.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideCreditCardCreator(creditCardCreator));
  }
}
