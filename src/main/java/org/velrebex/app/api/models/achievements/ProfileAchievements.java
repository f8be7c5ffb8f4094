/*
 * Three achievement lists for one profile, each starting as an empty ArrayList so callers can
 * iterate or add without null checks; adding on Empty changes every default.
 */
package org.velrebex.app.api.models.achievements;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ProfileAchievements {
    public static final ProfileAchievements Empty = new ProfileAchievements();
    @Expose
    private List<Achievement> featuredAchievements = new ArrayList<>();
    @Expose
    private List<Achievement> userAchievements = new ArrayList<>();
    @Expose
    private List<RecentAchievement> recentAchievements = new ArrayList<>();
}
