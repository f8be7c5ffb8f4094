/*
 * Thin wrapper forwarding FAQ requests for a campaign id to FaqApi.
 */
package org.velrebex.app.donations.faq

import javax.inject.Inject

import org.velrebex.core.api.FaqApi
import org.velrebex.core.api.models.faq.Faq

class FaqService @Inject constructor(
    private val faqApi: FaqApi
) {

    suspend fun getFaqList(campaignId: String): List<Faq> = faqApi.getFaq(campaignId)

}
