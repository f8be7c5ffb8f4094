/*
 * Builds a CurrentPaymentMethodView for injection from the Fragment its provider returns, by
 * delegating to FragmentViewModule.INSTANCE.currentPaymentMethod.
 */
package org.velrebex.app.config.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentViewModule_CurrentPaymentMethodFactory implements Factory<CurrentPaymentMethodView> {
  /**
   * The provider is held rather than called in the constructor, so building the factory never asks
   * for a Fragment; the first request happens in get.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_CurrentPaymentMethodFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CurrentPaymentMethodView get() {
    return currentPaymentMethod(fragmentProvider.get());
  }

  public static FragmentViewModule_CurrentPaymentMethodFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_CurrentPaymentMethodFactory(fragmentProvider);
  }

  public static CurrentPaymentMethodView currentPaymentMethod(Fragment fragment) {
    // Throws a NullPointerException if the module returns null, which surfaces a missing view at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.currentPaymentMethod(fragment));
  }
}
