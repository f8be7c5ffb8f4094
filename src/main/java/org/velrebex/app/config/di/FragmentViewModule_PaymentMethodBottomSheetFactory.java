/*
 * Supplies a PaymentMethodView by handing the provided Fragment to
 * FragmentViewModule.INSTANCE.paymentMethodBottomSheet and returning the checked result.
 */
package org.velrebex.app.config.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.payments.addmethod.PaymentMethodView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentViewModule_PaymentMethodBottomSheetFactory implements Factory<PaymentMethodView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_PaymentMethodBottomSheetFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentMethodView get() {
    // Every call repeats both steps, fetching the Fragment and calling the module. Callers that
    // want one shared view must keep it themselves.
    return paymentMethodBottomSheet(fragmentProvider.get());
  }

  public static FragmentViewModule_PaymentMethodBottomSheetFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_PaymentMethodBottomSheetFactory(fragmentProvider);
  }

  /**
   * Static entry point for code that already holds the Fragment.
   */
  public static PaymentMethodView paymentMethodBottomSheet(Fragment fragment) {
    // A null from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.paymentMethodBottomSheet(fragment));
  }
}
