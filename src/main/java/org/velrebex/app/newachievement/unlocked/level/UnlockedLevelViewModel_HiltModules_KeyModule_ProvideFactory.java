/*
 * Supplies the String key under which UnlockedLevelViewModel is listed in Hilt's view-model key
 * set, per the qualifier on the class. get() delegates to provide(), which takes the value from
 * KeyModule.provide() and throws through checkNotNullFromProvides if it is null. create() returns
 * one shared factory.
 */
package org.velrebex.app.newachievement.unlocked.level;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnlockedLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnlockedLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnlockedLevelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder, so the shared instance is built only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final UnlockedLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockedLevelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
