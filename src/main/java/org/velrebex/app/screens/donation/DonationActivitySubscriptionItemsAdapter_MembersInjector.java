/*
 * Supplies the mTranslationManager field of a DonationActivitySubscriptionItemsAdapter from a
 * stored ITranslationManager Provider. An injector made through create or the constructor writes a
 * freshly fetched value on each injectMembers call, after rejecting null. The static
 * injectMTranslationManager performs the same assignment for callers holding only a provider.
 */
package org.velrebex.app.screens.donation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.translation.ITranslationManager;

public final class DonationActivitySubscriptionItemsAdapter_MembersInjector
    implements MembersInjector<DonationActivitySubscriptionItemsAdapter> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  public DonationActivitySubscriptionItemsAdapter_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider) {
    // Checked only when the JVM runs with assertions enabled; without them, a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
  }

  public static MembersInjector<DonationActivitySubscriptionItemsAdapter> create(
      Provider<ITranslationManager> mTranslationManagerProvider) {
    return new DonationActivitySubscriptionItemsAdapter_MembersInjector(mTranslationManagerProvider);
  }

  @Override
  public void injectMembers(DonationActivitySubscriptionItemsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew for each adapter injected, so repeated injections may or may not
    // share one manager, depending on how the provider is scoped.
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  /**
   * Performs the same write as injectMembers but skips the explicit null check, so a null instance
   * fails on the field assignment itself.
   */
  public static void injectMTranslationManager(
      DonationActivitySubscriptionItemsAdapter instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }
}
