/*
 * Fills the injectable fields of an existing SubscriptionSelectionActivity from five stored
 * providers. injectMembers first sets the experiments manager through
 * BaseActivity_MembersInjector, because that field belongs to the base activity. It then sets the
 * presenter, the two payment error handlers and the set of activity result listeners through this
 * class's own static setters. Each setter is a plain field write and can also be used alone with a
 * ready-made value.
 */
package org.velrebex.app.subscription;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.app.payments.paymenterror.GeneralErrorHandler;
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler;
import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.experiment.ExperimentsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionSelectionActivity_MembersInjector implements MembersInjector<SubscriptionSelectionActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<SubscriptionSelectionPresenter> presenterProvider;

  private final Provider<GeneralErrorHandler> generalErrorHandlerProvider;

  private final Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider;

  // Supplies the listeners as a single Set, which is stored on the activity whole rather than
  // added one listener at a time.
  private final Provider<Set<ActivityResultListener>> activityResultListenersProvider;

  public SubscriptionSelectionActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<SubscriptionSelectionPresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider,
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.generalErrorHandlerProvider = generalErrorHandlerProvider;
    this.paymentMethodErrorHandlerProvider = paymentMethodErrorHandlerProvider;
    this.activityResultListenersProvider = activityResultListenersProvider;
  }

  public static MembersInjector<SubscriptionSelectionActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<SubscriptionSelectionPresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider,
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    return new SubscriptionSelectionActivity_MembersInjector(experimentsManagerProvider, presenterProvider, generalErrorHandlerProvider, paymentMethodErrorHandlerProvider, activityResultListenersProvider);
  }

  @Override
  public void injectMembers(SubscriptionSelectionActivity instance) {
    // The base-class field is set through that class's own static setter, which this injector
    // calls instead of repeating the assignment.
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    // Each provider is asked once per call, in the order written. A second injectMembers call
    // replaces all five fields with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectGeneralErrorHandler(instance, generalErrorHandlerProvider.get());
    injectPaymentMethodErrorHandler(instance, paymentMethodErrorHandlerProvider.get());
    injectActivityResultListeners(instance, activityResultListenersProvider.get());
  }

  public static void injectPresenter(SubscriptionSelectionActivity instance,
      SubscriptionSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGeneralErrorHandler(SubscriptionSelectionActivity instance,
      GeneralErrorHandler generalErrorHandler) {
    instance.generalErrorHandler = generalErrorHandler;
  }

  public static void injectPaymentMethodErrorHandler(SubscriptionSelectionActivity instance,
      PaymentMethodErrorHandler paymentMethodErrorHandler) {
    instance.paymentMethodErrorHandler = paymentMethodErrorHandler;
  }

  public static void injectActivityResultListeners(SubscriptionSelectionActivity instance,
      Set<ActivityResultListener> activityResultListeners) {
    // The activity keeps the set object it is given, with no copy made here, so later changes to
    // that object are visible through the field.
    instance.activityResultListeners = activityResultListeners;
  }
}
