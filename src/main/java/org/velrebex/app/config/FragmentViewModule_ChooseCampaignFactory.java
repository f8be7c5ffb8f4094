/*
 * Supplies a ChooseCampaignView from the Fragment that the provider yields, through
 * FragmentViewModule's chooseCampaign method.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignView;

public final class FragmentViewModule_ChooseCampaignFactory implements Factory<ChooseCampaignView> {
  /**
   * Holding the provider, not the Fragment, leaves the fragment lookup until a view is actually
   * requested.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ChooseCampaignFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChooseCampaignView get() {
    return chooseCampaign(fragmentProvider.get());
  }

  public static FragmentViewModule_ChooseCampaignFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ChooseCampaignFactory(fragmentProvider);
  }

  public static ChooseCampaignView chooseCampaign(Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if chooseCampaign returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.chooseCampaign(fragment));
  }
}
