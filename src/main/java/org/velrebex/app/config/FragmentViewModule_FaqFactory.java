/*
 * Provides FaqView instances by reading a Fragment from the held provider and passing it to
 * FragmentViewModule.INSTANCE.faq.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.donations.faq.FaqView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentViewModule_FaqFactory implements Factory<FaqView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_FaqFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FaqView get() {
    return faq(fragmentProvider.get());
  }

  public static FragmentViewModule_FaqFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_FaqFactory(fragmentProvider);
  }

  // Also used directly with a Fragment. Null from the module throws NullPointerException, and
  // every call builds afresh through the module.
  public static FaqView faq(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.faq(fragment));
  }
}
