package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.api.models.achievements.BadgeProfile;

/**
 * The SuggestedTeam object represents a team which a user can join.
 */
@ToString
@Getter
public class SuggestedTeam {
  /**
   * In Empty both team and badgeProfile are null, not Team.Empty.
   */
  public static final SuggestedTeam Empty = new SuggestedTeam();

  @Expose private Team team;
  @Expose private BadgeProfile badgeProfile;
}
