/*
 * Supplies the String key that lists NewAchievementsViewModel in Hilt's view-model key set, as the
 * qualifier names. provide() reads KeyModule.provide(), and checkNotNullFromProvides throws if
 * that value is null; get() just calls provide().
 */
package org.velrebex.app.newachievements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewAchievementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out the one instance from InstanceHolder, created lazily on first use.
   */
  public static NewAchievementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewAchievementsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewAchievementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAchievementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
