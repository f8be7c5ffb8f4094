/*
 * Entry point installed in the activity component, whose one method fills an
 * UnlockedLevelActivity's injected members; Hilt_UnlockedLevelActivity reaches it by casting its
 * component to this type.
 */
package org.velrebex.app.newachievement.unlocked.level;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockedLevelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnlockedLevelActivity_GeneratedInjector {
  void injectUnlockedLevelActivity(UnlockedLevelActivity unlockedLevelActivity);
}
