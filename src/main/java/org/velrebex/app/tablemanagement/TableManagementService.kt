package org.velrebex.app.tablemanagement

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import org.velrebex.app.utils.getFormattedDate
import org.velrebex.core.api.SubscriptionApi
import org.velrebex.core.api.SubscriptionManagementApi
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.payments.LatestSubscriptionResponse
import org.velrebex.core.payments.SubscriptionBillingResponse
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager
import javax.inject.Inject

class TableManagementService @Inject constructor(
    private val subscriptionManagementApi: SubscriptionManagementApi,
    private val subscriptionApi: SubscriptionApi,
    private val userManager: UserManager,
    private val preferencesManager: PreferencesManager
) {


    fun getTableModel(): Flow<TableManagement> {
        // distinctUntilChanged drops a user equal to the previous emission, so the network calls
        // below run only when the user value changes.
        return userManager.userFlow
            .distinctUntilChanged()
            .map { user ->
                if (user.subscriptionActive) {
                    // The subscription id from this response keys both following calls, so it has
                    // to be fetched first.
                    val latestSubscriptionResponse = subscriptionApi.getLatestSubscriptionDetails().dataOrThrow
                    val nextBillingResponse =
                        subscriptionManagementApi.getNextSubscriptionBillingDate(latestSubscriptionResponse.subscriptionId)
                    val numBeneficiaries =
                        getNumberOfBeneficiaries(latestSubscriptionResponse.subscriptionId)

                    return@map getTableManagementModel(
                        latestSubscriptionResponse, nextBillingResponse, numBeneficiaries, user
                    )
                } else {
                    // A user without an active subscription gets NoSubscription and triggers no
                    // network calls.
                    TableManagement.NoSubscription
                }
            }

    }

    private suspend fun getNumberOfBeneficiaries(subscriptionId: String): Int {
        val beneficiariesDetails =
            subscriptionManagementApi.getBeneficiariesFromSubscription(subscriptionId)
        // This counts people, not beneficiary entries: households of 3 and 4 give 7, and an empty
        // list gives 0.
        return beneficiariesDetails.map { it.householdSize }.sum()
    }

    private fun getTableManagementModel(
        response: LatestSubscriptionResponse,
        billingResponse: SubscriptionBillingResponse,
        numberOfBeneficiaries: Int,
        user: User
    ): TableManagement.SubscriptionUiModel {
        // Months subscribed counts only whole elapsed months, so 14 months and 29 days shows 14.
        return TableManagement.SubscriptionUiModel(
            startDate = getFormattedDate(response.createTime),
            numberOfBeneficiaries = numberOfBeneficiaries,
            timeSubscribedMonths = ChronoUnit.MONTHS.between(response.createTime, ZonedDateTime.now()).toString(),
            timeSubscribedYears = calculateDecimalYears(response.createTime),
            currency = response.currency,
            currencyDetails = user.currencyDetails,
            currentAmountInCents = response.amount,
            paymentMethodLogo = response.paymentMethodDetails.imageUrl,
            paymentMethodLabel = response.paymentMethodDetails.displayType,
            last4Digits = response.paymentMethodDetails.displayDescription,
            nextBillingDate = getFormattedDate(billingResponse.nextBillingDate),
            type = response.paymentMethodDetails.type,
            subscriptionId = response.subscriptionId,
            subscriptionStatus = response.status,
            paymentMethodStatus = response.paymentMethodDetails.status,
            token = response.paymentMethodDetails.token,
            minSubAmount = preferencesManager.getMinSubAmount()
        )
    }

    /**
     * Format the years as number, e.g. 10.5 or 1
     */
    private fun calculateDecimalYears(time: ZonedDateTime?): String {
        // Months get one decimal place before dividing, and the quotient keeps that scale with
        // FLOOR rounding. So 126 months gives 10.5, and 13 months gives 1.083 cut to 1.0, shown as
        // 1. The decimal separator follows the default locale.
        return NumberFormat.getNumberInstance().format(
            BigDecimal.valueOf(ChronoUnit.MONTHS.between(time, ZonedDateTime.now()))
                .setScale(1, RoundingMode.FLOOR)
                .divide(BigDecimal.valueOf(MONTHS_IN_YEAR.toLong()), RoundingMode.FLOOR)
        )
    }
}

private const val MONTHS_IN_YEAR = 12
