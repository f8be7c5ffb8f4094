/*
 * Declares the screen actions a splash flow drives: update prompt, routing to confirmation, main
 * or onboarding, retry, progress and closing.
 */
package org.velrebex.app.splash

import org.velrebex.core.user.PendingSubscriptionChargeConfirmation

interface SplashView {

    fun requestUpdate()

    fun openPendingSubscriptionConfirmation(confirmation: PendingSubscriptionChargeConfirmation)

    fun startMainScreen()

    fun startOnboarding()

    fun showRetry()

    fun showProgress()

    fun hideProgress()

    fun closeScreen()
}
