/*
 * Fills five dependency fields of a DebugActivity, each from its own Provider held by this
 * injector. create or the constructor stores the providers; injectMembers then asks every provider
 * for a value and passes it to a static setter that writes one field. The setters are public and
 * static, so code holding ready-made values can fill single fields without any providers.
 */
package org.velrebex.app.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.reminders.ReminderService;
import org.velrebex.core.data.FeatureToggleService;
import org.velrebex.core.data.PreferencesManager;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<DebugExperimentsPresenter> debugExperimentsPresenterProvider;

  private final Provider<DebugPresenter> debugPresenterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs;
   * storing them does not check them for null.
   */
  public DebugActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<DebugExperimentsPresenter> debugExperimentsPresenterProvider,
      Provider<DebugPresenter> debugPresenterProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.debugExperimentsPresenterProvider = debugExperimentsPresenterProvider;
    this.debugPresenterProvider = debugPresenterProvider;
  }

  /**
   * Static factory that returns the same result as the constructor, so callers can build the
   * injector without naming this class's constructor.
   */
  public static MembersInjector<DebugActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<DebugExperimentsPresenter> debugExperimentsPresenterProvider,
      Provider<DebugPresenter> debugPresenterProvider) {
    return new DebugActivity_MembersInjector(preferencesManagerProvider, reminderServiceProvider, featureToggleServiceProvider, debugExperimentsPresenterProvider, debugPresenterProvider);
  }

  /**
   * Fields are written in declaration order, and each provider's get() is called again on every
   * call. Injecting the same activity twice can therefore store new objects or the same ones,
   * depending on how each provider is bound.
   */
  @Override
  public void injectMembers(DebugActivity instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectReminderService(instance, reminderServiceProvider.get());
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    injectDebugExperimentsPresenter(instance, debugExperimentsPresenterProvider.get());
    injectDebugPresenter(instance, debugPresenterProvider.get());
  }

  public static void injectPreferencesManager(DebugActivity instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, so DebugActivity must keep these fields visible to this package;
    // making one private would stop this class from compiling.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectReminderService(DebugActivity instance,
      ReminderService reminderService) {
    instance.reminderService = reminderService;
  }

  public static void injectFeatureToggleService(DebugActivity instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  public static void injectDebugExperimentsPresenter(DebugActivity instance,
      DebugExperimentsPresenter debugExperimentsPresenter) {
    instance.debugExperimentsPresenter = debugExperimentsPresenter;
  }

  public static void injectDebugPresenter(DebugActivity instance, DebugPresenter debugPresenter) {
    instance.debugPresenter = debugPresenter;
  }
}
