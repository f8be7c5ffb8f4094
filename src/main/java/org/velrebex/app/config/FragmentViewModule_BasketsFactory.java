/*
 * Supplies a BasketView by passing the Fragment from a provider to FragmentViewModule's baskets
 * method, with a null result rejected.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.amountselection.BasketView;

public final class FragmentViewModule_BasketsFactory implements Factory<BasketView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_BasketsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BasketView get() {
    // The Fragment is read on every call, so each get() asks the module for a view tied to the
    // fragment current at that moment.
    return baskets(fragmentProvider.get());
  }

  public static FragmentViewModule_BasketsFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_BasketsFactory(fragmentProvider);
  }

  public static BasketView baskets(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.baskets(fragment));
  }
}
