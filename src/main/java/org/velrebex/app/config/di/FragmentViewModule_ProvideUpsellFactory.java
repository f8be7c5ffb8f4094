/*
 * Provides an UpsellView built by FragmentViewModule.INSTANCE.provideUpsell from the Fragment that
 * its provider yields on each get call.
 */
package org.velrebex.app.config.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.subscription.upsell.UpsellView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentViewModule_ProvideUpsellFactory implements Factory<UpsellView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ProvideUpsellFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpsellView get() {
    // Delegates to the static method, so the instance path and the static path share one null
    // check.
    return provideUpsell(fragmentProvider.get());
  }

  public static FragmentViewModule_ProvideUpsellFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ProvideUpsellFactory(fragmentProvider);
  }

  public static UpsellView provideUpsell(Fragment fragment) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.provideUpsell(fragment));
  }
}
