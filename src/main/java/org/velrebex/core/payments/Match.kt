/*
 * Pairs a country name with a subscription ID as an immutable value.
 */
package org.velrebex.core.payments

data class Match(
  val countryName: String,
  val subscriptionId: String
)
