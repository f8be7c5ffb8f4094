package org.velrebex.app.splash

/**
 * Splash screen actions; deeplink targets have no dedicated start method here.
 */
interface SplashView {

    fun requestUpdate()

    fun openPendingSubscriptionConfirmation()

    fun startMainScreen()

    fun startOnboarding()

    fun showRetry()

    fun showProgress()

    fun hideProgress()

    fun closeScreen()
}
