/*
 * Provides a SubscriptionDebugView by forwarding the Fragment from its provider to
 * FragmentViewModule.INSTANCE.subscriptionDebugView each time get is called.
 */
package org.velrebex.app.config.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.subscription.debug.SubscriptionDebugView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentViewModule_SubscriptionDebugViewFactory implements Factory<SubscriptionDebugView> {
  /**
   * Kept as a provider so the Fragment is looked up lazily, when get runs, rather than when the
   * factory is built.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_SubscriptionDebugViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubscriptionDebugView get() {
    return subscriptionDebugView(fragmentProvider.get());
  }

  public static FragmentViewModule_SubscriptionDebugViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_SubscriptionDebugViewFactory(fragmentProvider);
  }

  public static SubscriptionDebugView subscriptionDebugView(Fragment fragment) {
    // Throws a NullPointerException when the module method returns null, so a null view is never
    // injected.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.subscriptionDebugView(fragment));
  }
}
