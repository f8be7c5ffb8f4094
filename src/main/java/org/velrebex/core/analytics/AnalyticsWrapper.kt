/*
 * Abstracts analytics calls so FirebaseAnalyticsService can delegate to either a Firebase-backed
 * or a no-op implementation.
 */
package org.velrebex.core.analytics

import android.app.Activity

interface AnalyticsWrapper {
    fun enable()
    fun trackScreen(activity: Activity, screenName: ScreenName)
    fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParameter<*>)
    fun setUserId(id: String)
    fun setUserProperty(key: String, value: String)
}
