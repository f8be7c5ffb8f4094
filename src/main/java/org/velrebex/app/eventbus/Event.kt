/*
 * Declares a closed set of event values, grouped under nested sealed interfaces, so a when over
 * Event or any one group can be checked by the compiler as exhaustive.
 */
package org.velrebex.app.eventbus

import java.math.BigDecimal
import java.time.ZonedDateTime
import org.velrebex.currency.STMCurrency

/**
 * Data classes carry payloads and compare by their fields, while data objects have no fields and
 * each exists as a single shared instance.
 */
sealed interface Event {
    sealed interface User : Event {
        data class SignUp(val type: String) : User
        data class SignIn(val type: String) : User
        data object EmailChange : User
        data object SignOut : User
        /**
         * Either name may be null, so consumers must handle a partial update.
         */
        data class Update(val firstName: String?, val lastName: String?) : User
    }

    data object NotificationSettingsChanged : Event
    /**
     * Of these fields, only campaignId and challengeId may be null.
     */
    data class Donation(
        val amount: BigDecimal,
        val currency: STMCurrency,
        val campaignId: String?,
        val paymentMethodType: String,
        val challengeId: String?,
        val isGift: Boolean,
        val userId: String,
    ) : Event

    sealed interface PaymentMethods : Event {
        data class Added(val type: String) : PaymentMethods
        data class Deleted(val type: String) : PaymentMethods
    }

    sealed interface Subscription : Event {
        /**
         * Unlike Donation, campaignId here is non-null, so a created subscription always carries a
         * campaign.
         */
        data class Created(
            val amount: BigDecimal,
            val currency: STMCurrency,
            val campaignId: String,
            val paymentMethodType: String,
            val userId: String
        ) : Subscription
        data class AmountChanged(val amount: BigDecimal, val currency: STMCurrency) : Subscription
        data class CampaignChange(val oldCampaignId: String, val newCampaignId: String) : Subscription
        data object Resolved : Subscription
        data object Cancelled : Subscription
        data object PaymentMethodChange: Subscription
    }

    sealed interface Reminders : Event {
        data object On : Reminders
        data object Off : Reminders
    }

    sealed interface Challenge : Event {
        data class Created(
            val endDate: ZonedDateTime?,
            val challengeId: String,
            val challengeName: String,
            val challengeCampaignId: String,
            val challengeMeals: Int
        ) : Challenge

        data object Updated : Challenge
    }

    data object VoucherClaim : Event
    data object LevelUp : Event

    data object GuestEmailUpdated : Event
}
