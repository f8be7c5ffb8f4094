package org.velrebex.app.settings.support

/**
 * The support page: opens the e-mail to the support address with the user's id.
 */
interface CustomerSupportView {
    fun openEmail(userID: String)
}
