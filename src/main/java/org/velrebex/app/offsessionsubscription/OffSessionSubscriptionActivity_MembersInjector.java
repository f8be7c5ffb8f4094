/*
 * Fills the presenter and credit card subscription confirmer fields of an
 * OffSessionSubscriptionActivity through Dagger's MembersInjector contract. The instance keeps one
 * Provider per field. injectMembers asks each provider for a value and passes it to a static
 * setter, the presenter first and then the confirmer. The static setters assign the fields
 * directly, so those fields must be reachable from this package.
 */
package org.velrebex.app.offsessionsubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.payments.CreditCardSubscriptionConfirmer;

public final class OffSessionSubscriptionActivity_MembersInjector implements MembersInjector<OffSessionSubscriptionActivity> {
  private final Provider<OffSessionSubscriptionPresenter> presenterProvider;

  private final Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider;

  public OffSessionSubscriptionActivity_MembersInjector(
      Provider<OffSessionSubscriptionPresenter> presenterProvider,
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    this.presenterProvider = presenterProvider;
    this.creditCardSubscriptionConfirmerProvider = creditCardSubscriptionConfirmerProvider;
  }

  /**
   * Only wraps the two providers. Nothing is requested from them until injectMembers runs.
   */
  public static MembersInjector<OffSessionSubscriptionActivity> create(
      Provider<OffSessionSubscriptionPresenter> presenterProvider,
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    return new OffSessionSubscriptionActivity_MembersInjector(
        presenterProvider, creditCardSubscriptionConfirmerProvider);
  }

  /**
   * Both providers are asked again on every call, so whether the activity shares these objects
   * with others depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(OffSessionSubscriptionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCreditCardSubscriptionConfirmer(instance, creditCardSubscriptionConfirmerProvider.get());
  }

  public static void injectPresenter(
      OffSessionSubscriptionActivity instance, OffSessionSubscriptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCreditCardSubscriptionConfirmer(
      OffSessionSubscriptionActivity instance,
      CreditCardSubscriptionConfirmer creditCardSubscriptionConfirmer) {
    instance.creditCardSubscriptionConfirmer = creditCardSubscriptionConfirmer;
  }
}
