package org.velrebex.app.analytics

/**
 * The view-model generation's analytics: each call goes to every wrapper in [analyticsWrappers] (none until the
 * app registers its services).
 */
object AnalyticsService {
    var analyticsWrappers: Set<AnalyticsWrapper> = emptySet()

    fun track(event: AnalyticsEvent, vararg parameters: AnalyticsParameter<*>) =
        analyticsWrappers.forEach { it.logEvent(event, *parameters) }

    fun trackScreen(screenName: ScreenName) {
        if (screenName != ScreenName.noneTrackable) analyticsWrappers.forEach { it.trackScreen(screenName) }
    }

    fun setUserProperty(key: UserPropertyKey, value: String) =
        analyticsWrappers.forEach { it.setUserProperty(key, value) }
}
