/*
 * Injects a TableManagementActivity in three steps: the experiments manager through
 * BaseActivity_MembersInjector's setter, then the presenter, then the set of activity result
 * listeners. The constructor or create fixes the three providers, and injectMembers resolves each
 * one once per call.
 */
package org.velrebex.app.tablemanagement;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.experiment.ExperimentsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableManagementActivity_MembersInjector implements MembersInjector<TableManagementActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<TableManagementPresenter> presenterProvider;

  // The provider yields a whole Set, so the activity receives one collection. An empty set simply
  // leaves it with no listeners.
  private final Provider<Set<ActivityResultListener>> activityResultListenersProvider;

  public TableManagementActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<TableManagementPresenter> presenterProvider,
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.activityResultListenersProvider = activityResultListenersProvider;
  }

  public static MembersInjector<TableManagementActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<TableManagementPresenter> presenterProvider,
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    return new TableManagementActivity_MembersInjector(experimentsManagerProvider, presenterProvider, activityResultListenersProvider);
  }

  @Override
  public void injectMembers(TableManagementActivity instance) {
    // The inherited field is filled through the base class's own static setter, so that field is
    // assigned by one shared routine. It is set before the subclass's own fields.
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivityResultListeners(instance, activityResultListenersProvider.get());
  }

  public static void injectPresenter(TableManagementActivity instance,
      TableManagementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityResultListeners(TableManagementActivity instance,
      Set<ActivityResultListener> activityResultListeners) {
    // Stores the set reference the provider returned. Later changes made through that reference
    // are visible to the activity.
    instance.activityResultListeners = activityResultListeners;
  }
}
