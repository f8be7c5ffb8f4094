/*
 * Declares an entry point in the fragment component whose single method fills in the injected
 * members of a given ProfileDonationFragment.
 */
package org.velrebex.app.newprofile.donations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ProfileDonationFragment.class
)
@GeneratedEntryPoint
public interface ProfileDonationFragment_GeneratedInjector {
  void injectProfileDonationFragment(ProfileDonationFragment profileDonationFragment);
}
