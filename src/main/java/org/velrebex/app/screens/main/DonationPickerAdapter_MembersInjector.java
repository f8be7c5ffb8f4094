/*
 * Fills a DonationPickerAdapter's translation and UI-helper fields from two Dagger providers. The
 * constructor or create stores the providers, and injectMembers assigns both fields; each static
 * helper sets one field from a provider passed in per call.
 */
package org.velrebex.app.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.TranslationManager;
import org.velrebex.app.util.UiHelpers;

public final class DonationPickerAdapter_MembersInjector implements MembersInjector<DonationPickerAdapter> {
  private final Provider<TranslationManager> mTranslationManagerProvider;

  private final Provider<UiHelpers> mUiHelpersProvider;

  public DonationPickerAdapter_MembersInjector(
      Provider<TranslationManager> mTranslationManagerProvider,
      Provider<UiHelpers> mUiHelpersProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mUiHelpersProvider != null;
    this.mUiHelpersProvider = mUiHelpersProvider;
  }

  @Override
  public void injectMembers(DonationPickerAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so whether adapters share one manager depends on how the
    // provider scopes its result.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mUiHelpers = mUiHelpersProvider.get();
  }

  public static MembersInjector<DonationPickerAdapter> create(
      Provider<TranslationManager> mTranslationManagerProvider,
      Provider<UiHelpers> mUiHelpersProvider) {  
    return new DonationPickerAdapter_MembersInjector(
        mTranslationManagerProvider, mUiHelpersProvider);
  }

  public static void injectMTranslationManager(
      DonationPickerAdapter instance,
      Provider<TranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMUiHelpers(
      DonationPickerAdapter instance,
      Provider<UiHelpers> mUiHelpersProvider) {
    instance.mUiHelpers = mUiHelpersProvider.get();
  }
}
