/*
 * Carries a user's invite, meal and donation totals plus a friend list for Gson; Lombok @Data adds
 * accessors, and Empty is one shared, still settable default.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class UserFriendships {

	@Expose
	private int invited;
	@Expose
	private int totalMeals;
	@Expose
	private int totalDonations;
	@Expose
	private List<Friend> friends = new ArrayList<Friend>();


	public final static UserFriendships Empty = new UserFriendships();
}
