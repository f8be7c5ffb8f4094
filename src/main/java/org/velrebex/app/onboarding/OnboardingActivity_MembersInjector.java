/*
 * Sets the PreferencesManager field of an OnboardingActivity through Dagger's MembersInjector
 * contract. injectMembers takes a value from the stored provider and hands it to a static setter,
 * which writes the field directly.
 */
package org.velrebex.app.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.data.PreferencesManager;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new OnboardingActivity_MembersInjector(preferencesManagerProvider);
  }

  /**
   * The provider is asked here on each call and never in the constructor, so a provider that
   * cannot supply a value fails at injection rather than in create.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(
      OnboardingActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
