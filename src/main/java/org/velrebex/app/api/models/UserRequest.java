/*
 * Request body describing the client. Locale, app version and platform are preset, the two
 * countries come from the caller, and the time zone is read when the object is built.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import java.util.Locale;
import java.util.TimeZone;

import lombok.Data;
import lombok.Getter;

@Data
public class UserRequest
{
	@Expose
	@Getter
	private String locale = Locale.getDefault().toString();

	@Expose
	@Getter
	private String version = "2.14";

	@Expose
	@Getter
	private String platform = "android";

	@Expose
	@Getter
	private String currentCountry;

	@Expose
	@Getter
	private String homeCountry;

	@Expose
	@Getter
	private String timezone;

	/**
	 * Both countries are stored as given, null included; the time zone ID, such as
	 * "Europe/Berlin", is the device default at construction.
	 */
	public UserRequest(String _homeCountry, String _currentCountry)
	{
		homeCountry = _homeCountry;
		currentCountry = _currentCountry;
		timezone = TimeZone.getDefault().getID();
	}
}
