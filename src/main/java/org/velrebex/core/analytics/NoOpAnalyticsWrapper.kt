package org.velrebex.core.analytics

import android.app.Activity

/**
 * This is the default [AnalyticsWrapper]. This version of the analytic wrapper is
 * NO Operation (i.e. does not do anything when it is called).
 */
object NoOpAnalyticsWrapper : AnalyticsWrapper {
    /**
     * Every call is ignored, so nothing reaches Firebase until
     * FirebaseAnalyticsService.analyticsWrapper is replaced. Unsupported parameter types do not
     * throw here.
     */
    override fun setUserProperty(key: String, value: String) = Unit
    override fun setUserId(id: String) = Unit
    override fun enable() = Unit
    override fun trackScreen(activity: Activity, screenName: ScreenName) = Unit
    override fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParameter<*>) = Unit
}
