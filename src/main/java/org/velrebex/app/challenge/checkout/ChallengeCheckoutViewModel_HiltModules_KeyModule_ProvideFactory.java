/*
 * Offers, as a Dagger Factory of Boolean, the value from the view model's KeyModule.provide,
 * qualified for Hilt's view model key set; create hands out one shared instance.
 */
package org.velrebex.app.challenge.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into a Boolean on each call.
    return provide();
  }

  public static ChallengeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first touches it, and the
   * JVM initializes the holder only once.
   */
  private static final class InstanceHolder {
    private static final ChallengeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
