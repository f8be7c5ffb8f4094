/*
 * Models analytics event parameters as a sealed family of typed name/value pairs, where each
 * subclass fixes the value type and a default key under which the value is reported. Callers
 * construct a subclass with a value and consume it through the common base, reading name and
 * value. The companion builds the push-notification parameters from intent extras and offers
 * factories for the cancel-dialog choices.
 */
package org.velrebex.core.analytics

import android.content.Intent
import org.velrebex.core.misc.util.logging.STMLog

/**
 * The generic T ties each subclass's value to one type, so a consumer switching over subclasses
 * knows the value type without casting.
 */
sealed class AnalyticsParameter<T> {

    /**
     * Every subclass takes name as a constructor parameter with a default, so a caller can
     * override the reported key for one instance.
     */
    abstract val name: String
    abstract val value: T

    companion object {

        // Reads the push message extras from the intent; a missing string extra yields an empty array.
        fun getNotificationParams(intent: Intent): Array<AnalyticsParameter<*>> {
            // Only the three string extras can throw here, through the not-null assertions; one
            // missing string discards all five parameters, not just that one.
            return try {
                // Extra keys are the subclasses' simple class names, for example
                // "PushMessageName", so whoever fills the intent must use those same names, which
                // renaming a subclass would change. The result order is name, id, time, device
                // time, channel.
                arrayOf(PushMessageName(intent.getStringExtra(AnalyticsParameter.PushMessageName::class.java.simpleName)!!),
                    PushMessageId(intent.getStringExtra(AnalyticsParameter.PushMessageId::class.java.simpleName)!!),
                    PushMessageTime(intent.getLongExtra(AnalyticsParameter.PushMessageTime::class.java.simpleName, -1L)),
                    PushMessageDeviceTime(intent.getLongExtra(AnalyticsParameter.PushMessageDeviceTime::class.java.simpleName, -1L)),
                    PushMessageChannel(intent.getStringExtra(AnalyticsParameter.PushMessageChannel::class.java.simpleName)!!))
            } catch (e: NullPointerException) {
                // The NullPointerException is wrapped in ParamNotSetException before logging, and
                // an empty array is returned instead of rethrowing.
                STMLog.error("Unable to asseign parameters for notification tracking", ParamNotSetException(e))
                emptyArray<AnalyticsParameter<*>>()
            }
        }

        /**
         * The three cancel-dialog choices map to 1, 2 and 3, reported under the key "choice".
         */
        fun cancelDialogCancelAnyway() = CancelDialogAction(1)
        fun cancelDialogUpdate() = CancelDialogAction(2)
        fun cancelDialogDismiss() = CancelDialogAction(3)
    }

    data class Count(override val value: Int, override val name: String = "count") : AnalyticsParameter<Int>()
    data class BasketSize(override val value: Double, override val name: String = "basket_size") : AnalyticsParameter<Double>()
    data class Content(override val value: String, override val name: String = "content") : AnalyticsParameter<String>()
    data class PaymentMethod(override val value: Int, override val name: String = "payment_method_type") : AnalyticsParameter<Int>()
    data class PopupType(override val value: String, override val name: String = "popup_type") : AnalyticsParameter<String>()
    data class Value(override val value: Double, override val name: String = "value") : AnalyticsParameter<Double>()
    data class Currency(override val value: String, override val name: String = "currency") : AnalyticsParameter<String>()
    /**
     * Shares the key "type" with Type, so only the subclass tells them apart before reporting.
     */
    data class SubscriptionUpdateType(override val value: String, override val name: String = "type") : AnalyticsParameter<String>()
    data class SubscriptionUpdateId(override val value: String, override val name: String = "item_id") : AnalyticsParameter<String>()
    /**
     * The only subclass whose value may be null.
     */
    data class SubscriptionImpactCountry(override val value: String?, override val name: String = "match_country") : AnalyticsParameter<String?>()
    data class SubscriptionImpactAmount(override val value: Double, override val name: String = "amount") : AnalyticsParameter<Double>()
    data class Position(override val value: Int, override val name: String = "position") : AnalyticsParameter<Int>()
    /**
     * Accounts reports under this same key "account_type" but with a String value, so the key
     * alone does not fix the value type.
     */
    data class AccountType(override val value: Int, override val name: String = "account_type") : AnalyticsParameter<Int>()
    data class CampaignId(override val value: String, override val name: String = "campaign_id") : AnalyticsParameter<String>()
    data class Origin(override val value: String, override val name: String = "origin") : AnalyticsParameter<String>()
    data class OldPaymentMethod(override val value: Int, override val name: String = "old_payment_method") : AnalyticsParameter<Int>()
    data class NewPaymentMethod(override val value: Int, override val name: String = "new_payment_method") : AnalyticsParameter<Int>()
    data class CancelDialogAction(override val value: Int, override val name: String = "choice") : AnalyticsParameter<Int>()
    data class Type(override val value: String, override val name: String = "type") : AnalyticsParameter<String>()
    data class HasChallenge(override val value: Boolean, override val name: String = "has_challenge") : AnalyticsParameter<Boolean>()
    data class LoggedIn(override val value: Int, override val name: String = "logged_in") : AnalyticsParameter<Int>()
    data class ChallengeId(override val value: String, override val name: String = "challenge_id") : AnalyticsParameter<String>()
    data class User(override val value: String, override val name: String = "user_parameter") : AnalyticsParameter<String>()
    data class Accounts(override val value: String, override val name: String = "account_type") : AnalyticsParameter<String>()
    data class Meals(override val value: Int, override val name: String = "meals") : AnalyticsParameter<Int>()
    data class Gift(override val value: Boolean, override val name: String = "is_gift") : AnalyticsParameter<Boolean>()
    data class ApproxUsd(override val value: Double, override val name: String = "approx_USD") : AnalyticsParameter<Double>()
    data class HasTeam(override val value: Boolean, override val name: String = "has_team") : AnalyticsParameter<Boolean>()
    data class ImagePosition(override val value: Int, override val name: String = "image_position") : AnalyticsParameter<Int>()
    data class PushMessageId(override val value: String, override val name: String = "message_id") : AnalyticsParameter<String>()
    data class PushMessageName(override val value: String, override val name: String = "message_name") : AnalyticsParameter<String>()
    /**
     * When built by getNotificationParams, an absent time extra becomes -1L rather than triggering
     * the empty-array fallback.
     */
    data class PushMessageTime(override val value: Long, override val name: String = "message_time") : AnalyticsParameter<Long>()
    data class PushMessageDeviceTime(override val value: Long, override val name: String = "message_device_time") : AnalyticsParameter<Long>()
    /**
     * The default channel value applies only to direct construction; getNotificationParams always
     * passes the extra explicitly.
     */
    data class PushMessageChannel(override val value: String = "stm.default", override val name: String = "message_channel") : AnalyticsParameter<String>()
    data class MatchDate(override val value: String, override val name: String = "match_date") : AnalyticsParameter<String>()
}
