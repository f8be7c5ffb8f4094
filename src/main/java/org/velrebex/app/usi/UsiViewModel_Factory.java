/*
 * Builds UsiViewModel objects by taking a USIService, a UserManager, a CoroutineDispatcher and a
 * SavedStateHandle from four providers and passing them, in that order, to the view model's
 * constructor. create() stores the providers, and nothing is read from them until get() runs. As a
 * result, each get() asks every provider again and returns a new view model. newInstance()
 * performs the same construction without providers, for callers that already hold the four values.
 */
package org.velrebex.app.usi;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.user.UserManager;

/**
 * A creation functor for {@link UsiViewModel} instances.  This allows Dagger2 to inject a
 * SavedStateHandle and all of the dependencies of our VM instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UsiViewModel_Factory implements Factory<UsiViewModel> {
  /**
   * Held as a provider rather than a value, so the service is fetched only at the moment a view
   * model is built.
   */
  private final Provider<USIService> usiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private UsiViewModel_Factory(Provider<USIService> usiServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.usiServiceProvider = usiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Reads the providers left to right in the order of the constructor's parameters, and keeps no
   * reference to the view model it returns.
   */
  @Override
  public UsiViewModel get() {
    return newInstance(usiServiceProvider.get(), userManagerProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static UsiViewModel_Factory create(Provider<USIService> usiServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UsiViewModel_Factory(usiServiceProvider, userManagerProvider, dispatcherProvider, savedStateHandleProvider);
  }

  public static UsiViewModel newInstance(USIService usiService, UserManager userManager,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle) {
    return new UsiViewModel(usiService, userManager, dispatcher, savedStateHandle);
  }
}
