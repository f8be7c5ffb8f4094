package org.velrebex.app.api.models.responses;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.ToString;

/**
 * This class is a serializable data class that contains the endpoint arn data object that gets
 * returned from the velrebex api.
 */
@ToString
@Data
public class EndpointArnCheckResponse {
  public static final EndpointArnCheckResponse Invalid = new EndpointArnCheckResponse();

  @Expose private String endpointArn;
  @Expose private boolean enabled;
  @Expose private String userHashLast10;

  /**
   * Checks the sentinel by identity first, so getUserHashLast10() is never called on Invalid,
   * whose hash is null.
   */
  public boolean isEndpointValid(String userId) {
    return this != Invalid && isEnabled() && getUserHashLast10().equals(userId);
  }
}
