package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.joda.time.DateTime;

/**
 * The Challenge class is a data class that holds any data for a team challenge.
 * This class represents a shallow implementation, meaning that it doesn't
 * hold information about multidimensional relationships inside the object (like none).
 */
@ToString
@Getter
public class Challenge {
  /**
   * Empty leaves every reference field null and both meal counts at 0, so callers reading it must
   * handle null times, actions and data.
   */
  public static final Challenge Empty = new Challenge();

  @Expose private String challengeId;
  @Expose private String name;
  @Expose private String description;
  @Expose private String imageUrl;

  @Expose private int currentMeals;
  @Expose private int totalMeals;

  @Expose protected DateTime startTime;
  @Expose protected DateTime endTime;

  @Expose private List<String> actions;
  @Expose private Object data;
}
