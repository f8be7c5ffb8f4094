/*
 * Supplies an InputMethodManager to Dagger by resolving the Application through its provider and
 * handing it to SystemModule's provideInputMethodManager, with a null check on the result.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideInputMethodManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    // The Application is resolved at call time, and each call reaches the module method again,
    // since this class keeps no result.
    return provideInputMethodManager(applicationProvider.get());
  }

  public static SystemModule_ProvideInputMethodManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideInputMethodManagerFactory(applicationProvider);
  }

  public static InputMethodManager provideInputMethodManager(Application application) {
    // Throws a NullPointerException rather than let a null InputMethodManager be injected.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideInputMethodManager(application));
  }
}
