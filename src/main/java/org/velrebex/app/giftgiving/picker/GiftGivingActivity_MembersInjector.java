/*
 * Assigns a GiftGivingActivity's activityResultListeners field from a stored Provider of
 * ActivityResultListener sets, under Dagger's MembersInjector contract. injectMembers fetches the
 * set and passes it to a static setter, which callers can also use directly.
 */
package org.velrebex.app.giftgiving.picker;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;

public final class GiftGivingActivity_MembersInjector implements MembersInjector<GiftGivingActivity> {
  private final Provider<Set<ActivityResultListener>> activityResultListenersProvider;

  public GiftGivingActivity_MembersInjector(
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    this.activityResultListenersProvider = activityResultListenersProvider;
  }

  public static MembersInjector<GiftGivingActivity> create(
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    return new GiftGivingActivity_MembersInjector(activityResultListenersProvider);
  }

  @Override
  public void injectMembers(GiftGivingActivity instance) {
    // get() runs on each injectMembers call, so whether activities share one set or get fresh ones
    // depends on the provider's scope.
    injectActivityResultListeners(instance, activityResultListenersProvider.get());
  }

  public static void injectActivityResultListeners(GiftGivingActivity instance,
      Set<ActivityResultListener> activityResultListeners) {
    instance.activityResultListeners = activityResultListeners;
  }
}
