/*
 * Writes the translation manager into a StatsViewPagerAdapter from a Dagger provider. It can do
 * this through injectMembers with its stored provider, or through the static helper with one
 * supplied by the caller.
 */
package org.velrebex.app.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.translation.ITranslationManager;

public final class StatsViewPagerAdapter_MembersInjector
implements MembersInjector<StatsViewPagerAdapter> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  public StatsViewPagerAdapter_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider) {  
    // Enforced only with assertions on; otherwise a null provider is stored and fails at injection
    // time.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
  }

  public static MembersInjector<StatsViewPagerAdapter> create(
      Provider<ITranslationManager> mTranslationManagerProvider) {  
    return new StatsViewPagerAdapter_MembersInjector(
        mTranslationManagerProvider);
  }

  @Override
  public void injectMembers(StatsViewPagerAdapter instance) {
    // A null adapter is refused before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each call, so how often the value is shared depends on the provider's
    // binding.
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMTranslationManager(StatsViewPagerAdapter instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }
}
