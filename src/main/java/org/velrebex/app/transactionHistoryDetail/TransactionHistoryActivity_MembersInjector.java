/*
 * Fills the experiments manager, presenter and preferences manager fields of a
 * TransactionHistoryActivity in injectMembers, taking one value from each of its three providers
 * per call. The experiments manager is written through BaseActivity_MembersInjector's setter,
 * while the presenter and preferences manager go through this class's own static setters.
 */
package org.velrebex.app.transactionHistoryDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.app.transactionHistory.TransactionHistoryPresenter;
import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.experiment.ExperimentsManager;

/**
 * Assigns the injectable fields of an existing TransactionHistoryActivity from three providers. It
 * never creates the activity, so it must run on an instance that is already constructed.
 */
public final class TransactionHistoryActivity_MembersInjector implements MembersInjector<TransactionHistoryActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them afresh; whether
   * two activities receive the same instance depends on how each provider is scoped.
   */
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<TransactionHistoryPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public TransactionHistoryActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<TransactionHistoryPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order as
   * the fields.
   */
  public static MembersInjector<TransactionHistoryActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<TransactionHistoryPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new TransactionHistoryActivity_MembersInjector(experimentsManagerProvider, presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryActivity instance) {
    // The base class's field is set before this class's own fields, and each get() runs only when
    // injection happens, not when the injector is built.
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * These static setters write the fields directly, so presenter and preferencesManager must stay
   * visible to this package.
   */
  public static void injectPresenter(TransactionHistoryActivity instance,
      TransactionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesManager(TransactionHistoryActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
