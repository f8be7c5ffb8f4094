/*
 * Adapts a CreditCardCreator into an ActivityResultListener binding. get asks the creator provider
 * for an instance on every call and passes it through DonationSelectionModule.INSTANCE.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.CreditCardCreator;

public final class DonationSelectionModule_ProvideCreditCardCreatorFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardCreator> creditCardCreatorProvider;

  public DonationSelectionModule_ProvideCreditCardCreatorFactory(
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    this.creditCardCreatorProvider = creditCardCreatorProvider;
  }

  @Override
  public ActivityResultListener get() {
    return provideCreditCardCreator(creditCardCreatorProvider.get());
  }

  public static DonationSelectionModule_ProvideCreditCardCreatorFactory create(
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    return new DonationSelectionModule_ProvideCreditCardCreatorFactory(creditCardCreatorProvider);
  }

  /**
   * Usable without a factory instance. A null result from the module method raises a
   * NullPointerException through checkNotNullFromProvides instead of being returned.
   */
  public static ActivityResultListener provideCreditCardCreator(
      CreditCardCreator creditCardCreator) {
    return Preconditions.checkNotNullFromProvides(DonationSelectionModule.INSTANCE.provideCreditCardCreator(creditCardCreator));
  }
}
