/*
 * Describes one match by its ID and creation time, with a required country image URL; the country
 * and beneficiary fields may be null.
 */
package org.velrebex.core.payments

import java.time.ZonedDateTime

data class Matches(
  val beneficiaryImageUrl: String?,
  val countryImageUrl: String,
  val createdTime: ZonedDateTime,
  val country: String?,
  val beneficiaryName: String?,
  val matchId: Int
)
