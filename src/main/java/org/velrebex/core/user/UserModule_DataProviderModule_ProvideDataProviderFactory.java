/*
 * Supplies the DataProvider binding by delegating to the shared
 * UserModule.DataProviderModule.INSTANCE. That module is handed both an AndroidDataProvider and a
 * DebugDataProvider, and it alone decides what comes back. get resolves both inputs on every call
 * before delegating, even though only the module's result is returned.
 */
package org.velrebex.core.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.misc.DebugDataProvider;
import org.velrebex.core.misc.util.AndroidDataProvider;
import org.velrebex.core.misc.util.DataProvider;

public final class UserModule_DataProviderModule_ProvideDataProviderFactory implements Factory<DataProvider> {
  private final Provider<AndroidDataProvider> dataProvider;

  private final Provider<DebugDataProvider> debugDataProvider;

  public UserModule_DataProviderModule_ProvideDataProviderFactory(
      Provider<AndroidDataProvider> dataProvider, Provider<DebugDataProvider> debugDataProvider) {
    this.dataProvider = dataProvider;
    this.debugDataProvider = debugDataProvider;
  }

  @Override
  public DataProvider get() {
    return provideDataProvider(dataProvider.get(), debugDataProvider.get());
  }

  public static UserModule_DataProviderModule_ProvideDataProviderFactory create(
      Provider<AndroidDataProvider> dataProvider, Provider<DebugDataProvider> debugDataProvider) {
    return new UserModule_DataProviderModule_ProvideDataProviderFactory(dataProvider, debugDataProvider);
  }

  public static DataProvider provideDataProvider(AndroidDataProvider dataProvider,
      DebugDataProvider debugDataProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields a null DataProvider.
    return Preconditions.checkNotNullFromProvides(UserModule.DataProviderModule.INSTANCE.provideDataProvider(dataProvider, debugDataProvider));
  }
}
