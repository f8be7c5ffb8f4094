package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The SocialShare class is a data class that holds specific information about the teams social
 * share title and text to be sent out to external applications which can send these messages to
 * their users.
 */
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Getter
public class SocialShare {
  /**
   * There are no setters, so this shared instance keeps its five empty strings. Equality compares
   * all five, so any all-empty share equals Empty.
   */
  public static final SocialShare Empty = new SocialShare();

  @Expose private String subject = "";
  @Expose private String textLong = "";
  @Expose private String textShort = "";
  @Expose private String imageUrl = "";
  @Expose private String contentUrl = "";
}
