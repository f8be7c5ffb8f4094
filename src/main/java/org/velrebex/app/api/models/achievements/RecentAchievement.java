/*
 * Feed stacked item built from an achievement and a badge profile, exposing their image URLs
 * through the FeedItemStackedData getters.
 */
package org.velrebex.app.api.models.achievements;

import com.google.gson.annotations.Expose;

import lombok.Data;

import org.velrebex.app.feed.models.data.FeedItemStackedData;

@Data
public class RecentAchievement implements FeedItemStackedData {
    public static final RecentAchievement Empty = new RecentAchievement();
    @Expose
    private Achievement achievement;
    @Expose private BadgeProfile badgeProfile;

    /**
     * Needs both fields set; Empty leaves them null, so these getters throw on it.
     */
    @Override public String getProfileImageUrl() { return achievement.getImageUrl(); }
    @Override public String getBadgeImageUrl() { return badgeProfile.getBadgeImageUrl(); }
}
