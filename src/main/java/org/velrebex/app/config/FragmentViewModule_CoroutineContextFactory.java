/*
 * Supplies a CoroutineContext derived by FragmentViewModule's coroutineContext method from the
 * Fragment the provider yields, rejecting a null result.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FragmentViewModule_CoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_CoroutineContextFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineContext get() {
    // The Fragment is resolved on each call, so every get() computes the context from the fragment
    // current at that moment, with no caching here.
    return coroutineContext(fragmentProvider.get());
  }

  public static FragmentViewModule_CoroutineContextFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_CoroutineContextFactory(fragmentProvider);
  }

  public static CoroutineContext coroutineContext(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.coroutineContext(fragment));
  }
}
