package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * The ProfileTeams class is a data class that holds profile teams and suggested teams information.
 */
@ToString
@Getter
public class ProfileTeams {
  public static final ProfileTeams Empty = new ProfileTeams();

  /**
   * Both lists start empty, so Empty and responses missing either key give empty lists rather than
   * null.
   */
  @Expose
  private List<Team> userTeams = new ArrayList<>();
  @Expose
  private List<SuggestedTeam> suggestedTeams = new ArrayList<>();
}
