/*
 * Supplies a SubscriptionCheckoutView: get reads the current Fragment from its provider and passes
 * it to FragmentViewModule.INSTANCE.subscriptionCheckoutView, whose result is null-checked.
 */
package org.velrebex.app.config.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.subscription.checkout.SubscriptionCheckoutView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentViewModule_SubscriptionCheckoutViewFactory implements Factory<SubscriptionCheckoutView> {
  /**
   * This is the only state and is set once by the constructor, so the factory does not change
   * after construction.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_SubscriptionCheckoutViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubscriptionCheckoutView get() {
    // No result is cached, so two get calls ask the module twice and may return different views.
    return subscriptionCheckoutView(fragmentProvider.get());
  }

  public static FragmentViewModule_SubscriptionCheckoutViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_SubscriptionCheckoutViewFactory(fragmentProvider);
  }

  public static SubscriptionCheckoutView subscriptionCheckoutView(Fragment fragment) {
    // A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.subscriptionCheckoutView(fragment));
  }
}
