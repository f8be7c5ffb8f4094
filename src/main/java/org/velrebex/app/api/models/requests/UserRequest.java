/*
 * Describes the user and device sent to the backend: locales, app version, countries, timezone,
 * attribution ids and nested extra properties. Lombok @Data adds accessors, equals, hashCode and
 * toString, and @ToString gives each nested class its toString. The full constructor normalizes
 * the values it receives, while the no-arg constructor and Empty keep only the field defaults.
 * Nested objects are stored as given, so callers build AttributionIds and ExtraProperties first.
 */
package org.velrebex.app.api.models.requests;

import android.os.Build;

import com.google.gson.annotations.Expose;

import java.util.Locale;
import java.util.TimeZone;

import lombok.Data;
import lombok.ToString;

import org.velrebex.app.util.LocaleHelper;

@Data
public class UserRequest {
	
	/**
	 * Shared instance from the no-arg constructor, holding only the field defaults.
	 */
	public static final UserRequest Empty = new UserRequest();
	
	private String userHash;
	
	@Expose
	private String locale;
	@Expose
	private String deviceLocale;
	@Expose
	private String[] preferredLocales;
	@Expose
	private String version;
	@Expose
	private String platform = "android";
	@Expose
	private String currentCountry;
	@Expose
	private String homeCountry;
	@Expose
	private String timezone;
	/**
	 * Defaults are empty objects whose nested references are null; the full constructor replaces
	 * them with its arguments, null included.
	 */
	@Expose
	private AttributionIds attributionIds = new AttributionIds();
	@Expose
	private ExtraProperties extraProperties = new ExtraProperties();
	
	@ToString
	public static class AdjustAttributionIds
	{
		public AdjustAttributionIds() {
			super();
		}
		
		public AdjustAttributionIds(String trackerToken,
									String trackerName,
									String network,
									String campaign,
									String adgroup,
									String creative,
									String clickLabel) {
			super();
			
			this.trackerToken = trackerToken;
			this.trackerName = trackerName;
			this.network = network;
			this.campaign = campaign;
			this.adgroup = adgroup;
			this.creative = creative;
			this.clickLabel = clickLabel;
		}
		
		@Expose
		private String trackerToken = "";
		
		@Expose
		private String trackerName = "";
		
		@Expose
		private String network = "";
		
		@Expose
		private String campaign = "";
		
		@Expose
		private String adgroup = "";
		
		@Expose
		private String creative = "";
		
		@Expose
		private String clickLabel = "";
	}
	
	@ToString
	public static class AttributionIds
	{
		public AttributionIds() {
			super();
		}
		
		public AttributionIds(String gaClientId,
							  String gpsAdid,
							  String androidId,
							  AdjustAttributionIds adjustAttribution) {
			super();
			
			this.ga_client_id = gaClientId;
			this.gps_adid = gpsAdid;
			this.android_id = androidId;
			this.adjust_attribution = adjustAttribution;
		}
		
		/**
		 * The snake_case field names become the JSON keys under Gson's default field naming,
		 * unlike the camelCase Adjust fields.
		 */
		@Expose
		private String ga_client_id = "";
		@Expose
		private String gps_adid = "";
		@Expose
		private String android_id = "";
		@Expose
		private AdjustAttributionIds adjust_attribution;
	}
	
	@ToString
	public static class Device
	{
		public Device() { super(); }
		
		public Device(String osVersion,
					  String apiLevel,
					  String vendor,
					  String model,
					  int columnsPerRow) {
			super();
			this.osVersion = osVersion;
			this.apiLevel = apiLevel;
			this.vendor = vendor;
			this.model = model;
			this.columnsPerRow = columnsPerRow;
		}
		
		/**
		 * Defaults are read from android.os.Build when a Device is created; the five-argument
		 * constructor overwrites them after these initializers run.
		 */
		@Expose
		public String osVersion = Build.VERSION.RELEASE;
		@Expose
		public String apiLevel = String.valueOf(Build.VERSION.SDK_INT);
		@Expose
		public String vendor = Build.MANUFACTURER;
		@Expose
		public String model = Build.MODEL;
		/**
		 * Holds only when the no-arg Device constructor is used; the other constructor takes the
		 * value as an argument.
		 */
		@Expose
		public int columnsPerRow = 3;
	}
	
	@ToString
	public static class LocalReminders
	{
		public LocalReminders() { super(); }
		
		public LocalReminders(boolean active,
							  String frequency,
							  String timeOfDay)
		{
			super();
			this.active = active;
			this.frequency = frequency;
			this.timeOfDay = timeOfDay;
		}
		
		@Expose
		public boolean active;
		@Expose
		public String frequency = "";
		@Expose
		public String timeOfDay = "";
	}
	
	@ToString
	public static class SocialFacebook
	{
		/**
		 * Social and SocialFacebook have only argument constructors, so each flag is set at
		 * creation.
		 */
		public SocialFacebook(boolean hasInvitedFriends) {
			super();
			this.hasInvitedFriends = hasInvitedFriends;
		}
		
		@Expose
		public boolean hasInvitedFriends;
	}
	
	@ToString
	public static class Social
	{
		public Social(boolean hasShared, SocialFacebook facebook) {
			super();
			this.hasShared = hasShared;
			this.facebook = facebook;
		}
		
		@Expose
		public boolean hasShared;
		@Expose
		public SocialFacebook facebook;
	}
	
	@ToString
	public static class Crashlytics
	{
		public Crashlytics(int numberOfCrashes) {
			super();
			this.numberOfCrashes = numberOfCrashes;
		}
		
		@Expose
		int numberOfCrashes;
	}
	
	@ToString
	public static class ExtraProperties
	{
		public ExtraProperties() {
			super();
		}
		
		public ExtraProperties(Device device,
							   LocalReminders localReminders,
							   Social social,
							   Crashlytics crashlytics) {
			super();

			this.device = device;
			this.localReminders = localReminders;
			this.social = social;
			this.crashlytics = crashlytics;
		}
		
		@Expose
		public Device device;
		@Expose
		public LocalReminders localReminders;
		@Expose
		public Social social;
		@Expose
		public Crashlytics crashlytics;
	}

	public UserRequest(String userHash,
					   String locale,
					   String deviceLocale,
					   String[] preferredLocales,
					   String homeCountry,
					   String currentCountry,
					   AttributionIds attributionIds,
					   ExtraProperties extraProperties) {
		super();
		this.userHash = userHash;
		// Each locale, and every entry of preferredLocales, goes through
		// LocaleHelper.localeToIETFFormatString before it is stored.
		this.locale = LocaleHelper.localeToIETFFormatString(locale);
		this.deviceLocale = LocaleHelper.localeToIETFFormatString(deviceLocale);
		this.preferredLocales = LocaleHelper.localeToIETFFormatString(preferredLocales);
		this.version = "3.0.4";
		// Upper-cased with the root locale, e.g. "de" becomes "DE"; null stays null.
		this.homeCountry = (homeCountry != null) ? homeCountry.toUpperCase(Locale.ROOT) : null;
		this.currentCountry = (currentCountry != null) ? currentCountry.toUpperCase(Locale.ROOT) : null;
		// Taken from the JVM default time zone when the request is built, as an ID such as
		// "Europe/Berlin".
		this.timezone = TimeZone.getDefault().getID();
		this.attributionIds = attributionIds;
		this.extraProperties = extraProperties;
	}
	
	/**
	 * Leaves locale, version, countries and timezone null; only platform and the two default
	 * nested objects are set.
	 */
	public UserRequest() {
		super();
	}
}
