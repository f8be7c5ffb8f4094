/*
 * Forwards app analytics to the Braze SDK, gated by the BrazeEvents feature flag and, for
 * interface calls, by each item's event channel. Interface calls map screens, events and user
 * attributes onto Braze custom events and custom attributes. listenToEvents subscribes to the app
 * event bus and turns donations, new subscriptions and profile updates into Braze purchases and
 * name changes. Screen views carry a running per-screen count kept in the "counts" shared
 * preferences, so counts survive restarts. The flag is read when listenToEvents is called, so
 * turning it on later does not start the subscription.
 */
package org.velrebex.app.analytics

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus
import org.velrebex.app.featureflags.FeatureFlagIds
import org.velrebex.app.featureflags.FeatureFlagManager
import org.velrebex.currency.getMealCount
import org.velrebex.currency.getUsdAmount

@Singleton
class BrazeAnalyticsWrapper @Inject constructor(
    private val braze: Braze,
    private val context: Application,
    @Named("counts") private val sharedPrefs: SharedPreferences,
    private val featureFlagManager: FeatureFlagManager,
) : AnalyticsWrapper {

    fun listenToEvents() {
        // Returning here registers no collector at all; bus events are never seen until
        // listenToEvents is called again with the flag on.
        if (!featureFlagManager.isFeatureEnabled(FeatureFlagIds.BrazeEvents)) return

        // MainScope is not cancelled anywhere here, so the collector lives as long as the process
        // and runs on the main thread; each call launches a separate collector.
        MainScope().launch {
            STMEventBus.register().collect { event ->
                if (event is Event.Donation) logDonation(event)
                if (event is Event.Subscription.Created) logSubscription(event)
                if (event is Event.User.Update) updateUserProfile(event)
            }
        }
    }

    override fun trackScreen(screenName: ScreenName) {
        if (shouldTrack(screenName.channel)) {
            // The preference key and the Braze event name are the same string, e.g. screen value
            // "home" gives "home_view".
            val event = "${screenName.value}_view"
            val currentCount = sharedPrefs.getInt(event, 0)
            // Example: a stored value of 2 logs count=3 and writes 3 back; a missing key reads as
            // 0, so the first view logs 1.
            val count = currentCount + 1
            braze.logCustomEvent(event, BrazeProperties(mapOf("count" to count)))
            // The androidx edit helper applies asynchronously by default, so the new count is
            // written after Braze has already been called.
            sharedPrefs.edit {
                putInt(event, count)
            }
            STMLog.info("Braze Screen Logged: $event - count=$count")
        }
    }

    private fun logDonation(event: Event.Donation) {
        // The trailing filterValues drops null entries, so optional fields such as campaign or
        // challenge id are left out rather than sent as null.
        val properties = buildMap {
            put("amount", event.amount)
            put("stm_currency", event.currency.code)

            // Add normalised values: meal count and approximate USD amount
            put("stm_meals", getMealCount(event.currency, event.amount))
            put("stm_approx_usd", getUsdAmount(event.currency, event.amount))
            put("stm_campaign_id", event.campaignId)
            put("stm_challenge_id", event.challengeId)
            put("stm_is_gift", event.isGift)
            put("user_id", event.userId)
        }.filterValues { it != null }

        // Log purchase with event name
        braze.logPurchase(
            "donation_single",
            event.currency.code,
            event.amount,
            BrazeProperties(properties)
        )

        STMLog.info("Braze Donation Logged: $properties")
    }

    private fun logSubscription(event: Event.Subscription.Created) {
        // Unlike the donation map, this map is passed on without removing null values.
        val properties = buildMap {
            put("amount", event.amount)
            put("stm_currency", event.currency.code)

            // Add normalised values: meal count and approximate USD amount
            put("stm_meals", getMealCount(event.currency, event.amount))
            put("stm_approx_usd", getUsdAmount(event.currency, event.amount))
            put("stm_campaign_id", event.campaignId)
            put("user_id", event.userId)
        }

        // Log purchase with event name
        braze.logPurchase(
            "subscription_charge_initial",
            event.currency.code,
            event.amount,
            BrazeProperties(properties)
        )

        STMLog.info("Braze Subscription Logged: $properties")
    }

    private fun updateUserProfile(event: Event.User.Update) {
        // With no current Braze user both setters are skipped, but the flush below is still
        // requested.
        braze.currentUser?.setFirstName(event.firstName)
        braze.currentUser?.setLastName(event.lastName)
        braze.requestImmediateDataFlush()
    }

    fun setAlias(alias: String) {
        // Logs only whether a current user exists, not the alias itself.
        STMLog.info("Adding alias ${braze.currentUser != null}")
        braze.currentUser?.addAlias(alias, "anonymousId")
        braze.requestImmediateDataFlush()
    }

    override fun setUserProperty(key: UserPropertyKey, value: String) {
        if (shouldTrack(key.channel)) {
            // result is null when there is no current user, and that null is what gets logged.
            val result = braze.currentUser?.setCustomUserAttribute(key.keyValue, value)

            STMLog.info("Braze UserProperty Set: ${key.keyValue} - $value - $result}")
        }
    }

    override fun setUserProperty(key: String, value: String, eventChannel: EventChannel) {
        if (shouldTrack(eventChannel)) {
            val result = braze.currentUser?.setCustomUserAttribute(key, value)

            STMLog.info("Braze UserProperty Set: $key - $value - $result}")
        }
    }

    override fun setUserProperty(key: UserPropertyKey, value: Int) {
        if (shouldTrack(key.channel)) {
            val result = braze.currentUser?.setCustomUserAttribute(key.keyValue, value)

            STMLog.info("Braze UserProperty Set: ${key.keyValue} - $value - $result}")
        }
    }

    override fun setUserProperty(key: UserPropertyKey, value: Boolean) {
        if (shouldTrack(key.channel)) {
            val result = braze.currentUser?.setCustomUserAttribute(key.keyValue, value)

            STMLog.info("Braze UserProperty Set: ${key.keyValue} - $value - $result}")
        }
    }

    override fun setUserProperty(key: UserPropertyKey, value: Double) {
        if (shouldTrack(key.channel)) {
            val result = braze.currentUser?.setCustomUserAttribute(key.keyValue, value)

            STMLog.info("Braze UserProperty Set: ${key.keyValue} - $value - $result}")
        }
    }

    override fun setUserId(id: String) {
        // The flush pushes data queued under the new user without waiting for the next automatic
        // upload.
        braze.changeUser(id)
        braze.requestImmediateDataFlush()
    }

    override fun enable() {
        Braze.enableSdk(context)
    }

    override fun disable() {
        Braze.disableSdk(context)
    }

    override fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParameter<*>) {
        // ChallengeView is sent regardless of its channel and of the feature flag.
        if (shouldTrack(event.channel) || event == AnalyticsEvent.ChallengeView) {
            val properties = parameters.associate { parameter ->
                parameter.name to parameter.value
            }
            // No parameters sends null properties instead of an empty set; with duplicate
            // parameter names, associate keeps the last value.
            braze.logCustomEvent(event.eventName, if (properties.isNotEmpty()) BrazeProperties(properties) else null)
            STMLog.info("Braze Event Logged: ${event.eventName} - ${properties.toList()}")
        }
    }

    private fun shouldTrack(channel: EventChannel): Boolean {
        // True only for the BRAZE or ALL channel and only while the flag is on.
        return (channel == EventChannel.BRAZE || channel == EventChannel.ALL) &&
            featureFlagManager.isFeatureEnabled(FeatureFlagIds.BrazeEvents)
    }

    override fun updateUserProperty(key: UserPropertyKey, count: Int) {
        if (shouldTrack(key.channel)) {
            // Adds count to the existing numeric attribute on the Braze side rather than replacing
            // it.
            val result = braze.currentUser?.incrementCustomUserAttribute(key.keyValue, count)

            STMLog.info("Braze UserProperty Updated: ${key.keyValue} - $count - $result}")
        }
    }
}
