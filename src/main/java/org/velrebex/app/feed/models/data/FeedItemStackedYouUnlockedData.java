/*
 * Grouped achievement payload whose list holds FeedDataAchievement entries, which are achievements
 * adapted to the FeedItemStackedData contract.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.api.models.achievements.Achievement;

@ToString
public class FeedItemStackedYouUnlockedData extends FeedItemData {
    @Getter @Expose private List<FeedDataAchievement> achievements;

    public static class FeedDataAchievement extends Achievement implements FeedItemStackedData {

        /**
         * No profile image applies, so it returns an empty string rather than null, while the
         * badge image is the achievement's own getImageUrl.
         */
        @Override
        public String getProfileImageUrl() {
            return "";
        }

        @Override
        public String getBadgeImageUrl() {
            return getImageUrl();
        }
    }
}
