/*
 * Builds a PaymentsClient from the Application and an integer wallet environment by calling
 * AppModule.InnerAppModule.INSTANCE.provideGooglePaymentClient. get resolves both providers on
 * every call and passes the values to the static provideGooglePaymentClient helper. The class
 * metadata records the javax.inject.Named qualifier.
 */
package org.velrebex.app.config;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_InnerAppModule_ProvideGooglePaymentClientFactory implements Factory<PaymentsClient> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds a boxed Integer that get unboxes into the int parameter, so a null from this provider
   * throws NullPointerException before the module method runs.
   */
  private final Provider<Integer> walletEnvironmentProvider;

  public AppModule_InnerAppModule_ProvideGooglePaymentClientFactory(
      Provider<Application> applicationProvider,
      Provider<Integer> walletEnvironmentProvider) {
    this.applicationProvider = applicationProvider;
    this.walletEnvironmentProvider = walletEnvironmentProvider;
  }

  @Override
  public PaymentsClient get() {
    return provideGooglePaymentClient(applicationProvider.get(), walletEnvironmentProvider.get());
  }

  public static AppModule_InnerAppModule_ProvideGooglePaymentClientFactory create(
      Provider<Application> applicationProvider,
      Provider<Integer> walletEnvironmentProvider) {
    return new AppModule_InnerAppModule_ProvideGooglePaymentClientFactory(applicationProvider, walletEnvironmentProvider);
  }

  public static PaymentsClient provideGooglePaymentClient(Application application,
      int walletEnvironment) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.InnerAppModule.INSTANCE.provideGooglePaymentClient(application, walletEnvironment));
  }
}
