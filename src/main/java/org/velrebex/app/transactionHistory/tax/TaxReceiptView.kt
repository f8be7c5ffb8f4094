/*
 * Tax receipt form screen contract covering prefill, optional address and tax ID fields, loading,
 * errors and closing.
 */
package org.velrebex.app.transactionHistory.tax

interface TaxReceiptView {

    fun setDefaultData(uiModel: TaxReceiptUIModel)

    fun showSendReceiptError()

    fun showAddressField()

    fun showLoading()

    fun hideLoading()

    fun showTaxIdField()

    fun close()
}
