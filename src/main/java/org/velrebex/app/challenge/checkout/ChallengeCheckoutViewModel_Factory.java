/*
 * Builds ChallengeCheckoutViewModel instances for Dagger from four providers: the challenge and
 * campaigns APIs, a SavedStateHandle and a CoroutineDispatcher. get pulls one value from each
 * provider per call and passes them in constructor order to newInstance, the one place in this
 * class where the view model is constructed.
 */
package org.velrebex.app.challenge.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.campaigns.CampaignsApi;
import org.velrebex.api.challenge.ChallengeApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeCheckoutViewModel_Factory implements Factory<ChallengeCheckoutViewModel> {
  private final Provider<ChallengeApi> apiProvider;

  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ChallengeCheckoutViewModel_Factory(Provider<ChallengeApi> apiProvider,
      Provider<CampaignsApi> campaignsApiProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.campaignsApiProvider = campaignsApiProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Calls every provider on each invocation, so whether the dependencies are shared or new each
   * time is decided by each provider's own binding.
   */
  @Override
  public ChallengeCheckoutViewModel get() {
    return newInstance(apiProvider.get(), campaignsApiProvider.get(), stateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and resolves
   * nothing until get is called.
   */
  public static ChallengeCheckoutViewModel_Factory create(Provider<ChallengeApi> apiProvider,
      Provider<CampaignsApi> campaignsApiProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ChallengeCheckoutViewModel_Factory(apiProvider, campaignsApiProvider, stateHandleProvider, coroutineDispatcherProvider);
  }

  /**
   * Needs no providers, so the view model can be built straight from dependencies that are already
   * in hand.
   */
  public static ChallengeCheckoutViewModel newInstance(ChallengeApi api, CampaignsApi campaignsApi,
      SavedStateHandle stateHandle, CoroutineDispatcher coroutineDispatcher) {
    return new ChallengeCheckoutViewModel(api, campaignsApi, stateHandle, coroutineDispatcher);
  }
}
