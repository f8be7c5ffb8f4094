/*
 * Passes the app's analytics calls on to Firebase Analytics and drops anything whose channel is
 * not EventChannel.ALL. Typed user properties become strings and go through the string overload,
 * which checks the channel. Events become a Bundle keyed by the runtime type of each parameter
 * value. Screens are logged as Firebase's SCREEN_VIEW event.
 */
package org.velrebex.app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.velrebex.app.core.logging.STMLog

/**
 * Firebase Analytics for the view-model generation. It takes what goes to every service
 * ([EventChannel.ALL]); what is for Braze only stays out.
 */
class FirebaseAnalyticsWrapper(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsWrapper {

    /**
     * The typed overloads convert the value with toString and use the key's own name and channel;
     * for example, Int 3 is sent as "3".
     */
    override fun setUserProperty(key: UserPropertyKey, value: String) =
        setUserProperty(key.keyValue, value, key.channel)

    override fun setUserProperty(key: UserPropertyKey, value: Int) =
        setUserProperty(key.keyValue, value.toString(), key.channel)

    override fun setUserProperty(key: UserPropertyKey, value: Boolean) =
        setUserProperty(key.keyValue, value.toString(), key.channel)

    override fun setUserProperty(key: UserPropertyKey, value: Double) =
        setUserProperty(key.keyValue, value.toString(), key.channel)

    /** Firebase's user properties are plain strings that cannot be added to, so a count is not sent. */
    override fun updateUserProperty(key: UserPropertyKey, count: Int) = Unit

    /**
     * The only path to Firebase's user properties; a BRAZE key is dropped without any notice.
     */
    override fun setUserProperty(key: String, value: String, eventChannel: EventChannel) {
        if (eventChannel == EventChannel.ALL) firebaseAnalytics.setUserProperty(key, value)
    }

    override fun setUserId(id: String) {
        firebaseAnalytics.setUserId(id)
    }

    override fun enable() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun disable() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    override fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParameter<*>) {
        if (event.channel != EventChannel.ALL) return
        // With no parameters, the event is logged with a null bundle. Int, Double and Boolean
        // values keep their types, and anything else, a Long for example, is sent as its string.
        val bundle = if (parameters.isEmpty()) null else Bundle().apply {
            parameters.forEach { parameter ->
                when (val value = parameter.value) {
                    is Int -> putInt(parameter.name, value)
                    is Double -> putDouble(parameter.name, value)
                    is Boolean -> putBoolean(parameter.name, value)
                    else -> putString(parameter.name, value.toString())
                }
            }
        }
        firebaseAnalytics.logEvent(event.eventName, bundle)
        // The debug log shows the bundle only when there is one.
        STMLog.debug("Sending event: ${event.eventName}${if (bundle == null) "" else " Parameters: $bundle"}")
    }

    override fun trackScreen(screenName: ScreenName) {
        if (screenName.channel != EventChannel.ALL) return
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.value)
        })
    }
}
