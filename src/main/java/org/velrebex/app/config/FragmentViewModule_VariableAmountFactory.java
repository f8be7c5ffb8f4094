/*
 * Creates a VariableAmountView for injection by passing a Fragment from its provider into
 * FragmentViewModule.INSTANCE.variableAmount. The constructor and create only keep the provider.
 * The Fragment therefore has to be obtainable when get() is called, not when the factory is built.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.variable.VariableAmountView;

public final class FragmentViewModule_VariableAmountFactory implements Factory<VariableAmountView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_VariableAmountFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VariableAmountView get() {
    return variableAmount(fragmentProvider.get());
  }

  public static FragmentViewModule_VariableAmountFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_VariableAmountFactory(fragmentProvider);
  }

  public static VariableAmountView variableAmount(Fragment fragment) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.variableAmount(fragment));
  }
}
