/*
 * Sets the presenter field of a TaxReceiptFragment from a Provider, so the fragment gets its
 * TaxReceiptPresenter from the dependency graph rather than building one itself.
 */
package org.velrebex.app.transactionHistory.tax;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxReceiptFragment_MembersInjector implements MembersInjector<TaxReceiptFragment> {
  private final Provider<TaxReceiptPresenter> presenterProvider;

  public TaxReceiptFragment_MembersInjector(Provider<TaxReceiptPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaxReceiptFragment> create(
      Provider<TaxReceiptPresenter> presenterProvider) {
    return new TaxReceiptFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaxReceiptFragment instance) {
    // The provider is asked once per call, so injecting a second fragment fetches a presenter
    // again; whether it is the same object depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.transactionHistory.tax.TaxReceiptFragment.presenter")
  public static void injectPresenter(TaxReceiptFragment instance, TaxReceiptPresenter presenter) {
    // The assignment reaches the field directly, so the presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
