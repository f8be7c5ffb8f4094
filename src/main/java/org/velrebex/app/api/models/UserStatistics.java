package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.Getter;

@Data
public class UserStatistics
{
	/**
	 * Shared instance with both counts at zero.
	 */
	public static final UserStatistics Empty = new UserStatistics();

	@Expose
	@Getter
	private int meals; // total number of shared meals

	@Expose
	@Getter
	private int donations; // total number of donations
}
