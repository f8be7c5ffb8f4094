/*
 * Supplies the PaymentsClient by handing the Application and an integer wallet environment, both
 * taken from providers, to SystemModule.INSTANCE. get() resolves both providers on every call and
 * keeps nothing, so any reuse of one client depends on how this factory is scoped.
 */
package org.velrebex.core.config;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideGooglePaymentClientFactory implements Factory<PaymentsClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<Integer> walletEnvironmentProvider;

  public SystemModule_ProvideGooglePaymentClientFactory(
      Provider<Application> applicationProvider, Provider<Integer> walletEnvironmentProvider) {
    this.applicationProvider = applicationProvider;
    this.walletEnvironmentProvider = walletEnvironmentProvider;
  }

  @Override
  public PaymentsClient get() {
    // The Integer from walletEnvironmentProvider is unboxed into the int parameter, so a null from
    // that provider throws NullPointerException here before the module is reached.
    return provideGooglePaymentClient(applicationProvider.get(), walletEnvironmentProvider.get());
  }

  public static SystemModule_ProvideGooglePaymentClientFactory create(
      Provider<Application> applicationProvider, Provider<Integer> walletEnvironmentProvider) {
    return new SystemModule_ProvideGooglePaymentClientFactory(
        applicationProvider, walletEnvironmentProvider);
  }

  public static PaymentsClient provideGooglePaymentClient(
      Application application, int walletEnvironment) {
    // checkNotNullFromProvides throws if the module method returns null, so no null PaymentsClient
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(
        SystemModule.INSTANCE.provideGooglePaymentClient(application, walletEnvironment));
  }
}
