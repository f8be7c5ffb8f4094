/*
 * Screen contract for beneficiary story loading: show or hide progress, deliver the response, or
 * offer a retry.
 */
package org.velrebex.app.impact.beneficiery

import org.velrebex.core.api.models.impact.BeneficiaryStoryResponse

interface BeneficiaryStoryView {

    fun showLoading()

    fun hideLoading()

    fun showStoryUpdates(storyUpdates: BeneficiaryStoryResponse)

    fun showRetry()
}
