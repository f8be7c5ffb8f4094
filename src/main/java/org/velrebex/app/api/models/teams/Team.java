package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/**
 * The Team class is a data class that holds any data for a suggested or joined user team list.
 * This class represents a shallow implementation, meaning that it doesn't
 * hold information about multidimensional relationships inside the object (like none).
 */
@Data
public class Team {
  /**
   * This is the shared default for TeamDetail.team. The Data annotation adds setters, and its
   * equals compares every field, including actions and data.
   */
  public static final Team Empty = new Team();

  @Expose private String teamId;
  @Expose private String description;
  @Expose private int numberOfMeals;
  @Expose private int numberOfMembers;
  @Expose private int teamPower;
  @Expose private String imageUrl;
  @Expose private List<String> actions;
  @Expose protected Object data;
}
