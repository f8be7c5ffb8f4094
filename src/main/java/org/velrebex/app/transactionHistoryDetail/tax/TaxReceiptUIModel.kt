/*
 * Carries optional tax receipt details for display; any field may be null.
 */
package org.velrebex.app.transactionHistoryDetail.tax

data class TaxReceiptUIModel(
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val taxId: String?,
    val country: String?,
    val email: String?,
)
