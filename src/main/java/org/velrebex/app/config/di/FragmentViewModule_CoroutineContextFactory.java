/*
 * Provides the fragment-level CoroutineContext by passing the Fragment from its provider to
 * FragmentViewModule.INSTANCE.coroutineContext.
 */
package org.velrebex.app.config.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@ScopeMetadata
public final class FragmentViewModule_CoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_CoroutineContextFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineContext get() {
    // The Fragment is fetched on each call, not when the factory is constructed.
    return coroutineContext(fragmentProvider.get());
  }

  public static FragmentViewModule_CoroutineContextFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_CoroutineContextFactory(fragmentProvider);
  }

  public static CoroutineContext coroutineContext(Fragment fragment) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.coroutineContext(fragment));
  }
}
