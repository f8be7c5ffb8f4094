/*
 * Builds the subscription screen's state as a stream. Each change to the current user becomes
 * either a no-subscription state or a SubscriptionUiModel built from three API responses, the user
 * and a stored minimum amount. The remote calls run inside the map, so they repeat on every
 * distinct user emission.
 */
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
import org.velrebex.core.payments.SubscriptionBeneficiariesResponse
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


    /**
     * The custom getter builds a new Flow on every read, and nothing runs until that Flow is
     * collected.
     */
    val tableModel: Flow<TableManagement> get() {
        // distinctUntilChanged drops repeated equal users, which avoids duplicate API round-trips
        // when the same user is emitted again.
        return userManager.userFlow
            .distinctUntilChanged()
            .map { user ->
                if (user.subscriptionActive) {
                    // The latest subscription is fetched first because both following calls need
                    // its subscriptionId. The three calls run one after another, not in parallel.
                    val latestSubscriptionResponse = subscriptionApi.getLatestSubscriptionDetails().getDataOrThrow()
                    val nextBillingResponse =
                        subscriptionManagementApi.getNextSubscriptionBillingDate(latestSubscriptionResponse.subscriptionId)
                    val beneficiaries =
                        subscriptionManagementApi.getBeneficiariesFromSubscription(latestSubscriptionResponse.subscriptionId)

                    // The labelled return makes the model the value of the map lambda instead of
                    // returning from the getter.
                    return@map getTableManagementModel(
                        latestSubscriptionResponse, nextBillingResponse, beneficiaries, user
                    )
                } else {
                    TableManagement.NoSubscription
                }
            }

    }

    /**
     * Combines the responses into one UI model, formatting dates here and giving the subscription
     * period in years.
     */
    private fun getTableManagementModel(
        response: LatestSubscriptionResponse,
        billingResponse: SubscriptionBillingResponse,
        beneficiaries: List<SubscriptionBeneficiariesResponse>,
        user: User
    ): TableManagement.SubscriptionUiModel {
        // Beneficiaries counts people, not entries: households of 3 and 4 give 7 from 2 families.
        return TableManagement.SubscriptionUiModel(
            startDate = getFormattedDate(response.createTime),
            subscriptionPeriod = calculateDecimalYears(response.createTime),
            supportedFamilies = beneficiaries.size.toString(),
            beneficiaries = beneficiaries.sumOf { it.householdSize ?: 0 },
            subscriptionCurrency = response.currency,
            userCurrency = user.currencyDetails,
            amount = response.amount,
            paymentImageUrl = response.paymentMethodDetails.imageUrl,
            paymentDisplayType = response.paymentMethodDetails.displayType,
            paymentDetail = response.paymentMethodDetails.displayDescription,
            nextBillingDate = getFormattedDate(billingResponse.nextBillingDate),
            paymentType = response.paymentMethodDetails.type,
            subscriptionId = response.subscriptionId,
            subscriptionStatus = response.status,
            paymentMethodStatus = response.paymentMethodDetails.status,
            paymentMethodToken = response.paymentMethodDetails.token,
            minSubAmount = preferencesManager.getMinSubAmount()
        )
    }

    /**
     * Format the years as number, e.g. 10.5 or 1
     */
    private fun calculateDecimalYears(time: ZonedDateTime?): String {
        // Whole months since the start are set to one decimal place and divided by 12, and the
        // quotient keeps that scale with FLOOR rounding. For example, 18 months gives 1.5, 25
        // months gives 2.0 (shown as 2) and 11 months gives 0.9. NumberFormat uses the default
        // locale's separators.
        return NumberFormat.getNumberInstance().format(
            BigDecimal.valueOf(ChronoUnit.MONTHS.between(time, ZonedDateTime.now()))
                .setScale(1, RoundingMode.FLOOR)
                .divide(BigDecimal.valueOf(MONTHS_IN_YEAR.toLong()), RoundingMode.FLOOR)
        )
    }
}

/**
 * File-private divisor that turns a month count into years.
 */
private const val MONTHS_IN_YEAR = 12
