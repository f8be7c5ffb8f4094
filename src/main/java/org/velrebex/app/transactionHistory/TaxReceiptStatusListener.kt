/*
 * Callback for when a tax receipt has been sent successfully.
 */
package org.velrebex.app.transactionHistory

interface TaxReceiptStatusListener {

    fun onSendReceiptSuccess()
}
