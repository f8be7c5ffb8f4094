/*
 * Records analytics calls in memory instead of sending them anywhere, so what would have been
 * tracked can be read back from its public collections. Being a singleton object, its state is
 * shared across the process and accumulates until reset is called. Event channels play no part
 * here; every call is recorded.
 */
package org.velrebex.app.analytics

object CollectorAnalyticsWrapper : AnalyticsWrapper {

    val userProperties: MutableMap<String, Any> = mutableMapOf()
    val events: MutableList<Pair<AnalyticsEvent, List<AnalyticsParameter<*>>>> = mutableListOf()
    val screens: MutableList<ScreenName> = mutableListOf()
    /**
     * null means neither enable nor disable has been called since the last reset.
     */
    var isEnabled: Boolean? = null
    var id: String? = null

    override fun setUserProperty(key: UserPropertyKey, value: String) {
        // Every setter writes under the key's string value, so a later call with the same key
        // replaces the earlier value whatever its type.
        userProperties[key.keyValue] = value
    }

    override fun setUserProperty(key: UserPropertyKey, value: Int) {
        userProperties[key.keyValue] = value
    }

    override fun setUserProperty(key: UserPropertyKey, value: Boolean) {
        userProperties[key.keyValue] = value
    }

    override fun setUserProperty(key: UserPropertyKey, value: Double) {
        userProperties[key.keyValue] = value
    }

    /**
     * Increments leave no trace in userProperties.
     */
    override fun updateUserProperty(key: UserPropertyKey, count: Int) {
        // No op
    }

    /**
     * The channel argument is ignored.
     */
    override fun setUserProperty(key: String, value: String, eventChannel: EventChannel) {
        userProperties[key] = value
    }

    override fun setUserId(id: String) {
        this.id = id
    }

    override fun enable() {
        isEnabled = true
    }

    override fun disable() {
        isEnabled = false
    }

    override fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParameter<*>) {
        // Parameters are copied into a list, so the recorded entry does not share the vararg
        // array.
        events.add(event to parameters.toList())
    }

    override fun trackScreen(screenName: ScreenName) {
        screens.add(screenName)
    }

    /**
     * Restores the initial state, including the null enabled flag and id.
     */
    fun reset() {
        userProperties.clear()
        screens.clear()
        events.clear()
        isEnabled = null
        id = null
    }
}
