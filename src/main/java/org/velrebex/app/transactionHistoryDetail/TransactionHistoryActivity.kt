package org.velrebex.app.transactionHistoryDetail

private const val LOCALE = "locale"
private const val COUNTRY = "country"
private const val USER_HASH = "userHashLast10"
private const val YEAR = "taxYear"

private const val SELECTED_YEAR = "{selectedYear}"
/**
 * Request code for the tax sheet result; keep it unique within this activity.
 */
private const val TAX_SHEET_REQUEST = 101
private const val NOTIFICATION_ALPHA = 20
