/*
 * Bundles an achievement with featured friend profiles, share info and unlock text. Achievement
 * and share default to the shared Empty instances, while the list and text start null.
 */
package org.velrebex.app.api.models.achievements;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.user.models.Friend;

@Data
public class AchievementDetail {
    public static final AchievementDetail Empty = new AchievementDetail();
    @Expose
    private Achievement achievement = Achievement.Empty;
    @Expose
    private List<Friend.FriendProfile> featuredProfiles;
    @Expose
    private SocialShare socialShare = SocialShare.Empty;
    @Expose
    private String achievementUnlockedText;
}
