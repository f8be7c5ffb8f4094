package org.velrebex.core.analytics

import android.app.Activity

import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

/**
 * This singleton handles the firebase analytics and will have one instance for the entire application.
 */
object FirebaseAnalyticsService : UserConfigurable {

    /**
     * You can switch out this instance variable (i.e. in a unit test) to make sure nothing is
     * logged (i.e. for unit tests).
     * ^^ The way we do this is switch the NoOpAnalyticsWrapper to the FirebaseAnalyticsWrapper
     */
    var analyticsWrapper: AnalyticsWrapper = NoOpAnalyticsWrapper

    /**
     * Values go to whichever wrapper is current. If it is still NoOpAnalyticsWrapper, they are
     * dropped and not resent after a later swap.
     */
    override fun configure(user: User) {
        analyticsWrapper.setUserProperty("stm_language", user.locale)
        analyticsWrapper.setUserId(user.userId)
        analyticsWrapper.setUserProperty("currency", user.currencyDetails.currencyCode)
    }

    /**
     * Collection starts only when this is called, and only once a real wrapper is installed.
     */
    fun enable() = analyticsWrapper.enable()

    fun track(
        event: AnalyticsEvent,
        vararg parameters: AnalyticsParameter<*>
    ) {
        // The spread operator passes the received array on as separate vararg arguments.
        analyticsWrapper.logEvent(event, *parameters)
    }

    /**
     * This function tracks the screen that the user is viewing.
     * It works similarly to the [track] function, the only addition being its use of an
     * activity parameter to set the firebase screen class parameter.
     */
    fun trackScreen(
        activity: Activity,
        screenName: ScreenName
    ) {
        analyticsWrapper.trackScreen(activity, screenName)
    }

}
