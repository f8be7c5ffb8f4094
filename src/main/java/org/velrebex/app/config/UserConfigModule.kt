/*
 * Hilt module, installed in the singleton component, that gathers the app's UserConfigurable
 * implementations into one Set for injection. Five injected services and the analytics object go
 * into setOf, then the Crashlytics wrapper and brazeManager are added with the plus operator, so
 * any duplicate entry appears only once.
 */
package org.velrebex.app.config

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.velrebex.app.main.home.HomeCardsService
import org.velrebex.app.utils.braze.BrazeManager
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.experiment.ExperimentsManager
import org.velrebex.core.misc.util.crashlytics.ConcreteCrashlyticsWrapper
import org.velrebex.core.payments.PaymentCacheRefresher
import org.velrebex.core.popups.PopupsService
import org.velrebex.core.tracking.AdjustAttributionIdsChangeListener
import org.velrebex.core.user.UserConfigurable

@Module
@InstallIn(SingletonComponent::class)
object UserConfigModule {

    /**
     * The provider is unscoped, so Dagger runs it for each injection of the set, and each
     * resulting set holds a newly built ConcreteCrashlyticsWrapper.
     */
    @Provides
    fun provideUserConfigurable(
        experimentsManager: ExperimentsManager,
        paymentCacheRefresher: PaymentCacheRefresher,
        popupsService: PopupsService,
        adjustAttributionIdsChangeListener: AdjustAttributionIdsChangeListener,
        homeCardsService: HomeCardsService,
        brazeManager: BrazeManager
    ): Set<UserConfigurable> = setOf(
        experimentsManager,
        paymentCacheRefresher,
        popupsService,
        adjustAttributionIdsChangeListener,
        homeCardsService,
        FirebaseAnalyticsService
    ) + ConcreteCrashlyticsWrapper() + brazeManager
}
