package org.velrebex.app.analytics

/**
 * One analytics service as the app talks to it; [AnalyticsService] hands every call to each registered wrapper.
 */
interface AnalyticsWrapper {
    fun setUserProperty(key: UserPropertyKey, value: String)
    fun setUserProperty(key: UserPropertyKey, value: Int)
    fun setUserProperty(key: UserPropertyKey, value: Boolean)
    fun setUserProperty(key: UserPropertyKey, value: Double)
    fun updateUserProperty(key: UserPropertyKey, count: Int)
    fun setUserProperty(key: String, value: String, eventChannel: EventChannel)
    fun setUserId(id: String)
    fun enable()
    fun disable()
    fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParameter<*>)
    fun trackScreen(screenName: ScreenName)
}

/** Where an event, screen or user property goes: to every service, or to Braze only. */
enum class EventChannel { ALL, BRAZE }

/** A user property: its key at the services and its channel. */
enum class UserPropertyKey(val keyValue: String, val channel: EventChannel) {
    LastCampaign("last_campaign", EventChannel.ALL),
}

/** A screen whose views are tracked under [screenName]. */
interface AnalyticsScreen {
    val screenName: ScreenName
}
