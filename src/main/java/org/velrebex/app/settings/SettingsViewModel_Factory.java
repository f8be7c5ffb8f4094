/*
 * Creates SettingsViewModel instances for Dagger from providers of the user manager, a
 * SignOutService and a coroutine dispatcher. create stores the three providers, and each get
 * resolves them afresh and passes the results through newInstance to the constructor. Each call
 * therefore yields a new view model.
 */
package org.velrebex.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the SignOutService that the view model gets as its second constructor argument; the
   * general name serviceProvider refers only to this service.
   */
  private final Provider<SignOutService> serviceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private SettingsViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<SignOutService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.serviceProvider = serviceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(userManagerProvider.get(), serviceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SignOutService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SettingsViewModel_Factory(userManagerProvider, serviceProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without providers;
   * get uses it the same way.
   */
  public static SettingsViewModel newInstance(UserManager userManager, SignOutService service,
      CoroutineDispatcher coroutineDispatcher) {
    return new SettingsViewModel(userManager, service, coroutineDispatcher);
  }
}
