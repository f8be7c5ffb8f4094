package org.velrebex.app.splash

import android.net.Uri
import org.velrebex.core.user.PendingSubscriptionChargeConfirmation

/**
 * DeeplinkTarget and SubscriptionConfirmation carry data; the other destinations are singletons.
 */
sealed class LaunchScreen {
    data class DeeplinkTarget(val target: Uri) : LaunchScreen()
    data class SubscriptionConfirmation(val confirmation: PendingSubscriptionChargeConfirmation) : LaunchScreen()
    object Onboarding : LaunchScreen()
    object Main : LaunchScreen()
}
