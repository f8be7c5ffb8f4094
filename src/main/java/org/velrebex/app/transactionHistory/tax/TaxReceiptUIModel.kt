/*
 * Tax receipt form values, where every field is nullable and may be missing.
 */
package org.velrebex.app.transactionHistory.tax

data class TaxReceiptUIModel(
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val taxId: String?,
    val country: String?,
    val email: String?
)
