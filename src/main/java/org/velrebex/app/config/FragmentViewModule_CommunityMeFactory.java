/*
 * Supplies a CommunityPersonalView, built by FragmentViewModule's communityMe method from the
 * Fragment that the provider yields.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.community2.personal.CommunityPersonalView;

public final class FragmentViewModule_CommunityMeFactory implements Factory<CommunityPersonalView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_CommunityMeFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityPersonalView get() {
    return communityMe(fragmentProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is only stored, so creation does not touch the
   * Fragment.
   */
  public static FragmentViewModule_CommunityMeFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_CommunityMeFactory(fragmentProvider);
  }

  public static CommunityPersonalView communityMe(Fragment fragment) {
    // A null from communityMe is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.communityMe(fragment));
  }
}
