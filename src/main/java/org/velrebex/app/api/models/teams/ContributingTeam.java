package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import lombok.Getter;

/**
 * The ContributingTeam class is a data class that holds a team together with the number of
 * meals it contributed to a challenge.
 */
@Getter
public class ContributingTeam {

  @Expose private Team team;
  /**
   * This count reads as 0 when the response omits it.
   */
  @Expose private int contributedMeals;

}
