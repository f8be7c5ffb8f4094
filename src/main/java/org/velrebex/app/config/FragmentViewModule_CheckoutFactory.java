/*
 * Supplies a DonationCheckoutView by passing the Fragment from a provider to FragmentViewModule's
 * checkout method.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.donations.checkout.DonationCheckoutView;

public final class FragmentViewModule_CheckoutFactory implements Factory<DonationCheckoutView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_CheckoutFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DonationCheckoutView get() {
    // Each call resolves the fragment anew and repeats the module call, with no caching in this
    // class.
    return checkout(fragmentProvider.get());
  }

  public static FragmentViewModule_CheckoutFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_CheckoutFactory(fragmentProvider);
  }

  public static DonationCheckoutView checkout(Fragment fragment) {
    // Static so a caller already holding the Fragment can skip the factory; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.checkout(fragment));
  }
}
