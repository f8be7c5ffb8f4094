/*
 * Supplies the Boolean that registers ProfileDonationViewModel in the HiltViewModelMap key set,
 * delegating to the nested KeyModule.provide of ProfileDonationViewModel_HiltModules.
 */
package org.velrebex.app.newprofile.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ProfileDonationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileDonationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create always returns the single instance that the holder
    // class builds lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileDonationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileDonationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDonationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
