/*
 * Supplies PersonalizationCampaignViewModel instances to Dagger from six providers: campaigns
 * service, user manager, experiments manager, preferences manager, SavedStateHandle and
 * dispatcher. The constructor is private, so create is the only way to obtain the factory, and it
 * stores the providers as given. get() reads one value from each provider and passes them by
 * position to newInstance, which forwards them in the same order to the view model constructor.
 */
package org.velrebex.app.personalization.campaign;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.experiments.ExperimentsManager;
import org.velrebex.app.user.UserManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalizationCampaignViewModel_Factory implements Factory<PersonalizationCampaignViewModel> {
  /**
   * Holding providers rather than values puts off every lookup until get() runs, so building the
   * factory reads none of them.
   */
  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so the factory
   * itself keeps no saved state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PersonalizationCampaignViewModel_Factory(
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PersonalizationCampaignViewModel get() {
    // Arguments are matched to newInstance by position, and all six types differ, so a call with
    // the arguments out of order fails to compile rather than mixing up dependencies.
    return newInstance(campaignsServiceProvider.get(), userManagerProvider.get(), experimentsManagerProvider.get(), preferencesManagerProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static PersonalizationCampaignViewModel_Factory create(
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PersonalizationCampaignViewModel_Factory(campaignsServiceProvider, userManagerProvider, experimentsManagerProvider, preferencesManagerProvider, savedStateHandleProvider, dispatcherProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, bypassing the providers,
   * and returns a new instance on each call.
   */
  public static PersonalizationCampaignViewModel newInstance(
      CampaignsService campaignsService, UserManager userManager,
      ExperimentsManager experimentsManager, PreferencesManager preferencesManager,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new PersonalizationCampaignViewModel(campaignsService, userManager, experimentsManager, preferencesManager, savedStateHandle, dispatcher);
  }
}
