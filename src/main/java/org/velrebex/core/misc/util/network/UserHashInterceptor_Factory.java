/*
 * Makes UserHashInterceptor instances for Dagger, each built from the PreferencesManager that the
 * held provider returns; create wraps a provider, and newInstance takes a value already in hand.
 */
package org.velrebex.core.misc.util.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.data.PreferencesManager;

public final class UserHashInterceptor_Factory implements Factory<UserHashInterceptor> {
  private final Provider<PreferencesManager> sharedPreferencesProvider;

  public UserHashInterceptor_Factory(Provider<PreferencesManager> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserHashInterceptor get() {
    // The provider is read on every call, so each get returns a new interceptor rather than a
    // cached one.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserHashInterceptor_Factory create(
      Provider<PreferencesManager> sharedPreferencesProvider) {
    return new UserHashInterceptor_Factory(sharedPreferencesProvider);
  }

  public static UserHashInterceptor newInstance(PreferencesManager sharedPreferences) {
    return new UserHashInterceptor(sharedPreferences);
  }
}
