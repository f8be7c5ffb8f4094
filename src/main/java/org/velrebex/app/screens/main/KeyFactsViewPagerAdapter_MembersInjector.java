/*
 * Sets the adapter's mTranslationManager field from one provider of ITranslationManager. This
 * happens either through an injector built by create, or through the static
 * injectMTranslationManager, which takes the provider as an argument.
 */
package org.velrebex.app.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.translation.ITranslationManager;

public final class KeyFactsViewPagerAdapter_MembersInjector
    implements MembersInjector<KeyFactsViewPagerAdapter> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  public KeyFactsViewPagerAdapter_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider) {
    // Checked only when assertions are enabled.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
  }

  public static MembersInjector<KeyFactsViewPagerAdapter> create(
      Provider<ITranslationManager> mTranslationManagerProvider) {
    return new KeyFactsViewPagerAdapter_MembersInjector(mTranslationManagerProvider);
  }

  @Override
  public void injectMembers(KeyFactsViewPagerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so the adapter holds whatever the provider returns at that
    // moment.
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check. A null instance raises NullPointerException at
   * the field write.
   */
  public static void injectMTranslationManager(
      KeyFactsViewPagerAdapter instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }
}
