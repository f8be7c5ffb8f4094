/*
 * Fills a DonationSelectionActivity's injected fields from three providers: the experiments
 * manager, the set of activity result listeners, and the presenter. The constructor or create only
 * stores the providers. injectMembers then calls get on each provider once per injection, so
 * whether instances are shared or fresh is decided by the providers, not here.
 */
package org.velrebex.app.donations;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.experiment.ExperimentsManager;

public final class DonationSelectionActivity_MembersInjector implements MembersInjector<DonationSelectionActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<Set<ActivityResultListener>> activityResultListenersProvider;

  private final Provider<DonationSelectionPresenter> presenterProvider;

  public DonationSelectionActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<Set<ActivityResultListener>> activityResultListenersProvider,
      Provider<DonationSelectionPresenter> presenterProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.activityResultListenersProvider = activityResultListenersProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DonationSelectionActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<Set<ActivityResultListener>> activityResultListenersProvider,
      Provider<DonationSelectionPresenter> presenterProvider) {
    return new DonationSelectionActivity_MembersInjector(experimentsManagerProvider, activityResultListenersProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DonationSelectionActivity instance) {
    // The experiments manager field belongs to the base activity, so its assignment goes through
    // BaseActivity_MembersInjector rather than a setter in this class.
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    injectActivityResultListeners(instance, activityResultListenersProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters let a component assign a field directly without building an injector.
   * They write the field without checks, so a null argument is stored as null.
   */
  public static void injectActivityResultListeners(DonationSelectionActivity instance,
      Set<ActivityResultListener> activityResultListeners) {
    instance.activityResultListeners = activityResultListeners;
  }

  public static void injectPresenter(DonationSelectionActivity instance,
      DonationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
