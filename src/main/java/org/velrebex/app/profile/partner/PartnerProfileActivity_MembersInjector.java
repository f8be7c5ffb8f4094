/*
 * Injects a PartnerProfileActivity by setting its presenter field. create wraps one Provider in an
 * injector, and each injectMembers call takes a value from that provider and hands it to
 * injectPresenter.
 */
package org.velrebex.app.profile.partner;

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
public final class PartnerProfileActivity_MembersInjector implements MembersInjector<PartnerProfileActivity> {
  private final Provider<PartnerProfilePresenter> presenterProvider;

  public PartnerProfileActivity_MembersInjector(
      Provider<PartnerProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartnerProfileActivity> create(
      Provider<PartnerProfilePresenter> presenterProvider) {
    return new PartnerProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartnerProfileActivity instance) {
    // The provider is read once per injection, so injecting the same activity twice can replace
    // its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.profile.partner.PartnerProfileActivity.presenter")
  public static void injectPresenter(PartnerProfileActivity instance,
      PartnerProfilePresenter presenter) {
    // Direct assignment requires the presenter field to stay visible to this package, and a null
    // activity fails here with NullPointerException.
    instance.presenter = presenter;
  }
}
