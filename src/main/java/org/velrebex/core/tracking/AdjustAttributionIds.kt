/*
 * Holds Adjust attribution fields copied by the upload worker; any may be null.
 */
package org.velrebex.core.tracking

data class AdjustAttributionIds(
  val trackerToken: String?,
  val trackerName: String?,
  val network: String?,
  val campaign: String?,
  val adgroup: String?,
  val creative: String?,
  val clickLabel: String?
)
