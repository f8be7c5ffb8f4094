/*
 * Payload pairing one achievement with a badge profile; both fields are private, so subclasses
 * reach them only through the Lombok getters.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.api.models.achievements.BadgeProfile;

@ToString
public class FeedItemFriendUnlockedData extends FeedItemData {
    @Getter @Expose private Achievement achievement;
    @Getter @Expose private BadgeProfile badgeProfile;
}
