/*
 * Supplies an UnlockedAchievementView built from a Fragment rather than an Activity. get()
 * resolves the Fragment from its Provider, FragmentViewModule.INSTANCE builds the view, and the
 * result is null-checked before it is returned.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.newachievement.unlocked.UnlockedAchievementView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_ProvideUnlockedAchievementFactory implements Factory<UnlockedAchievementView> {
  /**
   * The Fragment is fetched on each get(), so this factory holds no Fragment field of its own
   * between calls.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ProvideUnlockedAchievementFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UnlockedAchievementView get() {
    return provideUnlockedAchievement(fragmentProvider.get());
  }

  public static FragmentViewModule_ProvideUnlockedAchievementFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ProvideUnlockedAchievementFactory(fragmentProvider);
  }

  /**
   * Usable without a Provider when a Fragment is already available; throws NullPointerException if
   * FragmentViewModule returns null.
   */
  public static UnlockedAchievementView provideUnlockedAchievement(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.provideUnlockedAchievement(fragment));
  }
}
