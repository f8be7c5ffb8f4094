/*
 * Holds a user's friendship figures as read by Gson: how many people were invited, meal and
 * donation totals, and the list of friends.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
public class UserFriendships
{
	public static final UserFriendships Empty = new UserFriendships();

	@Expose
	@Getter
	private int invited;

	@Expose
	@Getter
	private int totalMeals;

	@Expose
	@Getter
	private int totalDonations;

	@Expose
	@Getter
	private List<Friend> friends = new ArrayList<>();
}
