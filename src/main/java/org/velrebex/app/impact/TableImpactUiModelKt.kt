/*
 * Maps a subscription impact response into the table UI model and turns each match into a row with
 * a month-and-year date label. The status comes from the caller, not the response.
 */
@file:JvmName("TableImpactUiModelKt")

package org.velrebex.app.impact

import java.time.format.DateTimeFormatter
import org.velrebex.core.api.models.responses.SubscriptionStatus
import org.velrebex.core.payments.Matches
import org.velrebex.core.payments.SubscriptionImpactResponse

private const val MATCH_DATE_PATTERN = "MMM yyyy"
/**
 * Built once and shared by every mapping; it formats with the default locale, so month names
 * follow the device language.
 */
private val monthYearFormatter = DateTimeFormatter.ofPattern(MATCH_DATE_PATTERN)

internal fun SubscriptionImpactResponse.toTableImpactUiModel(status: SubscriptionStatus) =
    TableImpactUiModel(
        currency = currency,
        numOfCommodities = numOfCommodities,
        numOfCountries = numOfCountries,
        numOfMatchedBeneficiaries = numOfMatchedBeneficiaries,
        matches = matches.map { it.toMatchesUiModel() },
        status = status,
        socialShare = socialShare
    )

internal fun Matches.toMatchesUiModel() = MatchesUiModel(
    beneficiaryImageUrl = beneficiaryImageUrl,
    countryImageUrl = countryImageUrl,
    country = country,
    beneficiaryName = beneficiaryName,
    matchId = matchId,
    date = monthYearFormatter.format(createdTime)
)
