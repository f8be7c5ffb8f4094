/*
 * Gson model pairing a friend's profile with a donation achievement. Lombok @Data generates
 * accessors, equals, hashCode and toString. Empty is a shared instance whose fields are null.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.api.models.achievements.BadgeAchievement;
import org.velrebex.app.feed.models.data.FeedItemStackedData;

import lombok.Data;

@Data
public class Friend {
    public final static Friend Empty = new Friend();

    @Expose
    private FriendProfile profile;

    @Expose
    private Achievement donationAchievement;

    /**
     * Declared as a non-static inner class, so every FriendProfile is tied to an enclosing Friend
     * instance.
     */
    @Data
    public class FriendProfile implements FeedItemStackedData {

        @Expose
        private String profileId;

        @Expose
        private String firstname;

        @Expose
        private String lastname;

        @Expose
        private String profileImageUrl;

        @Expose
        private BadgeAchievement badgeAchievement;

        /**
         * Delegates to badgeAchievement, so the badge must be set before calling, or a
         * NullPointerException follows.
         */
        @Override
        public String getBadgeImageUrl() {
            return badgeAchievement.getBadgeImageUrl();
        }
    }
}
