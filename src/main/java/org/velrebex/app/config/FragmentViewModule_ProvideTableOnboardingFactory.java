/*
 * Produces TableOnboardingView instances; each get call asks the provider for the current Fragment
 * and delegates creation to FragmentViewModule.INSTANCE.provideTableOnboarding.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.table.onboarding.TableOnboardingView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentViewModule_ProvideTableOnboardingFactory implements Factory<TableOnboardingView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ProvideTableOnboardingFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TableOnboardingView get() {
    return provideTableOnboarding(fragmentProvider.get());
  }

  public static FragmentViewModule_ProvideTableOnboardingFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ProvideTableOnboardingFactory(fragmentProvider);
  }

  // Static path that bypasses the provider. If the module method returns null, a
  // NullPointerException is thrown instead of handing out a null onboarding view.
  public static TableOnboardingView provideTableOnboarding(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.provideTableOnboarding(fragment));
  }
}
