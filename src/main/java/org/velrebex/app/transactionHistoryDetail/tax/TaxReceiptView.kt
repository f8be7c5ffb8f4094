package org.velrebex.app.transactionHistoryDetail.tax

/** The tax receipt form's view: one interface, in the history screen's other package. */
typealias TaxReceiptView = org.velrebex.app.transactionHistory.tax.TaxReceiptView
