/*
 * Supplies a CreditCardView by passing the Fragment from a provider to FragmentViewModule's
 * cardInput method, rejecting a null result.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.payments.addmethod.creditcard.CreditCardView;

public final class FragmentViewModule_CardInputFactory implements Factory<CreditCardView> {
  /**
   * Kept as a provider so the Fragment is looked up only when get() runs, not when the factory is
   * built, and looked up again on every call.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_CardInputFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditCardView get() {
    return cardInput(fragmentProvider.get());
  }

  public static FragmentViewModule_CardInputFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_CardInputFactory(fragmentProvider);
  }

  public static CreditCardView cardInput(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.cardInput(fragment));
  }
}
