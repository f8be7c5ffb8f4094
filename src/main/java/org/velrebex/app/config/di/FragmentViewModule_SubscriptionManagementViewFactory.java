/*
 * Builds the SubscriptionManagementView binding: get obtains the Fragment from the held provider,
 * delegates to FragmentViewModule.INSTANCE.subscriptionManagementView, and null-checks the result.
 */
package org.velrebex.app.config.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.subscriptionmanagement.SubscriptionManagementView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentViewModule_SubscriptionManagementViewFactory implements Factory<SubscriptionManagementView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_SubscriptionManagementViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubscriptionManagementView get() {
    return subscriptionManagementView(fragmentProvider.get());
  }

  public static FragmentViewModule_SubscriptionManagementViewFactory create(
      Provider<Fragment> fragmentProvider) {
    // Each create call makes a new factory, because every instance carries its own provider and
    // cannot be shared like the no-argument TranslationHandler factory.
    return new FragmentViewModule_SubscriptionManagementViewFactory(fragmentProvider);
  }

  public static SubscriptionManagementView subscriptionManagementView(Fragment fragment) {
    // A null from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.subscriptionManagementView(fragment));
  }
}
