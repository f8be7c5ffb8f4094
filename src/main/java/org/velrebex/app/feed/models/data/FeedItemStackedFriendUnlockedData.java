/*
 * Payload carrying a list of recent achievements in a package-access field with no default, so the
 * list may be null.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;

import org.velrebex.app.api.models.achievements.RecentAchievement;

public class FeedItemStackedFriendUnlockedData extends FeedItemData {
    @Getter @Expose List<RecentAchievement> achievements;
}
