/*
 * Supplies a TaxReceiptView by asking a provider for the current Fragment and passing it to
 * FragmentViewModule.INSTANCE.taxReceiptView. The static taxReceiptView can be called directly
 * with a Fragment in hand, and get() reaches it through the provider.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.transactionHistoryDetail.tax.TaxReceiptView;

public final class FragmentViewModule_TaxReceiptViewFactory implements Factory<TaxReceiptView> {
  /**
   * Kept unresolved, so the Fragment is fetched anew on every get() call rather than once at
   * construction.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_TaxReceiptViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaxReceiptView get() {
    return taxReceiptView(fragmentProvider.get());
  }

  public static FragmentViewModule_TaxReceiptViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_TaxReceiptViewFactory(fragmentProvider);
  }

  public static TaxReceiptView taxReceiptView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.taxReceiptView(fragment));
  }
}
