/*
 * Pairs an achievement id with a badge image URL; both stay null in Empty.
 */
package org.velrebex.app.api.models.achievements;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class BadgeAchievement {
    public static final BadgeAchievement Empty = new BadgeAchievement();
    @Expose
    private String achievementId;
    @Expose private String badgeImageUrl;
}
