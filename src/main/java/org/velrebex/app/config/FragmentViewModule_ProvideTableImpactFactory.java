/*
 * Supplies TableImpactView objects for a fragment scope: get fetches the Fragment from the stored
 * provider and forwards it to FragmentViewModule.INSTANCE.provideTableImpact.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.impact.TableImpactView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentViewModule_ProvideTableImpactFactory implements Factory<TableImpactView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ProvideTableImpactFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TableImpactView get() {
    return provideTableImpact(fragmentProvider.get());
  }

  public static FragmentViewModule_ProvideTableImpactFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ProvideTableImpactFactory(fragmentProvider);
  }

  // Shared by get and direct callers. checkNotNullFromProvides rejects a null view with
  // NullPointerException, and nothing is cached between calls.
  public static TableImpactView provideTableImpact(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.provideTableImpact(fragment));
  }
}
