/*
 * Builds PaymentMethodCoordinator objects from a PaymentMethodService and PaymentParameters.
 * create stores the two providers, and get resolves both and passes them through newInstance to
 * the constructor. The scope metadata records Hilt's ActivityScoped scope, which means one
 * coordinator per activity component. This class itself does not cache anything.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodCoordinator_Factory implements Factory<PaymentMethodCoordinator> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private PaymentMethodCoordinator_Factory(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentParametersProvider = paymentParametersProvider;
  }

  @Override
  public PaymentMethodCoordinator get() {
    // Each new coordinator takes whatever the two providers return at that moment, and nothing is
    // reused between calls here.
    return newInstance(paymentMethodServiceProvider.get(), paymentParametersProvider.get());
  }

  public static PaymentMethodCoordinator_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider) {
    return new PaymentMethodCoordinator_Factory(paymentMethodServiceProvider, paymentParametersProvider);
  }

  public static PaymentMethodCoordinator newInstance(PaymentMethodService paymentMethodService,
      PaymentParameters paymentParameters) {
    return new PaymentMethodCoordinator(paymentMethodService, paymentParameters);
  }
}
