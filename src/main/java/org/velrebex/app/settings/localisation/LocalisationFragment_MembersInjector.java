/*
 * Fills the presenter field of an existing LocalisationFragment: injectMembers takes one presenter
 * from the stored provider and hands it to injectPresenter, which assigns it to the field
 * directly.
 */
package org.velrebex.app.settings.localisation;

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
public final class LocalisationFragment_MembersInjector implements MembersInjector<LocalisationFragment> {
  private final Provider<LocalisationPresenter> presenterProvider;

  public LocalisationFragment_MembersInjector(Provider<LocalisationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalisationFragment> create(
      Provider<LocalisationPresenter> presenterProvider) {
    return new LocalisationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocalisationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the target field. Direct assignment works only because that field is
  // reachable from this package, so making it private would break this injector; each call
  // overwrites any value already there.
  @InjectedFieldSignature("org.velrebex.app.settings.localisation.LocalisationFragment.presenter")
  public static void injectPresenter(LocalisationFragment instance,
      LocalisationPresenter presenter) {
    instance.presenter = presenter;
  }
}
