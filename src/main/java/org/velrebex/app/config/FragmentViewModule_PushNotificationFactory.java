/*
 * Supplies a PushNotificationView for injection by taking a Fragment from a provider and passing
 * it to FragmentViewModule.INSTANCE.pushNotification. get() does this lookup each time it is
 * called. Callers that already hold a Fragment can use the static pushNotification and skip the
 * provider.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.settings.pushnotifications.PushNotificationView;

public final class FragmentViewModule_PushNotificationFactory implements Factory<PushNotificationView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_PushNotificationFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PushNotificationView get() {
    return pushNotification(fragmentProvider.get());
  }

  public static FragmentViewModule_PushNotificationFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_PushNotificationFactory(fragmentProvider);
  }

  public static PushNotificationView pushNotification(Fragment fragment) {
    // If the module returns null, this throws a NullPointerException, so callers never receive a
    // null view.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.pushNotification(fragment));
  }
}
