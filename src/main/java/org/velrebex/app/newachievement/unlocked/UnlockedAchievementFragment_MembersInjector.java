/*
 * Assigns a Counter to the counter field of an UnlockedAchievementFragment after the fragment has
 * been created. injectMembers gets the Counter from its provider and passes it to the static
 * injectCounter, which writes the field directly.
 */
package org.velrebex.app.newachievement.unlocked;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.utils.counter.Counter;

@DaggerGenerated
@QualifierMetadata
public final class UnlockedAchievementFragment_MembersInjector implements MembersInjector<UnlockedAchievementFragment> {
  private final Provider<Counter> counterProvider;

  public UnlockedAchievementFragment_MembersInjector(Provider<Counter> counterProvider) {
    this.counterProvider = counterProvider;
  }

  public static MembersInjector<UnlockedAchievementFragment> create(
      Provider<Counter> counterProvider) {
    return new UnlockedAchievementFragment_MembersInjector(counterProvider);
  }

  @Override
  public void injectMembers(UnlockedAchievementFragment instance) {
    injectCounter(instance, counterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.newachievement.unlocked.UnlockedAchievementFragment.counter")
  public static void injectCounter(UnlockedAchievementFragment instance, Counter counter) {
    // The field is written from outside its class, so counter needs at least package visibility in
    // UnlockedAchievementFragment.
    instance.counter = counter;
  }
}
