/*
 * Supplies a MockConfigurationManager by fetching an API manager from its provider and passing it
 * to ManagersModule.provideMockConfigurationManager. It does this again on each get() and throws a
 * NullPointerException if the result is null.
 */
package org.velrebex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.api.IApiManager;
import org.velrebex.app.configuration.mock.MockConfigurationManager;

public final class ManagersModule_ProvideMockConfigurationManagerFactory implements Factory<MockConfigurationManager> {
  private final ManagersModule module;

  /**
   * The module method asks for the "mockApiManager" binding, so the provider passed in here must
   * deliver that one.
   */
  private final Provider<IApiManager> apiManagerProvider;

  public ManagersModule_ProvideMockConfigurationManagerFactory(
      ManagersModule module, Provider<IApiManager> apiManagerProvider) {
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public MockConfigurationManager get() {
    return Preconditions.checkNotNull(
        module.provideMockConfigurationManager(apiManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor.
   */
  public static Factory<MockConfigurationManager> create(
      ManagersModule module, Provider<IApiManager> apiManagerProvider) {
    return new ManagersModule_ProvideMockConfigurationManagerFactory(module, apiManagerProvider);
  }
}
