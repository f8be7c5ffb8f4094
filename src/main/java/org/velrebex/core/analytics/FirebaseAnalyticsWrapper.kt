/*
 * Forwards analytics calls to a FirebaseAnalytics instance and logs each sent event at debug
 * level. logEvent turns the typed parameters into a Bundle, and both of its branches end in
 * sendEvent, which passes a null bundle when there are no parameters. trackScreen builds its own
 * bundle and logs Firebase's screen_view event directly.
 */
package org.velrebex.core.analytics

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import org.velrebex.core.misc.util.logging.STMLog

class FirebaseAnalyticsWrapper(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsWrapper {

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun setUserId(id: String) {
        firebaseAnalytics.setUserId(id)
    }

    override fun enable() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun logEvent(
        event: AnalyticsEvent,
        vararg parameters: AnalyticsParameter<*>
    ) {
        if (parameters.isNotEmpty()) {
            val bundle = addParametersToBundle(parameters)
            sendEvent(event.eventName, bundle)
        } else {
            sendEvent(event.eventName)
        }
    }

    private fun addParametersToBundle(
        parameters: Array<out AnalyticsParameter<*>>
    ): Bundle {
        val bundle = Bundle()
        // Each value's runtime type picks the matching Bundle put method. A later parameter with
        // the same name overwrites an earlier one.
        parameters.forEach { parameter ->
            when (val value = parameter.value) {
                is Int -> bundle.putInt(parameter.name, value)
                is String -> bundle.putString(parameter.name, value)
                is Double -> bundle.putDouble(parameter.name, value)
                is Boolean -> bundle.putBoolean(parameter.name, value)
                is Long -> bundle.putLong(parameter.name, value)
                else -> {
                    // check(false) always throws IllegalStateException, so one value of any other
                    // type, such as a Float or BigDecimal, aborts the whole call and no event is
                    // sent.
                    check(false) {
                        "Unable to pass parameter ${parameter.name} to firebase analytics: Unknown type"
                    }
                }
            }
        }
        return bundle
    }

    private fun sendEvent(
        eventName: String,
        bundle: Bundle? = null
    ) {
        firebaseAnalytics.logEvent(eventName, bundle)
        val parameterValues = if (bundle == null) "" else " Parameters: $bundle"
        STMLog.debug("Sending event: $eventName$parameterValues")
    }

    override fun trackScreen(
        activity: Activity,
        screenName: ScreenName
    ) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.value)
            // localClassName is the activity's class name without the app package prefix, recorded
            // as the screen class.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.localClassName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        STMLog.debug("Tracking screen ${screenName.value}")
    }
}
