package org.velrebex.app.connectdonations

import org.velrebex.core.network.STMException

/**
 * The screen that connects donations made elsewhere to the user: it tells the result.
 */
interface ConnectDonationsView {
    fun showSuccessDialog()
    fun showErrorDialog(stmException: STMException)
}
