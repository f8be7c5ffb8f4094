package org.velrebex.app.thankyou;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * The metadata marks this presenter as fragment-scoped, yet this class holds no instance. Each
 * get() builds a new ThankYouPresenter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThankYouPresenter_Factory implements Factory<ThankYouPresenter> {
  private final Provider<ThankYouView> viewProvider;

  private final Provider<ThankYouService> serviceProvider;

  // This field is named dispatchProvider rather than dispatcherProvider. It feeds the presenter's
  // third constructor argument.
  private final Provider<DispatcherProvider> dispatchProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ThankYouPresenter_Factory(Provider<ThankYouView> viewProvider,
      Provider<ThankYouService> serviceProvider, Provider<DispatcherProvider> dispatchProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatchProvider = dispatchProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ThankYouPresenter get() {
    // The providers are called in the order view, service, dispatcher, context, which matches the
    // constructor parameters.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatchProvider.get(), coroutineContextProvider.get());
  }

  public static ThankYouPresenter_Factory create(Provider<ThankYouView> viewProvider,
      Provider<ThankYouService> serviceProvider, Provider<DispatcherProvider> dispatchProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ThankYouPresenter_Factory(viewProvider, serviceProvider, dispatchProvider, coroutineContextProvider);
  }

  public static ThankYouPresenter newInstance(ThankYouView view, ThankYouService service,
      DispatcherProvider dispatchProvider, CoroutineContext coroutineContext) {
    return new ThankYouPresenter(view, service, dispatchProvider, coroutineContext);
  }
}
