/*
 * Holds the current user's profile, donation achievement, achievement list and team list as a Gson
 * model whose @Expose fields are read and written; EMPTY is a shared blank instance.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.api.models.teams.Team;

/**
 * Container for the current user's profile, achievements and teams
 */
@Data
public class UserProfile {

    public static final UserProfile EMPTY = new UserProfile();

    @Expose
    Friend.FriendProfile profile;

    @Expose
    Achievement donationAchievement;

    @Expose
    List<Achievement> userAchievements;

    @Expose
    List<Team> userTeams;
}
