/*
 * Supplies PaymentTypePresenter objects to the injection graph from six Providers, which get
 * resolves into a view, a payment method service, a user manager, payment parameters, a dispatcher
 * provider and a coroutine context. Creation goes through newInstance, so code that already holds
 * the six values can build a presenter the same way without providers. create and the public
 * constructor are equivalent ways to build the factory, and both only store the providers.
 */
package org.velrebex.app.payments.addmethod.typepicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.payments.PaymentMethodService;
import org.velrebex.app.payments.PaymentParameters;
import org.velrebex.app.user.UserManager;

/**
 * The FragmentScoped metadata tells Hilt to keep one presenter per fragment component. The factory
 * itself caches nothing, so that reuse comes from the component wrapping it, and calling get
 * directly still makes a new presenter each time.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentTypePresenter_Factory implements Factory<PaymentTypePresenter> {
  private final Provider<PaymentTypeView> viewProvider;

  private final Provider<PaymentMethodService> serviceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PaymentTypePresenter_Factory(Provider<PaymentTypeView> viewProvider,
      Provider<PaymentMethodService> serviceProvider, Provider<UserManager> userManagerProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.userManagerProvider = userManagerProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PaymentTypePresenter get() {
    // Every provider is read on every call, in the order of the presenter constructor: the view
    // first and the coroutine context last. An exception from one provider skips the rest.
    return newInstance(viewProvider.get(), serviceProvider.get(), userManagerProvider.get(), paymentParametersProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static PaymentTypePresenter_Factory create(Provider<PaymentTypeView> viewProvider,
      Provider<PaymentMethodService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PaymentTypePresenter_Factory(viewProvider, serviceProvider, userManagerProvider, paymentParametersProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static PaymentTypePresenter newInstance(PaymentTypeView view,
      PaymentMethodService service, UserManager userManager,
      PaymentParameters paymentParameters, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new PaymentTypePresenter(view, service, userManager, paymentParameters, dispatcherProvider, coroutineContext);
  }
}
