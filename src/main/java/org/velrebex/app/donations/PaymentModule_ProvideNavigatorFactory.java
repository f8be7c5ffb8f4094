/*
 * Supplies a PaymentNavigator for Dagger by delegating to PaymentModule's provideNavigator with a
 * payment activity and a feature flag manager. get() resolves both providers on every call and
 * routes through the static provideNavigator(), which refuses a null result. The two providers are
 * the factory's only state.
 */
package org.velrebex.app.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.featureflags.FeatureFlagManager;
import org.velrebex.app.payments.PaymentActivity;
import org.velrebex.app.payments.addmethod.PaymentNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_ProvideNavigatorFactory implements Factory<PaymentNavigator> {
  // The activity provider is resolved again on every get() call, so the navigator receives
  // whichever activity the provider returns at that time.
  private final Provider<PaymentActivity> activityProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private PaymentModule_ProvideNavigatorFactory(Provider<PaymentActivity> activityProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.activityProvider = activityProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PaymentNavigator get() {
    // Both providers are resolved on each call, the activity first.
    return provideNavigator(activityProvider.get(), featureFlagManagerProvider.get());
  }

  public static PaymentModule_ProvideNavigatorFactory create(
      Provider<PaymentActivity> activityProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PaymentModule_ProvideNavigatorFactory(activityProvider, featureFlagManagerProvider);
  }

  public static PaymentNavigator provideNavigator(PaymentActivity activity,
      FeatureFlagManager featureFlagManager) {
    // checkNotNullFromProvides returns the navigator unchanged when it is non-null and throws a
    // NullPointerException when the module method returns null, so this factory never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideNavigator(activity, featureFlagManager));
  }
}
