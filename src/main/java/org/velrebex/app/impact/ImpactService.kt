/*
 * Fetches subscription impact data through two injected API clients and shapes it for the app. The
 * impact table joins impact data with the latest subscription status, match updates drop
 * unsupported entries, and country briefs become UI models.
 */
package org.velrebex.app.impact

import org.velrebex.app.impact.countrybrief.CountryBriefUiModel
import org.velrebex.app.impact.countrybrief.toUiModel
import org.velrebex.core.api.SubscriptionApi
import org.velrebex.core.api.SubscriptionImpactApi
import org.velrebex.core.api.models.impact.BeneficiaryStoryResponse
import org.velrebex.core.api.models.impact.Impact
import org.velrebex.core.api.models.impact.Update
import javax.inject.Inject

class ImpactService @Inject constructor(
    private val subscriptionImpactApi: SubscriptionImpactApi,
    private val subscriptionApi: SubscriptionApi,
) {

    suspend fun getSubscriptionImpact(): TableImpactUiModel {
        // The two requests run one after the other. The status from getDataOrThrow is passed into
        // the table conversion.
        val subscriptionImpactResponse = subscriptionImpactApi.getSubscriptionImpact()
        val subscriptionResponse = subscriptionApi.getLatestSubscriptionDetails()
        return subscriptionImpactResponse.toTableImpactUiModel(
            subscriptionResponse.getDataOrThrow().status
        )
    }

    suspend fun getUpdates(matchId: Int): Impact {
        val impact = subscriptionImpactApi.getMatchUpdates(matchId)
        // Keeps the stage and every update that is not Update.Unsupported, so three updates with
        // one unsupported yield two.
        return Impact(
            impact.updates.filter { it !is Update.Unsupported },
            impact.stage
        )
    }

    suspend fun getCountryBriefDetails(id: String): CountryBriefUiModel {
        return subscriptionImpactApi.getCountryBriefDetails(id).toUiModel()
    }

    suspend fun getBeneficiaryStoryDetails(id: String): BeneficiaryStoryResponse {
        return subscriptionImpactApi.getBeneficiaryStories(id)
    }
}
