/*
 * Grouped donation payload with a campaign, a list of friend profiles and an int
 * numberOfMoreFriends that stays 0 unless assigned.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.user.models.Friend;

@ToString
public class FeedItemStackedFriendsDonatedData extends FeedItemData {
    @Getter @Expose protected String campaign;
    @Getter @Expose protected List<Friend.FriendProfile> friends;
    @Getter @Expose protected int numberOfMoreFriends;
}
