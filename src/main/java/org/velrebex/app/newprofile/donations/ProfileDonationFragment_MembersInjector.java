/*
 * Supplies a ProfileDonationFragment with its presenter once the fragment exists. injectMembers
 * takes one presenter from the stored provider and hands it to injectPresenter, which writes it
 * straight into the fragment's presenter field.
 */
package org.velrebex.app.newprofile.donations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDonationFragment_MembersInjector implements MembersInjector<ProfileDonationFragment> {
  private final Provider<ProfileDonationPresenter> presenterProvider;

  public ProfileDonationFragment_MembersInjector(Provider<ProfileDonationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileDonationFragment> create(
      Provider<ProfileDonationPresenter> presenterProvider) {
    return new ProfileDonationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileDonationFragment instance) {
    // The provider is called again on every injection, so injecting the same fragment twice
    // replaces the field with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.newprofile.donations.ProfileDonationFragment.presenter")
  public static void injectPresenter(ProfileDonationFragment instance,
      ProfileDonationPresenter presenter) {
    instance.presenter = presenter;
  }
}
