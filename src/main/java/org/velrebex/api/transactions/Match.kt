/*
 * Pairs a country name with a subscription id as a plain value.
 */
package org.velrebex.api.transactions

data class Match(
    val countryName: String,
    val subscriptionId: String
)
