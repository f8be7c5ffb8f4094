/*
 * Wraps one injected SharedPreferences store with typed getters and setters for app flags,
 * identifiers, server settings and saved navigation state. Values that are not plain strings,
 * booleans or numbers are converted before storing: a reminder becomes JSON through the injected
 * transformer, a failure reason becomes its enum ordinal, a timestamp becomes ISO text, and a
 * dashboard transition becomes a type tag plus an optional value. Some writes use commit, which
 * blocks until the data is written, and others use apply, which writes in the background. As a
 * singleton, the class gives every caller the same store.
 */
package org.velrebex.app.data

import android.content.SharedPreferences
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import org.velrebex.android.view.dashboard.DashboardTransitionType
import org.velrebex.android.view.thankyou.ThankyouTeaser
import org.velrebex.api.ApiConfig
import org.velrebex.api.transactions.FailedReason
import org.velrebex.core.reminders.Reminder

/**
 * These strings are the stored key names, so renaming one leaves values saved under the old name
 * unreadable.
 */
const val TAG_URL = "url"
const val TAG_IMPACT = "subscription"
const val TAG_PAST_DUE = "pastdue"
const val TAG_SAVED_USER_HASH = "saved_user_hash"
const val TAG_IMPACT_SEEN = "impact_seen"
const val TAG_LAST_IMPACT = "last_impact"
const val TAG_USER_ID = "user_id"
const val TAG_FIRST_RUN = "tag_first_run"
const val TAG_REMINDER = "saved_reminder"
const val GPAY_ENABLED_TAB = "gpayEnabled"

private const val TAG_STM_HTTP_LOGGING = "tag_stm_http_logging"
private const val TAG_NOTIFICATIONS_ENABLED = "notifications_enabled"
private const val TAG_TAX_NOTIFICATION = "isClosed"
private const val IS_BRAZE_REGISTERED = "brazeNotification"
private const val MERCHANT_COUNTRY = "merchantCountry"
private const val MERCHANT_NAME = "merchantName"
private const val LAST_LAUNCH_TIME = "lastLaunchTime"
private const val GUEST_EMAIL = "guest_email"
private const val UPSELL_VIEWED_AT = "upsell_viewed_at"
private const val CONSENTED_FOR_EMAIL = "consented_for_email"
private const val THANK_YOU_TEASER = "thank_you_teaser"

private const val FAILED_REASON_OVERRIDE = "failedReasonOverride"

private const val DASHBOARD_TYPE = "dashboard_type"
private const val DASHBOARD_VALUE = "dashboard_value"

/**
 * Type tags written under DASHBOARD_TYPE and matched again in getDashboardTransition, so the two
 * places must use the same strings.
 */
private const val TYPE_GLOBAL = "Global"
private const val TYPE_TOPIC = "Topic"
private const val TYPE_COUNTRY = "Country"
private const val TYPE_URGENT = "Urgent"

private const val PUSH_OPT_IN = "push_opt_in"
private const val NOTIFICATION_REQUEST = "notification_request"

@Singleton
class PreferencesManager @Inject constructor(
  @Named("STMPreferences") private val preferences: SharedPreferences,
  private val apiConfig: ApiConfig,
  private val jsonTransformer: JsonTransformer
) {

  /**
   * Returns an empty string when no hash is saved, because the default is non-null.
   */
  fun getUserHash() = preferences.getString(TAG_SAVED_USER_HASH, "")!!

  fun saveUserHash(userHash: String) {
    preferences.edit().putString(TAG_SAVED_USER_HASH, userHash).commit()
  }

  fun getUserId() = preferences.getString(TAG_USER_ID, null)

  /**
   * Returns commit's success flag, and a null userId clears the key.
   */
  fun saveUserId(userId: String?) =
    preferences.edit().putString(TAG_USER_ID, userId).commit()

  fun setPushNotificationsEnabled(enabled: Boolean) {
    preferences.edit().putBoolean(TAG_NOTIFICATIONS_ENABLED, enabled).commit()
  }

  fun saveReminder(reminder: Reminder) {
    preferences.edit().putString(TAG_REMINDER, jsonTransformer.toJson(reminder)).apply()
  }

  fun deleteReminder() {
    preferences.edit().remove(TAG_REMINDER).commit()
  }

  /**
   * The contains check makes a missing reminder return null instead of parsing an empty string.
   */
  fun loadReminder(): Reminder? {
    return if (preferences.contains(TAG_REMINDER)) {
      jsonTransformer.fromJson(preferences.getString(TAG_REMINDER, "")!!, Reminder::class.java)
    } else {
      null
    }
  }

  /**
   * Push notifications count as enabled until they are explicitly turned off.
   */
  fun getPushNotificationsEnabled() = preferences.getBoolean(TAG_NOTIFICATIONS_ENABLED, true)

  fun saveSTMHttpLogging(name: String) {
    preferences.edit().putString(TAG_STM_HTTP_LOGGING, name).apply()
  }

  /**
   * Falls back to "BASIC" when no logging level has been saved.
   */
  fun getSTMHttpLogging() =
    preferences.getString(TAG_STM_HTTP_LOGGING, "BASIC")!!

  /**
   * Falls back to the configured API endpoint until setUrl stores an override.
   */
  fun getUrl(): String = preferences.getString(TAG_URL, apiConfig.endpoint)!!

  /**
   * Storing false marks the first run as finished, isFirstRun reports true until then, and
   * overrideFirstRun sets it back to true.
   */
  fun setFirstRun() {
    preferences.edit().putBoolean(TAG_FIRST_RUN, false).commit()
  }

  fun overrideFirstRun() {
    preferences.edit().putBoolean(TAG_FIRST_RUN, true).apply()
  }

  fun isFirstRun() = preferences.getBoolean(TAG_FIRST_RUN, true)

  fun setUrl(url: String) {
    preferences.edit().putString(TAG_URL, url).commit()
  }

  /**
   * Clears every key, so all later reads return their defaults, for example the URL falls back to
   * apiConfig.endpoint.
   */
  fun clearAll() {
    preferences.edit().clear().commit()
  }

  fun setGPayEnabled(checked: Boolean) {
    preferences.edit().putBoolean(GPAY_ENABLED_TAB, checked).commit()
  }

  fun isGPayEnabled() = preferences.getBoolean(GPAY_ENABLED_TAB, true)

  fun isFirstImpactView() = preferences.getBoolean(TAG_IMPACT, true)

  fun setFirstImpactView() {
    preferences.edit().putBoolean(TAG_IMPACT, false).apply()
  }

  fun clearImpactViewSeen() {
    preferences.edit().putBoolean(TAG_IMPACT, true).commit()
  }

  /**
   * The stored flag is inverted, so true or absent means the badge is not yet seen.
   */
  fun isBadgeSeen() = !preferences.getBoolean(TAG_PAST_DUE, true)
  fun setBadgeSeen() {
    preferences.edit().putBoolean(TAG_PAST_DUE, false).apply()
  }

  /**
   * Defaults to true, so the impact counts as seen until setImpactSeen(false) is called.
   */
  fun isImpactSeen() = preferences.getBoolean(TAG_IMPACT_SEEN, true)

  fun setImpactSeen(isImpactSeen: Boolean) {
    preferences.edit().putBoolean(TAG_IMPACT_SEEN, isImpactSeen).apply()
  }

  fun getLastImpactReceived() = preferences.getString(TAG_LAST_IMPACT, "")

  fun setLastImpactReceived(impactId: String) {
    preferences.edit().putString(TAG_LAST_IMPACT, impactId).apply()
  }

  fun isTaxNotificationClosed(): Boolean {
    return preferences.getBoolean(TAG_TAX_NOTIFICATION, false)
  }

  fun setTaxNotificationClosed() {
    preferences.edit().putBoolean(TAG_TAX_NOTIFICATION, true).apply()
  }

  fun isBrazeTokenSet(): Boolean = preferences.getBoolean(IS_BRAZE_REGISTERED, false)

  fun setBrazePushToken(isSet: Boolean) {
    preferences.edit().putBoolean(IS_BRAZE_REGISTERED, isSet).apply()
  }

  fun saveMerchantCountryCode(countryCode: String) {
    preferences.edit().putString(MERCHANT_COUNTRY, countryCode).apply()
  }

  fun saveMerchantName(name: String) {
    preferences.edit().putString(MERCHANT_NAME, name).apply()
  }

  /**
   * With a null default, the !! throws if the value was never saved, so saveMerchantCountryCode
   * must run before this call (and saveMerchantName before getMerchantName).
   */
  fun getMerchantCountryCode() = preferences.getString(MERCHANT_COUNTRY, null)!!

  fun getMerchantName() = preferences.getString(MERCHANT_NAME, null)!!

  /** Sets a [failedReason] override, null to clear the value. */
  fun setFailedReasonOverride(failedReason: FailedReason?) {
    // Removing the key makes getFailedReason return null.
    if (failedReason == null) {
      preferences.edit().remove(FAILED_REASON_OVERRIDE).commit()
      return
    }
    // Stores the ordinal, so reordering FailedReason changes what a saved value means.
    preferences.edit().putInt(FAILED_REASON_OVERRIDE, failedReason.ordinal).commit()
  }

  /** Returns the failedReason override if set, null otherwise. */
  fun getFailedReason(): FailedReason? {
    return if (preferences.contains(FAILED_REASON_OVERRIDE)) {
      // The contains check means the default 0 is never used, and a stored 2 maps to
      // FailedReason.values()[2].
      FailedReason.values()[preferences.getInt(FAILED_REASON_OVERRIDE, 0)]
    } else {
      null
    }
  }

  /**
   * Returns 0 when no launch time has been recorded.
   */
  fun getLastLaunchTime() = preferences.getLong(LAST_LAUNCH_TIME, 0)

  fun setLastLaunchTime(lastLaunchTime: Long) =
    preferences.edit().putLong(LAST_LAUNCH_TIME, lastLaunchTime).commit()

  fun setGuestEmail(email: String) {
    preferences.edit().putString(GUEST_EMAIL, email).commit()
  }

  fun getGuestEmail(): String? =
    preferences.getString(GUEST_EMAIL, null)

  fun clearGuestEmail(): Boolean =
    preferences.edit().remove(GUEST_EMAIL).commit()

  fun setUpsellViewed() {
    // Stores the current time with its zone, in the same ISO format that getUpsellViewedAt parses.
    val viewedAt = ZonedDateTime.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    preferences.edit().putString(UPSELL_VIEWED_AT, viewedAt).commit()
  }

  /**
   * Returns null when the upsell has never been viewed.
   */
  fun getUpsellViewedAt() = preferences.getString(UPSELL_VIEWED_AT, null)?.let {
    ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME)
  }

  fun setConsentedForEmail(email: String) {
    preferences.edit().putString(CONSENTED_FOR_EMAIL, email).commit()
  }

  fun getConsentedForEmail(): String? = preferences.getString(CONSENTED_FOR_EMAIL, null)

  fun isPushOptInSent(): Boolean = preferences.getBoolean(PUSH_OPT_IN, false)

  fun setPushOptInSent() {
    preferences.edit().putBoolean(PUSH_OPT_IN, true).apply()
  }

  fun isNotificationRequested(): Boolean = preferences.getBoolean(NOTIFICATION_REQUEST, false)

  fun setNotificationRequested() {
    preferences.edit().putBoolean(NOTIFICATION_REQUEST, true).apply()
  }

  fun setLastShownThankYouTeaser(teaser: ThankyouTeaser) {
    // Only the teaser's key string is stored, so getLastShownThankyouTeaser returns that string
    // and not a ThankyouTeaser.
    preferences.edit().putString(THANK_YOU_TEASER, teaser.key).apply()
  }

  /** Saves a [type] to launch dashboard with.  */
  fun saveDashboardTransition(type: DashboardTransitionType) {
    // One editor writes the type and value together in a single apply.
    val editor = preferences.edit()
    when (type) {
      is DashboardTransitionType.Global -> {
        editor.putString(DASHBOARD_TYPE, TYPE_GLOBAL)
        // Global has no value, so any value left from an earlier transition is removed.
        editor.remove(DASHBOARD_VALUE)
      }
      is DashboardTransitionType.Topic -> {
        editor.putString(DASHBOARD_TYPE, TYPE_TOPIC)
        editor.putString(DASHBOARD_VALUE, type.topicId)
      }
      is DashboardTransitionType.Country -> {
        editor.putString(DASHBOARD_TYPE, TYPE_COUNTRY)
        editor.putString(DASHBOARD_VALUE, type.country)
      }
      is DashboardTransitionType.Urgent -> {
        editor.putString(DASHBOARD_TYPE, TYPE_URGENT)
        editor.putString(DASHBOARD_VALUE, type.campaignId)
      }
    }
    editor.apply()
  }

  fun getDashboardTransition(): DashboardTransitionType? {
    // Topic, Country and Urgent return null when their value is missing, and an absent or unknown
    // type also returns null.
    return when (preferences.getString(DASHBOARD_TYPE, null)) {
      TYPE_URGENT ->
        preferences.getString(DASHBOARD_VALUE, null)?.let { DashboardTransitionType.Urgent(it) }
      TYPE_TOPIC ->
        preferences.getString(DASHBOARD_VALUE, null)?.let { DashboardTransitionType.Topic(it) }
      TYPE_COUNTRY ->
        preferences.getString(DASHBOARD_VALUE, null)?.let { DashboardTransitionType.Country(it) }
      TYPE_GLOBAL ->
        DashboardTransitionType.Global
      else -> null
    }
  }

  fun clearDashboardTransition() {
    // Removes both keys, so getDashboardTransition returns null afterwards.
    preferences.edit().remove(DASHBOARD_TYPE).remove(DASHBOARD_VALUE).apply()
  }

  fun getLastShownThankyouTeaser(): String? = preferences.getString(THANK_YOU_TEASER, null)
}
