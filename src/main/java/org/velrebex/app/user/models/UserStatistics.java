/*
 * Meal and donation counts read by Gson; Empty is a shared all-zero default.
 */
package org.velrebex.app.user.models;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class UserStatistics {

	@Expose
	private int meals;
	@Expose
	private int donations;


	public final static UserStatistics Empty = new UserStatistics();
}
