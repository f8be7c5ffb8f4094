package org.velrebex.app.api.models.responses;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

/**
 * This class is a serializable data class that contains the campaign status dto that gets
 * returned from the velrebex api.
 */
@ToString
@Getter
public class CampaignStatus {
  /**
   * All four counts are primitive ints, so each reads as 0 when the response omits it.
   */
  @Expose private int totalMeals;
  @Expose private int meals;
  @Expose private int donors;
  @Expose private int users;

}
