/*
 * Turns a Fragment into a SignInView through FragmentViewModule.INSTANCE.signInView. create and
 * the constructor only store the Fragment provider. The Fragment is first requested when get()
 * runs, and get() then calls the static signInView.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.usi.signin.SignInView;

public final class FragmentViewModule_SignInViewFactory implements Factory<SignInView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_SignInViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignInView get() {
    return signInView(fragmentProvider.get());
  }

  public static FragmentViewModule_SignInViewFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_SignInViewFactory(fragmentProvider);
  }

  public static SignInView signInView(Fragment fragment) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // SignInView.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.signInView(fragment));
  }
}
