/*
 * Adds computed properties to the response; JvmName fixes the Java class that holds them.
 */
@file:JvmName("TransactionHistoryResponseKt")

package org.velrebex.api.transactions

/**
 * Keeps only TransactionHistoryData entries in their order, dropping any other type.
 */
val TransactionHistoryResponse.supportedItems: List<TransactionHistory.TransactionHistoryData>
    get() = transactionData.filterIsInstance<TransactionHistory.TransactionHistoryData>()

/**
 * Filters again on each read; entries with 2 and 3 meals give 5, and an empty list gives 0.
 */
val TransactionHistoryResponse.totalMealsForYear: Int
    get() = supportedItems.sumOf { it.meals }
