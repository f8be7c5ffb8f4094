/*
 * Defines a closed set of typed key-value pairs for analytics events. Each subclass fixes the
 * Kotlin type of its value and supplies a default key string, which callers may replace through
 * the constructor. Because the sealed base exposes only value and name, code that sends events can
 * read any parameter the same way, while a when over AnalyticsParameter must cover every subclass
 * to be exhaustive. The companion adds factories for fixed Content and PaymentMethod values and
 * for date-only time stamps. No state is shared, and every property is a val.
 */
package org.velrebex.app.analytics

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

sealed class AnalyticsParameter<T> {

    /**
     * Across the subclasses shown, T is only Int, String, Boolean or Double, so a consumer writing
     * values into a typed store needs cases for just those four types.
     */
    abstract val value: T
    /**
     * This is a constructor property with a default, so it takes part in the data class equals and
     * hashCode: LoggedIn(1) and LoggedIn(1, "x") are not equal.
     */
    abstract val name: String

    /**
     * Unlike the Boolean flags such as Gift, this carries an Int, so LoggedIn(1) logs key
     * "logged_in" with value 1.
     */
    data class LoggedIn(override val value: Int, override val name: String = "logged_in") : AnalyticsParameter<Int>()

    data class Country(override val value: String, override val name: String = "country_id") : AnalyticsParameter<String>()

    data class TagId(override val value: String, override val name: String = "tag_id") : AnalyticsParameter<String>()

    data class Gift(override val value: Boolean, override val name: String = "is_gift") : AnalyticsParameter<Boolean>()

    /**
     * This has the same Boolean type as Gift but a separate key, "stm_is_gift" rather than
     * "is_gift", so the call site decides which key is logged by choosing the subclass.
     */
    data class StmGift(override val value: Boolean, override val name: String = "stm_is_gift") : AnalyticsParameter<Boolean>()

    data class IsChecked(override val value: Boolean, override val name: String = "is_checked") : AnalyticsParameter<Boolean>()

    data class SubscriptionId(override val value: String, override val name: String = "subscription_provider_id") : AnalyticsParameter<String>()

    data class StmCampaignId(override val value: String, override val name: String = "stm_campaign_id") : AnalyticsParameter<String>()

    data class ImageId(override val value: String, override val name: String = "image_id") : AnalyticsParameter<String>()

    data class Position(override val value: Int, override val name: String = "position") : AnalyticsParameter<Int>()

    data class IsMontly(override val value: Boolean, override val name: String = "is_monthly") : AnalyticsParameter<Boolean>()

    data class ListId(override val value: String, override val name: String = "list_id") : AnalyticsParameter<String>()

    /**
     * StartDate and EndDate hold plain Strings rather than date types, so formatting is left to
     * the caller; the timestamp() extension in the companion offers one consistent format.
     */
    data class StartDate(override val value: String, override val name: String = "start_date") : AnalyticsParameter<String>()

    data class EndDate(override val value: String, override val name: String = "end_date") : AnalyticsParameter<String>()

    data class User(override val value: String, override val name: String = "user_parameter") : AnalyticsParameter<String>()

    data class Quantity(override val value: Int, override val name: String = "quantity") : AnalyticsParameter<Int>()

    /**
     * Amount, Value and ApproxUsd carry a Double unchanged, so no rounding or currency handling
     * happens here.
     */
    data class Amount(override val value: Double, override val name: String = "amount") : AnalyticsParameter<Double>()

    data class Currency(override val value: String, override val name: String = "currency") : AnalyticsParameter<String>()

    data class VoucherCode(override val value: String, override val name: String = "voucher_code") : AnalyticsParameter<String>()

    data class AccountProvider(override val value: String, override val name: String = "provider") : AnalyticsParameter<String>()

    data class AccountType(override val value: String, override val name: String = "account_type") : AnalyticsParameter<String>()

    data class SubscriptionCanceled(override val value: Boolean, override val name: String = "is_manual_cancel") : AnalyticsParameter<Boolean>()

    data class HasChallenge(override val value: Boolean, override val name: String = "has_challenge") : AnalyticsParameter<Boolean>()

    data class Context(override val value: String, override val name: String = "context") : AnalyticsParameter<String>()

    data class TimeStamp(override val value: String, override val name: String = "time_stamp") : AnalyticsParameter<String>()

    data class Segment(override val value: String, override val name: String = "segment_id") : AnalyticsParameter<String>()

    data class Type(override val value: String, override val name: String = "type") : AnalyticsParameter<String>()

    data class Value(override val value: Double, override val name: String = "value") : AnalyticsParameter<Double>()

    data class OldCampaignId(override val value: String, override val name: String = "old_campaign_id") : AnalyticsParameter<String>()

    data class NewCampaignId(override val value: String, override val name: String = "new_campaign_id") : AnalyticsParameter<String>()

    /**
     * The default key string differs from ChallengeMealsGoal's, so each keeps its own
     * key.
     */
    data class IsManual(override val value: Boolean, override val name: String = "is_manual") : AnalyticsParameter<Boolean>()

    data class ChallengeMealsGoal(override val value: Int, override val name: String = "challenge_meals_goal") : AnalyticsParameter<Int>()

    data class Index(override val value: Int, override val name: String = "index") : AnalyticsParameter<Int>()

    /**
     * The key here is just "message", which is distinct from GiftMessageFilled's "message_filled".
     */
    data class CancellationMessage(override val value: String, override val name: String = "message") : AnalyticsParameter<String>()

    data class Content(override val value: String, override val name: String = "content_id") : AnalyticsParameter<String>()

    data class Topic(override val value: String, override val name: String = "topic_id") : AnalyticsParameter<String>()

    data class CampaignStatus(override val value: Int, override val name: String = "campaign_status") : AnalyticsParameter<Int>()

    data class CampaignId(override val value: String, override val name: String = "campaign_id") : AnalyticsParameter<String>()

    data class TagFilter(override val value: String, override val name: String = "filter_id") : AnalyticsParameter<String>()

    data class StmMeals(override val value: Int, override val name: String = "stm_meals") : AnalyticsParameter<Int>()

    data class StmChallengeId(override val value: String, override val name: String = "stm_challenge_id") : AnalyticsParameter<String>()

    data class ChallengeId(override val value: String, override val name: String = "challenge_id") : AnalyticsParameter<String>()

    data class ChallengeCampaignId(override val value: String, override val name: String = "challenge_campaign_id") : AnalyticsParameter<String>()

    data class ScreenName(override val value: String, override val name: String = "screen_name") : AnalyticsParameter<String>()

    /**
     * This holds a count of campaigns under the key "number_of_campaigns", not a scroll offset in
     * pixels.
     */
    data class CampaignScroll (override val value: Int, override val name: String = "number_of_campaigns") : AnalyticsParameter<Int>()

    data class Achievement(override val value: String, override val name: String = "achievements_id") : AnalyticsParameter<String>()

    data class GiftMessageFilled(override val value: Boolean, override val name: String = "message_filled") : AnalyticsParameter<Boolean>()

    data class ItemId(override val value: String, override val name: String = "item_id") : AnalyticsParameter<String>()

    data class Item(override val value: String, override val name: String = "item") : AnalyticsParameter<String>()

    /**
     * This is the only key shown with upper-case letters, "approx_USD", so any consumer that
     * matches keys case-sensitively must use exactly this spelling.
     */
    data class ApproxUsd(override val value: Double, override val name: String = "approx_USD") : AnalyticsParameter<Double>()

    data class ChallengeName(override val value: String, override val name: String = "challenge_name") : AnalyticsParameter<String>()

    data class Count(override val value: Int, override val name: String = "count") : AnalyticsParameter<Int>()

    data class CardId(override val value: Int, override val name: String = "card_id") : AnalyticsParameter<Int>()

    data class PaymentMethod(override val value: String, override val name: String = "payment_method_type") : AnalyticsParameter<String>()

    companion object {

        // These preset Content values all log under "content_id". Since they are data classes,
        // impactContent() == Content("impact") holds structurally, which lets tests compare them
        // directly.
        fun impactContent() = Content("impact")

        fun signUpPrompt() = Content("signup")

        fun notificationPrompt() = Content("notify")

        // These presets fix the strings logged under "payment_method_type", so call sites do not
        // repeat the literals.
        fun creditCard() = PaymentMethod("CreditCard")

        fun payPal() = PaymentMethod("PayPalAccount")

        // ISO_DATE on a ZonedDateTime prints the date followed by the zone offset, such as +02:00,
        // and drops the time of day. Two calls on the same day in the same zone therefore give
        // equal strings, despite the name.
        fun timestampNow() = TimeStamp(ZonedDateTime.now().format(DateTimeFormatter.ISO_DATE))

        // This applies the same ISO_DATE format to any ZonedDateTime, so a stored date yields the
        // same string shape as timestampNow. As a member extension of the companion, it resolves
        // only where the companion is a receiver, for example inside AnalyticsParameter or within
        // with(AnalyticsParameter).
        fun ZonedDateTime.timestamp(): String = format(DateTimeFormatter.ISO_DATE)

    }
}
