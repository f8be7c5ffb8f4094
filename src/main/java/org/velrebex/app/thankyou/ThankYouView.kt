/*
 * Display actions the presenter calls on its screen; ThankYouFragment implements them.
 */
package org.velrebex.app.thankyou

import org.velrebex.core.payments.ThankYou

interface ThankYouView {
    fun showPrimaryShare()
    fun showSecondaryShare()
    fun showUpsellButton(text: String)
    fun showTableOnboarding()
    fun showToast(message: String)
    fun showThankYouMessage(thankYou: ThankYou)
}
