/*
 * Holds one user's profile, subscription, currency, experiment and linked-account data; the body
 * properties derive values from those fields on each read, and account checks go through
 * UserAccount.type.
 */
package org.velrebex.core.user

import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.experiment.Experiment

data class User(
    val userHash: String,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val country: String,
    val profileImageUrl: ImageUrl,
    val subscriptionActive: Boolean,
    val currencyDetails: CurrencyDetails,
    val locale: String,
    val experiments: List<Experiment>,
    val accounts: List<UserAccount>,
    val numberOfMeals: Int,
    val translationEndpoint: String,
    val userId: String,
    val externalId: String?,
    val pendingSubscriptionChargeConfirmation: PendingSubscriptionChargeConfirmation?,
    val fullAddress: String?,
    val hometaxId: String?,
    val activeTeamId: String?,
    val activeTeamImageUrl: String?
) {
    /**
     * Last ten characters of userHash: a 32-character hash gives substring(22), and a hash shorter
     * than ten characters makes substring throw.
     */
    val identifier: String
        get() = userHash.substring(userHash.length - 10)

    /**
     * Uses UserAccount.type, so a facebook provider with a null providerAccountId does not count.
     */
    val isFacebookUser: Boolean
        get() =  accounts.any { it.type == ACCOUNTTYPE.FACEBOOK }

    val hasAccount: Boolean
        get() =  !accounts.isEmpty()

    val id: String
        get() = userId

    val currency: String
        get() = currencyDetails.currencyCode
}
