package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * The SearchTeams class is a data class that bundles multiple teams with data for an extra
 * creatable team.
 */
@ToString
@Getter
public class SearchTeams {
  public static final SearchTeams Empty = new SearchTeams();

  /**
   * These defaults mean Empty and responses missing these keys hold an empty id and an empty list
   * instead of null.
   */
  @Expose
  private String creatableTeamId = "";
  @Expose
  private List<Team> teams = new ArrayList<>();
}
