/*
 * Builds a PersonalizationViewModel for Dagger from two providers, one for a CampaignsService and
 * one for a CoroutineDispatcher. create wraps the providers, and each get() call pulls one value
 * from each and hands them to newInstance, which calls the view model constructor.
 */
package org.velrebex.app.personalization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.campaign.list.CampaignsService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalizationViewModel_Factory implements Factory<PersonalizationViewModel> {
  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PersonalizationViewModel_Factory(Provider<CampaignsService> campaignsServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PersonalizationViewModel get() {
    // Each call builds a new view model, reading both providers again in constructor-argument
    // order.
    return newInstance(campaignsServiceProvider.get(), dispatcherProvider.get());
  }

  public static PersonalizationViewModel_Factory create(
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PersonalizationViewModel_Factory(campaignsServiceProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static PersonalizationViewModel newInstance(
      CampaignsService campaignsService, CoroutineDispatcher dispatcher) {
    return new PersonalizationViewModel(campaignsService, dispatcher);
  }
}
