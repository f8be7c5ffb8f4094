/*
 * Supplies a CommunityFeaturedView by handing the Fragment from a provider to FragmentViewModule's
 * communityFeatured method.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.community2.featured.CommunityFeaturedView;

public final class FragmentViewModule_CommunityFeaturedFactory implements Factory<CommunityFeaturedView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_CommunityFeaturedFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityFeaturedView get() {
    // The fragment is fetched at call time and the module is called again on every get(), so
    // nothing is shared between calls here.
    return communityFeatured(fragmentProvider.get());
  }

  public static FragmentViewModule_CommunityFeaturedFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_CommunityFeaturedFactory(fragmentProvider);
  }

  public static CommunityFeaturedView communityFeatured(Fragment fragment) {
    // A null from communityFeatured surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.communityFeatured(fragment));
  }
}
