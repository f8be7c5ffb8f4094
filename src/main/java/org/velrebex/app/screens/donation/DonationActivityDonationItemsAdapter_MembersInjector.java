/*
 * Fills the mTranslationManager field of a DonationActivityDonationItemsAdapter from an
 * ITranslationManager Provider. create or the constructor stores the provider, and each
 * injectMembers call fetches a value and writes it into the given adapter. The static
 * injectMTranslationManager does the same write without needing an injector instance.
 */
package org.velrebex.app.screens.donation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.translation.ITranslationManager;

public final class DonationActivityDonationItemsAdapter_MembersInjector
    implements MembersInjector<DonationActivityDonationItemsAdapter> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  public DonationActivityDonationItemsAdapter_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider) {
    // This assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
  }

  public static MembersInjector<DonationActivityDonationItemsAdapter> create(
      Provider<ITranslationManager> mTranslationManagerProvider) {
    return new DonationActivityDonationItemsAdapter_MembersInjector(mTranslationManagerProvider);
  }

  @Override
  public void injectMembers(DonationActivityDonationItemsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether adapters share one manager depends on the
    // provider's scope.
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectMTranslationManager(
      DonationActivityDonationItemsAdapter instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }
}
