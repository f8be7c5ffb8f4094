/*
 * Pairs a profile id with a badge image URL; both stay null in Empty.
 */
package org.velrebex.app.api.models.achievements;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class BadgeProfile {
    public static final BadgeProfile Empty = new BadgeProfile();
    @Expose
    private String profileId;
    @Expose private String badgeImageUrl;
}
