/*
 * Supplies a TaxReceiptStatusListener by passing a TransactionHistoryPresenter from a provider to
 * ActivityViewModule's taxReceiptStatusListener method, so the listener is derived from the
 * presenter rather than built on its own.
 */
package org.velrebex.app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.transactionHistoryDetail.TaxReceiptStatusListener;
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryPresenter;

public final class ActivityViewModule_TaxReceiptStatusListenerFactory implements Factory<TaxReceiptStatusListener> {
  private final Provider<TransactionHistoryPresenter> presenterProvider;

  public ActivityViewModule_TaxReceiptStatusListenerFactory(
      Provider<TransactionHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaxReceiptStatusListener get() {
    // The presenter is fetched at call time, not in the constructor, so this factory can be built
    // before any presenter exists.
    return taxReceiptStatusListener(presenterProvider.get());
  }

  public static ActivityViewModule_TaxReceiptStatusListenerFactory create(
      Provider<TransactionHistoryPresenter> presenterProvider) {
    return new ActivityViewModule_TaxReceiptStatusListenerFactory(presenterProvider);
  }

  public static TaxReceiptStatusListener taxReceiptStatusListener(
      TransactionHistoryPresenter presenter) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // injected site.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.taxReceiptStatusListener(presenter));
  }
}
