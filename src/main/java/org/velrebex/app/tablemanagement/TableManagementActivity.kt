package org.velrebex.app.tablemanagement

/**
 * These are literal tokens, braces included, to be replaced in text templates.
 */
private const val AMOUNT = "{amount}"
private const val PAYMENT_METHOD_NAME = "{paymentMethodName}"
private const val MINIMUM_AMOUNT = "{minimumAmount}"
