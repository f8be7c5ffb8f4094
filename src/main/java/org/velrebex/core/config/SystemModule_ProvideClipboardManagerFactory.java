/*
 * Hands out a ClipboardManager for Dagger: the Application from the stored provider goes to
 * SystemModule.INSTANCE.provideClipboardManager, and the result must not be null.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  /**
   * Held as a provider so the Application is looked up only when get() runs, not when the factory
   * is built.
   */
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideClipboardManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(applicationProvider.get());
  }

  public static SystemModule_ProvideClipboardManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideClipboardManagerFactory(applicationProvider);
  }

  public static ClipboardManager provideClipboardManager(Application application) {
    // Can be called directly with an Application; throws a NullPointerException if the module
    // yields null.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideClipboardManager(application));
  }
}
