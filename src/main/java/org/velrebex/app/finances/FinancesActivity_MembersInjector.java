/*
 * Injects a FinancesPresenter into an already-constructed FinancesActivity by writing its
 * presenter field directly. injectMembers fetches the presenter from the provider and delegates to
 * injectPresenter, which does the assignment.
 */
package org.velrebex.app.finances;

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
public final class FinancesActivity_MembersInjector implements MembersInjector<FinancesActivity> {
  private final Provider<FinancesPresenter> presenterProvider;

  public FinancesActivity_MembersInjector(Provider<FinancesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancesActivity> create(
      Provider<FinancesPresenter> presenterProvider) {
    return new FinancesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinancesActivity instance) {
    // The field is set only when injectMembers is called, so the activity must not read presenter
    // before injection has run.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.finances.FinancesActivity.presenter")
  public static void injectPresenter(FinancesActivity instance, FinancesPresenter presenter) {
    // This direct write from another class needs the field to be non-private and visible within
    // this package.
    instance.presenter = presenter;
  }
}
