package org.velrebex.app.api.models.teams;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.user.models.Friend;

/**
 * The ChallengeDetails class is a data class that bundles data of contributors and other
 * challenge relevant data.
 */
@ToString
@Getter
public class ChallengeDetails {
  /**
   * Every field of EMPTY is null, including challenge, which does not fall back to
   * Challenge.Empty.
   */
  public static final ChallengeDetails EMPTY = new ChallengeDetails();

  @Expose private Challenge challenge;
  @Expose private List<Friend.FriendProfile> recentContributors;
  @Expose private List<ContributingTeam> mostContributingTeams;
}
