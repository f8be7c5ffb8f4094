/*
 * Supplies the String key that enters NewAchievementDetailsViewModel into the set qualified as
 * HiltViewModelMap.KeySet. The factory holds no state, so create() returns one shared instance
 * instead of a new object.
 */
package org.velrebex.app.newachievement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewAchievementDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewAchievementDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(NewAchievementDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create(), so the singleton is built lazily and
   * without locking.
   */
  private static final class InstanceHolder {
    private static final NewAchievementDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAchievementDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
