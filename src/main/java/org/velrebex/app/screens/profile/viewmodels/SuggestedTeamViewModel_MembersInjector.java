/*
 * Assigns the activity manager to a SuggestedTeamViewModel from a provider. Every injectMembers
 * call asks the provider for a new value, so each suggested-team view model built in
 * ProfileTeamsViewModel goes through this path.
 */
package org.velrebex.app.screens.profile.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;

public final class SuggestedTeamViewModel_MembersInjector implements MembersInjector<SuggestedTeamViewModel> {
  /**
   * The provider is stored once and read on each injection.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  public SuggestedTeamViewModel_MembersInjector(Provider<IActivityManager> mActivityManagerProvider) {  
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<SuggestedTeamViewModel> create(Provider<IActivityManager> mActivityManagerProvider) {  
      return new SuggestedTeamViewModel_MembersInjector(mActivityManagerProvider);
  }

  @Override
  public void injectMembers(SuggestedTeamViewModel instance) {  
    // Rejects a null target before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Sets the field from a caller-given provider, bypassing the stored one.
   */
  public static void injectMActivityManager(SuggestedTeamViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
