package org.velrebex.app.splash

import android.net.Uri

/**
 * Only DeeplinkTarget carries data; the other destinations are singletons.
 */
sealed class LaunchScreen {
    data class DeeplinkTarget(val target: Uri) : LaunchScreen()
    object SubscriptionConfirmation : LaunchScreen()
    object Onboarding : LaunchScreen()
    object Main : LaunchScreen()
}
