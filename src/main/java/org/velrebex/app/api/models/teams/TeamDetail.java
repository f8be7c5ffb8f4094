/*
 * Holds a team's detail data read through Gson-exposed fields, and works out from the role and
 * customize fields what team customization the current user may do. The admin, email and URL
 * checks combine into isTeamCustomizable, and every string comparison ignores case.
 */
package org.velrebex.app.api.models.teams;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.user.models.Friend;

/**
 * The TeamDetail class is a data class that provides more detailed information about a team
 * and detailed information about the users membership.
 */
@ToString
@Getter
public class TeamDetail {
  public static final String CUSTOMIZE_TYPE_EMAIL = "email";
  public static final String CUSTOMIZE_TYPE_URL = "url";

  public static final String USER_ROLE_ADMIN = "admin";

  public static final TeamDetail Empty = new TeamDetail();

  /**
   * Defaults to the shared Empty instances rather than null.
   */
  @Expose private Team team = Team.Empty;
  @Expose private SocialShare socialShare = SocialShare.Empty;
  @Expose private List<Friend.FriendProfile> featuredProfiles;
  @Expose private Challenge currentChallenge = Challenge.Empty;
  @Expose private List<Challenge> pastChallenges;
  @Expose private String userRole = "";
  @Expose private String customizeType = "";
  @Expose private String customizeUrl = "";
  @Expose private String customizeText = "";

  public void setCurrentChallenge(Challenge currentChallenge) {
    this.currentChallenge = currentChallenge;
  }

  /**
   * Only an admin whose customize type is email, or url with a non-empty URL, gets true; role
   * "Admin" with type "EMAIL" passes because case is ignored.
   */
  public boolean isTeamCustomizable() {
    return isUserTeamAdmin() && (canSendEmailForAdmin() || canOpenWebsiteForAdmin());
  }

  public boolean isUserTeamAdmin() {
    return USER_ROLE_ADMIN.equalsIgnoreCase(getUserRole());
  }

  public boolean canSendEmailForAdmin() {
    return CUSTOMIZE_TYPE_EMAIL.equalsIgnoreCase(getCustomizeType());
  }

  /**
   * Type "url" alone is not enough: an empty or null customizeUrl gives false, since
   * TextUtils.isEmpty treats both as empty.
   */
  public boolean canOpenWebsiteForAdmin() {
    return CUSTOMIZE_TYPE_URL.equalsIgnoreCase(getCustomizeType())
        && !TextUtils.isEmpty(getCustomizeUrl());
  }
}
