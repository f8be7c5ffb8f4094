/*
 * Gives Dagger a way to build FriendProfileViewModel from a FriendProfileService, a
 * SavedStateHandle and a CoroutineDispatcher. create stores the three providers, and get() reads
 * each once and passes the results to newInstance, which calls the view model constructor with
 * them in the same order.
 */
package org.velrebex.app.profile.friend;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FriendProfileViewModel_Factory implements Factory<FriendProfileViewModel> {
  /**
   * FriendProfileService is in this same package, so it needs no import.
   */
  private final Provider<FriendProfileService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private FriendProfileViewModel_Factory(Provider<FriendProfileService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FriendProfileViewModel get() {
    // Reads the service, then the saved state, then the dispatcher, and builds a fresh view model
    // from them on every call.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static FriendProfileViewModel_Factory create(
      Provider<FriendProfileService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FriendProfileViewModel_Factory(serviceProvider, savedStateHandleProvider, dispatcherProvider);
  }

  /**
   * Skips the providers for callers that already hold all three dependencies.
   */
  public static FriendProfileViewModel newInstance(FriendProfileService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new FriendProfileViewModel(service, savedStateHandle, dispatcher);
  }
}
