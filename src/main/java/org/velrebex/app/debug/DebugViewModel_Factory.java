/*
 * Builds DebugViewModel objects for Dagger from eight dependency providers. create() wraps the
 * providers in a factory, get() resolves every provider at the moment it is called and hands the
 * results to newInstance(), and newInstance() calls the view model constructor with the same eight
 * values in the same order. The providers are the only state and never change after construction,
 * so each get() builds a fresh view model from whatever the providers return at that moment.
 */
package org.velrebex.app.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.achievements.AchievementApi;
import org.velrebex.api.impact.ImpactApi;
import org.velrebex.api.user.UserApi;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.featureflags.FeatureFlagOverrideService;
import org.velrebex.app.featuretoggles.FeatureToggleService;
import org.velrebex.app.user.UserManager;

/**
 * The scope and qualifier annotations carry no values, so this binding names no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  // Each provider field stands for one DebugViewModel constructor argument, and none of them is
  // resolved until get() runs.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FeatureToggleService> toggleServiceProvider;

  private final Provider<ImpactApi> impactApiProvider;

  private final Provider<AchievementApi> achievementApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<FeatureFlagOverrideService> featureFlagOverrideProvider;

  // The constructor is private, so the only way to get this factory is create(); it only stores
  // the providers and calls none of them.
  private DebugViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FeatureToggleService> toggleServiceProvider,
      Provider<ImpactApi> impactApiProvider, Provider<AchievementApi> achievementApiProvider,
      Provider<UserManager> userManagerProvider, Provider<UserApi> userApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FeatureFlagOverrideService> featureFlagOverrideProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toggleServiceProvider = toggleServiceProvider;
    this.impactApiProvider = impactApiProvider;
    this.achievementApiProvider = achievementApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.userApiProvider = userApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featureFlagOverrideProvider = featureFlagOverrideProvider;
  }

  @Override
  public DebugViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in
    // constructor-parameter order, preferences first and the override service last. If any
    // provider throws, no view model is built and the exception goes to the caller.
    return newInstance(preferencesManagerProvider.get(), toggleServiceProvider.get(), impactApiProvider.get(), achievementApiProvider.get(), userManagerProvider.get(), userApiProvider.get(), coroutineDispatcherProvider.get(), featureFlagOverrideProvider.get());
  }

  // Creating the factory resolves nothing. The providers are kept for later get() calls, so one
  // factory can serve many view model instances.
  public static DebugViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FeatureToggleService> toggleServiceProvider,
      Provider<ImpactApi> impactApiProvider, Provider<AchievementApi> achievementApiProvider,
      Provider<UserManager> userManagerProvider, Provider<UserApi> userApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<FeatureFlagOverrideService> featureFlagOverrideProvider) {
    return new DebugViewModel_Factory(preferencesManagerProvider, toggleServiceProvider, impactApiProvider, achievementApiProvider, userManagerProvider, userApiProvider, coroutineDispatcherProvider, featureFlagOverrideProvider);
  }

  // Builds the view model from values the caller has already resolved, bypassing the providers.
  // Arguments go to the constructor unchanged, with no null check at this level.
  public static DebugViewModel newInstance(PreferencesManager preferencesManager,
      FeatureToggleService toggleService, ImpactApi impactApi, AchievementApi achievementApi,
      UserManager userManager, UserApi userApi, CoroutineDispatcher coroutineDispatcher,
      FeatureFlagOverrideService featureFlagOverrideService) {
    return new DebugViewModel(preferencesManager, toggleService, impactApi, achievementApi, userManager, userApi, coroutineDispatcher, featureFlagOverrideService);
  }
}
