/*
 * Supplies CreateChallengeViewModel instances from a CreateChallengeService, a CoroutineDispatcher
 * and a SavedStateHandle, each taken from a provider held by the factory. create stores the
 * providers, get resolves them, and newInstance passes them on to the view model constructor.
 */
package org.velrebex.app.challenge.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChallengeViewModel_Factory implements Factory<CreateChallengeViewModel> {
  private final Provider<CreateChallengeService> serviceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreateChallengeViewModel_Factory(Provider<CreateChallengeService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateChallengeViewModel get() {
    // The dispatcher comes before the saved state handle here, the reverse of the challenge view
    // model factory. The argument order has to match newInstance and the constructor, and since
    // the types differ a swap would not compile.
    return newInstance(serviceProvider.get(), coroutineDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateChallengeViewModel_Factory create(
      Provider<CreateChallengeService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateChallengeViewModel_Factory(serviceProvider, coroutineDispatcherProvider, savedStateHandleProvider);
  }

  // Static, so a caller holding resolved values can build the view model without a factory
  // instance.
  public static CreateChallengeViewModel newInstance(CreateChallengeService service,
      CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle) {
    return new CreateChallengeViewModel(service, coroutineDispatcher, savedStateHandle);
  }
}
