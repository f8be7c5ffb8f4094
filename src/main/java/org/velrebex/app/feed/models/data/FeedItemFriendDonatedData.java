/*
 * Donation payload naming a campaign and one friend's profile, on top of the inherited action map
 * and team id.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import lombok.Getter;

import org.velrebex.app.user.models.Friend;

public class FeedItemFriendDonatedData extends FeedItemData {
    @Getter @Expose protected String campaign;
    @Getter @Expose protected Friend.FriendProfile profile;
}
