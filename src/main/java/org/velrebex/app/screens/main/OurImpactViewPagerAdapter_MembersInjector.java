/*
 * Sets the translation manager field of an OurImpactViewPagerAdapter. injectMembers uses the
 * provider stored at construction, while the static helper takes a provider from its caller.
 */
package org.velrebex.app.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.translation.ITranslationManager;

public final class OurImpactViewPagerAdapter_MembersInjector
implements MembersInjector<OurImpactViewPagerAdapter> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  public OurImpactViewPagerAdapter_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, on
    // injection.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
  }

  public static MembersInjector<OurImpactViewPagerAdapter> create(
      Provider<ITranslationManager> mTranslationManagerProvider) {  
    return new OurImpactViewPagerAdapter_MembersInjector(
        mTranslationManagerProvider);
  }

  @Override
  public void injectMembers(OurImpactViewPagerAdapter instance) {
    // Fails fast on a null target, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible, so it can be written from here; get() runs once per injection.
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMTranslationManager(OurImpactViewPagerAdapter instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }
}
