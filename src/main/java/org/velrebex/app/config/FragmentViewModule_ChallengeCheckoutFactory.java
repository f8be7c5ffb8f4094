/*
 * Supplies a ChallengeCheckoutView built by FragmentViewModule's challengeCheckout from the
 * Fragment that the provider yields.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.challenge.checkout.ChallengeCheckoutView;

public final class FragmentViewModule_ChallengeCheckoutFactory implements Factory<ChallengeCheckoutView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ChallengeCheckoutFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChallengeCheckoutView get() {
    // No result is cached, so two get() calls mean two fragment lookups and two module calls.
    return challengeCheckout(fragmentProvider.get());
  }

  public static FragmentViewModule_ChallengeCheckoutFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ChallengeCheckoutFactory(fragmentProvider);
  }

  public static ChallengeCheckoutView challengeCheckout(Fragment fragment) {
    // A null return from challengeCheckout becomes a NullPointerException here, before it can
    // reach the injected site.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.challengeCheckout(fragment));
  }
}
