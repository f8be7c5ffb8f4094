/*
 * Declares an entry point in the fragment component whose single method fills in the injected
 * members of a given ProfileImpactFragment.
 */
package org.velrebex.app.newprofile.impact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ProfileImpactFragment.class
)
@GeneratedEntryPoint
public interface ProfileImpactFragment_GeneratedInjector {
  void injectProfileImpactFragment(ProfileImpactFragment profileImpactFragment);
}
