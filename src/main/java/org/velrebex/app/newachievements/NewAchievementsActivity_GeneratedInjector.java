/*
 * Entry point installed in the activity component; Hilt_NewAchievementsActivity casts its
 * component to this interface and calls its single method to fill a NewAchievementsActivity's
 * injected members.
 */
package org.velrebex.app.newachievements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewAchievementsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewAchievementsActivity_GeneratedInjector {
  void injectNewAchievementsActivity(NewAchievementsActivity newAchievementsActivity);
}
