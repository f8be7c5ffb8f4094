/*
 * Produces a ThankYouView from a Fragment. get() resolves the Fragment provider on each call and
 * passes the result to FragmentViewModule.INSTANCE.thankYouView through the static thankYouView.
 * Callers that already hold a Fragment can call thankYouView directly.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.thankyou.ThankYouView;

public final class FragmentViewModule_ThankYouViewFactory implements Factory<ThankYouView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ThankYouViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ThankYouView get() {
    return thankYouView(fragmentProvider.get());
  }

  public static FragmentViewModule_ThankYouViewFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ThankYouViewFactory(fragmentProvider);
  }

  public static ThankYouView thankYouView(Fragment fragment) {
    // A null view from the module stops here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.thankYouView(fragment));
  }
}
