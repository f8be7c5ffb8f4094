/*
 * Fills a CommunityFragment's featureToggleService field from a single provider. The constructor
 * and create only store that provider, and no service is fetched until injectMembers runs.
 */
package org.velrebex.app.community2;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.data.FeatureToggleService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public CommunityFragment_MembersInjector(
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new CommunityFragment_MembersInjector(featureToggleServiceProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
  }

  // Usable without a provider: it writes the given service straight into the fragment's field and
  // passes on a null argument unchanged.
  public static void injectFeatureToggleService(CommunityFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
