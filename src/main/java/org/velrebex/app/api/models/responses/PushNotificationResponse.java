package org.velrebex.app.api.models.responses;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.ToString;

/**
 * This class is a serializable data class that contains the push notification response dto that
 * gets returned from the velrebex api.
 */
@ToString
@Data
public class PushNotificationResponse {
  /**
   * This placeholder is shared and has a null endpointArn. Its generated setters would change it
   * for every caller.
   */
  public static final PushNotificationResponse Empty = new PushNotificationResponse();
  @Expose private String endpointArn;
}
