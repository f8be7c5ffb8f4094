/*
 * Decides whether the installed version must update and which screen the app opens first.
 * getLaunchScreen tests destinations in a fixed order: a pending subscription confirmation, then a
 * deeplink the handler accepts, then first run, and otherwise Main. Only the confirmation check
 * calls the subscription API, and it runs before any deeplink or first-run test.
 */
package org.velrebex.app.splash

import android.net.Uri
import javax.inject.Inject
import org.velrebex.api.config.AppConfig
import org.velrebex.api.config.shouldUpdate
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.subscriptions.SubscriptionStatus
import org.velrebex.api.subscriptions.hasActiveSubscription
import org.velrebex.app.cache.Cache
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.deeplinks.DeeplinkHandler
import org.velrebex.core.user.PendingSubscriptionChargeConfirmation

class SplashService @Inject constructor(
    private val configCache: Cache<AppConfig>,
    private val subscriptionApi: SubscriptionApi,
    private val preferencesManager: PreferencesManager,
    private val deeplinkHandler: DeeplinkHandler
) {

    /**
     * Reads the cached config and leaves the version comparison to its shouldUpdate extension.
     */
    suspend fun shouldForceUpdate(versionName: String): Boolean {
        val config = configCache.getValue()
        return config.shouldUpdate(versionName)
    }

    suspend fun getLaunchScreen(deeplinkUri: Uri?): LaunchScreen {
        val pendingConfirmation = getPendingSubConfirmation()
        // Branch order sets priority, so a pending confirmation outranks a deeplink, and a
        // deeplink outranks onboarding.
        return when {
            pendingConfirmation != null -> LaunchScreen.SubscriptionConfirmation(pendingConfirmation)
            canHandleDeepLink(deeplinkUri) -> LaunchScreen.DeeplinkTarget(deeplinkUri!!)
            isFirstLaunch() -> LaunchScreen.Onboarding
            else -> LaunchScreen.Main
        }
    }

    private fun isFirstLaunch() = preferencesManager.isFirstRun()

    private fun canHandleDeepLink(deeplinkUri: Uri?) = deeplinkHandler.canHandleDeeplink(deeplinkUri)

    // An active subscription still awaiting strong customer authentication needs confirming first.
    private suspend fun getPendingSubConfirmation(): PendingSubscriptionChargeConfirmation? {
        // Without an active subscription, the details request is skipped.
        if (!subscriptionApi.hasActiveSubscription()) return null
        // Nothing here catches a throw from dataOrThrow, so it reaches the caller of
        // getLaunchScreen.
        val subscription = subscriptionApi.getSubscriptionDetails().dataOrThrow
        // Only SCA_REQUIRED yields a confirmation; every other status returns null.
        return if (subscription.status == SubscriptionStatus.SCA_REQUIRED) {
            PendingSubscriptionChargeConfirmation(subscription.subscriptionId)
        } else {
            null
        }
    }
}
