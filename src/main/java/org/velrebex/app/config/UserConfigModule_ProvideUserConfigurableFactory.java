/*
 * Builds the set of UserConfigurable objects by taking one value from each of six providers and
 * passing them, in a fixed order, to UserConfigModule.INSTANCE.provideUserConfigurable. get is the
 * injection entry point, while the static provideUserConfigurable accepts ready-made instances.
 * The providers are only stored at construction and are first read when get runs.
 */
package org.velrebex.app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import org.velrebex.app.main.home.HomeCardsService;
import org.velrebex.app.utils.braze.BrazeManager;
import org.velrebex.core.experiment.ExperimentsManager;
import org.velrebex.core.payments.PaymentCacheRefresher;
import org.velrebex.core.popups.PopupsService;
import org.velrebex.core.tracking.AdjustAttributionIdsChangeListener;
import org.velrebex.core.user.UserConfigurable;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserConfigModule_ProvideUserConfigurableFactory implements Factory<Set<UserConfigurable>> {
  // The six provider fields follow the same order as the constructor, create and
  // provideUserConfigurable parameters. Every type is distinct, so passing arguments in the wrong
  // place fails to compile instead of wiring the wrong service.
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<PaymentCacheRefresher> paymentCacheRefresherProvider;

  private final Provider<PopupsService> popupsServiceProvider;

  private final Provider<AdjustAttributionIdsChangeListener> adjustAttributionIdsChangeListenerProvider;

  private final Provider<HomeCardsService> homeCardsServiceProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  public UserConfigModule_ProvideUserConfigurableFactory(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<PaymentCacheRefresher> paymentCacheRefresherProvider,
      Provider<PopupsService> popupsServiceProvider,
      Provider<AdjustAttributionIdsChangeListener> adjustAttributionIdsChangeListenerProvider,
      Provider<HomeCardsService> homeCardsServiceProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.paymentCacheRefresherProvider = paymentCacheRefresherProvider;
    this.popupsServiceProvider = popupsServiceProvider;
    this.adjustAttributionIdsChangeListenerProvider = adjustAttributionIdsChangeListenerProvider;
    this.homeCardsServiceProvider = homeCardsServiceProvider;
    this.brazeManagerProvider = brazeManagerProvider;
  }

  @Override
  public Set<UserConfigurable> get() {
    // Java evaluates these arguments left to right, so the providers are queried in order from the
    // experiments manager to the Braze manager, once per get call. A provider that creates new
    // instances therefore yields new set members each time.
    return provideUserConfigurable(experimentsManagerProvider.get(), paymentCacheRefresherProvider.get(), popupsServiceProvider.get(), adjustAttributionIdsChangeListenerProvider.get(), homeCardsServiceProvider.get(), brazeManagerProvider.get());
  }

  // Static alternative to the constructor with the same six parameters in the same order; it only
  // wraps them and fetches nothing.
  public static UserConfigModule_ProvideUserConfigurableFactory create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<PaymentCacheRefresher> paymentCacheRefresherProvider,
      Provider<PopupsService> popupsServiceProvider,
      Provider<AdjustAttributionIdsChangeListener> adjustAttributionIdsChangeListenerProvider,
      Provider<HomeCardsService> homeCardsServiceProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    return new UserConfigModule_ProvideUserConfigurableFactory(experimentsManagerProvider, paymentCacheRefresherProvider, popupsServiceProvider, adjustAttributionIdsChangeListenerProvider, homeCardsServiceProvider, brazeManagerProvider);
  }

  public static Set<UserConfigurable> provideUserConfigurable(
      ExperimentsManager experimentsManager, PaymentCacheRefresher paymentCacheRefresher,
      PopupsService popupsService,
      AdjustAttributionIdsChangeListener adjustAttributionIdsChangeListener,
      HomeCardsService homeCardsService, BrazeManager brazeManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null set; an
    // empty set passes through unchanged, and the individual elements are not checked here.
    return Preconditions.checkNotNullFromProvides(UserConfigModule.INSTANCE.provideUserConfigurable(experimentsManager, paymentCacheRefresher, popupsService, adjustAttributionIdsChangeListener, homeCardsService, brazeManager));
  }
}
