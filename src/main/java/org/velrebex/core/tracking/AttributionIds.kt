/*
 * Request body for the attribution upload; Gson writes each field under the snake_case name given.
 */
package org.velrebex.core.tracking

import com.google.gson.annotations.SerializedName

data class AttributionIds(
  @SerializedName("gps_adid")
  val gpsAdid: String,
  @SerializedName("adjust_attribution")
  val adjustAttribution: AdjustAttributionIds?,
  @SerializedName("adid")
  val adid: String?
)
