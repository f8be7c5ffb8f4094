/*
 * Sets a TableFragment's tablePresenter field from a provider, under Dagger's MembersInjector
 * contract. The static create wraps the provider, and injectMembers resolves it and hands the
 * result to the static setter.
 */
package org.velrebex.app.table;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableFragment_MembersInjector implements MembersInjector<TableFragment> {
  private final Provider<TablePresenter> tablePresenterProvider;

  public TableFragment_MembersInjector(Provider<TablePresenter> tablePresenterProvider) {
    this.tablePresenterProvider = tablePresenterProvider;
  }

  public static MembersInjector<TableFragment> create(
      Provider<TablePresenter> tablePresenterProvider) {
    return new TableFragment_MembersInjector(tablePresenterProvider);
  }

  @Override
  public void injectMembers(TableFragment instance) {
    // The provider is asked for a presenter on every call, so whether two fragments share one
    // presenter depends on how that provider is bound, not on this class.
    injectTablePresenter(instance, tablePresenterProvider.get());
  }

  public static void injectTablePresenter(TableFragment instance,
      TablePresenter tablePresenter) {
    // Assigns the field directly, so the field must be reachable from this package. Callers that
    // already hold a presenter can use this static form without going through a provider.
    instance.tablePresenter = tablePresenter;
  }
}
