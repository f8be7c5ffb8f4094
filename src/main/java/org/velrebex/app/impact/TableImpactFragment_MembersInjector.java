/*
 * Fills a TableImpactFragment's presenter field using a Dagger member injector. The static create
 * wraps a presenter Provider. Each injectMembers call asks that provider for one presenter and
 * stores it through the static injectPresenter.
 */
package org.velrebex.app.impact;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableImpactFragment_MembersInjector implements MembersInjector<TableImpactFragment> {
  private final Provider<TableImpactPresenter> presenterProvider;

  public TableImpactFragment_MembersInjector(Provider<TableImpactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TableImpactFragment> create(
      Provider<TableImpactPresenter> presenterProvider) {
    return new TableImpactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TableImpactFragment instance) {
    // A fresh get() happens on every call, so the provider's scope decides whether fragments share
    // a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TableImpactFragment instance,
      TableImpactPresenter presenter) {
    // This is a direct field write, so presenter must be visible to this package and not final.
    instance.presenter = presenter;
  }
}
