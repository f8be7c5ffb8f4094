/*
 * Turns a CreditCardCreator into the ActivityResultListener returned by
 * DonationPickerModule.provideCreditCardCreator. get fetches a creator from the held provider on
 * every call and routes it through the static provideCreditCardCreator, which can also be called
 * directly with an existing creator.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.CreditCardCreator;

public final class DonationPickerModule_ProvideCreditCardCreatorFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardCreator> creditCardCreatorProvider;

  public DonationPickerModule_ProvideCreditCardCreatorFactory(
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    this.creditCardCreatorProvider = creditCardCreatorProvider;
  }

  @Override
  public ActivityResultListener get() {
    // A fresh lookup happens on each call; whether the same creator comes back depends on the
    // provider.
    return provideCreditCardCreator(creditCardCreatorProvider.get());
  }

  public static DonationPickerModule_ProvideCreditCardCreatorFactory create(
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    return new DonationPickerModule_ProvideCreditCardCreatorFactory(creditCardCreatorProvider);
  }

  public static ActivityResultListener provideCreditCardCreator(CreditCardCreator creditCardCreator) {
    // A null from the module method ends in a NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(DonationPickerModule.INSTANCE.provideCreditCardCreator(creditCardCreator));
  }
}
