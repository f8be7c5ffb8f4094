/*
 * Builds OnboardingViewModel objects from a UserManager and a CoroutineDispatcher. create keeps
 * the two providers, and get resolves both on each call and passes them to newInstance, which
 * calls the constructor. With empty scope metadata, every get returns a new view model.
 */
package org.velrebex.app.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private OnboardingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The UserManager is resolved before the dispatcher, following Java's left-to-right argument
    // evaluation and the constructor's parameter order.
    return newInstance(userManagerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new OnboardingViewModel_Factory(userManagerProvider, coroutineDispatcherProvider);
  }

  public static OnboardingViewModel newInstance(UserManager userManager,
      CoroutineDispatcher coroutineDispatcher) {
    return new OnboardingViewModel(userManager, coroutineDispatcher);
  }
}
