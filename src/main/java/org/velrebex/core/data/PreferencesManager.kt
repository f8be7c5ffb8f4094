/*
 * Keeps app settings and cached user data in one private preferences file, each value under its
 * own key constant. Most values are booleans or strings read with a default when absent. Reminders
 * and currency details are stored as JSON through the injected JsonTransformer, doubles go through
 * the getDouble/putDouble extensions, and error paths are kept as a string set. Writes mix
 * apply(), which returns at once and persists in the background, with commit(), which blocks until
 * the value is written.
 */
package org.velrebex.core.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.velrebex.core.api.models.CurrencyDetails
import org.velrebex.core.misc.util.InternalErrorCodes
import org.velrebex.core.misc.util.JsonTransformer
import org.velrebex.core.misc.util.getDouble
import org.velrebex.core.misc.util.putDouble
import org.velrebex.core.reminders.Reminder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The non-private keys can be used outside this file; changing any key string means values saved
 * under the old string are no longer found.
 */
const val TAG_SAVED_USER_HASH = "saved_user_hash"
private const val TAG_USER_HAS_SHARED = "has_shared"
private const val TAG_MIN_SUB_AMOUNT = "minSubAmount"
private const val TAG_NOTIFICATIONS_ENABLED = "notifications_enabled"
const val TAG_REMINDER = "saved_reminder"
const val TAG_FIRST_RUN = "tag_first_run"
const val TAG_IMPACT = "subscription"
const val TAG_PAST_DUE = "pastdue"
private const val TAG_STM_HTTP_LOGGING = "tag_stm_http_logging"
const val TAG_URL = "url"
private const val TAG_APPROX_USD = "approxusd"
private const val TAG_ERROR_CODE = "errorCode"
private const val TAG_ERROR_PATHS = "errorPaths"
private const val ATTRIBUTION_TAG = "attributionTag"
const val GPAY_ENABLED_TAB = "gpayEnabled"
const val TAG_POPUP = "popup"
private const val TAG_HAS_TEAM = "hasTeam"
private const val TAG_TAX_NOTIFICATION = "isClosed"
private const val TAG_USER_ID = "user_id"
private const val MERCHANT_COUNTRY = "merchantCountry"
private const val MERCHANT_NAME = "merchantName"
private const val TAG_CURRENCY_DETAILS = "currencyDetails"


@Singleton
class PreferencesManager @Inject constructor(application: Application, private val jsonTransformer: JsonTransformer) {
    /**
     * Shared by every accessor below; a different file name would start from an empty store.
     */
    private val preferences: SharedPreferences = application.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE)

    fun hasUserShared(): Boolean = preferences.getBoolean(TAG_USER_HAS_SHARED, false)
    fun setUserHasShared() = preferences.edit().putBoolean(TAG_USER_HAS_SHARED, true).apply()
    /**
     * A missing hash reads as the non-null default, so callers test its content rather than null.
     */
    val userHash: String get() = preferences.getString(TAG_SAVED_USER_HASH, "")!!
    fun saveUserHash(userHash: String) { preferences.edit().putString(TAG_SAVED_USER_HASH, userHash).commit() }
    fun setPushNotificationsEnabled(enable: Boolean) { preferences.edit().putBoolean(TAG_NOTIFICATIONS_ENABLED, enable).commit() }

    /**
     * Serialises through the injected transformer; loadReminder and savedReminderJson read this
     * same JSON back.
     */
    fun saveReminder(reminder: Reminder) {
        val jsonString = jsonTransformer.toJson(reminder)
        preferences.edit().putString(TAG_REMINDER, jsonString).apply()
    }

    fun deleteReminder() { preferences.edit().remove(TAG_REMINDER).commit() }

    /** The saved reminder as it is stored (JSON), whatever version wrote it; null when none is saved. */
    val savedReminderJson: String? get() = preferences.getString(TAG_REMINDER, null)


    /**
     * Checks contains first, so an absent key gives null instead of parsing the default string.
     */
    fun loadReminder(): Reminder? {
        return if (preferences.contains(TAG_REMINDER))
            jsonTransformer.fromJson(preferences.getString(TAG_REMINDER, "")!!, Reminder::class.java)
        else
            null
    }

    /**
     * Defaults to true, so notifications count as enabled until false is saved.
     */
    fun getPushNotificationsEnabled(): Boolean = preferences.getBoolean(TAG_NOTIFICATIONS_ENABLED, true)

    fun saveSTMHttpLogging(name: String) = preferences.edit().putString(TAG_STM_HTTP_LOGGING, name).apply()
    /**
     * Returns the name saved by saveSTMHttpLogging, or BASIC when none was saved.
     */
    fun getSTMHttpLogging(): String = preferences.getString(TAG_STM_HTTP_LOGGING, "BASIC")!!
    /**
     * Falls back to the built-in base URL until setUrl stores another.
     */
    fun getUrl(): String = preferences.getString(TAG_URL, "https://app.donations.example/")!!
    /**
     * Stores false; the key holds "still first run", which isFirstRun reads with a default of
     * true.
     */
    fun setFirstRun() = preferences.edit().putBoolean(TAG_FIRST_RUN, false).apply()
    fun isFirstRun(): Boolean = preferences.getBoolean(TAG_FIRST_RUN, true)
    fun setUrl(url: String) { preferences.edit().putString(TAG_URL, url).commit() }
    /**
     * Removes every key, so each getter returns its default again: first-run flags read true and
     * the nullable values read null.
     */
    fun clearAll() { preferences.edit().clear().commit() }
    fun setGPayEnabled(isEnabled: Boolean) { preferences.edit().putBoolean(GPAY_ENABLED_TAB, isEnabled).commit() }
    fun isGPayEnabled(): Boolean = preferences.getBoolean(GPAY_ENABLED_TAB, true)
    /**
     * True until setFirstImpactView stores false; clearImpactViewSeen writes true back, so the
     * next view counts as first again.
     */
    fun isFirstImpactView(): Boolean = preferences.getBoolean(TAG_IMPACT, true)
    fun setFirstImpactView() = preferences.edit().putBoolean(TAG_IMPACT, false).apply()
    fun clearImpactViewSeen() { preferences.edit().putBoolean(TAG_IMPACT, true).commit() }
    /**
     * Inverted read: the key holds "not yet seen" with a default of true, so the badge reads
     * unseen until setBadgeSeen writes false.
     */
    fun isBadgeSeen(): Boolean = !preferences.getBoolean(TAG_PAST_DUE, true)
    fun setBadgeSeen() = preferences.edit().putBoolean(TAG_PAST_DUE, false).apply()
    fun setErrorCode(errorCodeString: String) = preferences.edit().putString(TAG_ERROR_CODE, errorCodeString).apply()

    /**
     * Only a stored name is passed to valueOf; setErrorCode must be given a string that
     * InternalErrorCodes.valueOf accepts.
     */
    fun getErrorCode(): InternalErrorCodes? {
        return if (preferences.contains(TAG_ERROR_CODE))
            InternalErrorCodes.valueOf(preferences.getString(TAG_ERROR_CODE, "")!!)
        else
            null
    }

    // A copy, since the set returned by SharedPreferences must not be modified
    fun getErrorPaths(): MutableSet<String> {
        // A missing key reads as an empty set.
        return preferences.getStringSet(TAG_ERROR_PATHS, mutableSetOf())!!.toMutableSet()
    }

    /**
     * Works on a fresh copy; adding a path that is already present leaves the stored set
     * unchanged.
     */
    fun addErrorPath(path: String) {
        val paths = getErrorPaths()
        paths.add(path)
        saveErrorPaths(paths).let { getErrorPaths() }
    }

    /**
     * Removing a path that is not present still rewrites the same set.
     */
    fun removeErrorPath(path: String) {
        val paths = getErrorPaths()
        paths.remove(path)
        saveErrorPaths(paths)
    }

    /**
     * Uses commit, so the set is written before add or remove returns; it stores the caller's
     * copy, not the set SharedPreferences returned.
     */
    private fun saveErrorPaths(paths: MutableSet<String>) {
        preferences.edit().putStringSet(TAG_ERROR_PATHS, paths).commit()
    }


    fun clearErrorCode() = preferences.edit().remove(TAG_ERROR_CODE).apply()

    fun setAttributionPending(isSharedPreferred: Boolean) = preferences.edit().putBoolean(ATTRIBUTION_TAG, isSharedPreferred).apply()
    fun getAttributionPending(): Boolean = preferences.getBoolean(ATTRIBUTION_TAG, false)
    /**
     * Reads through the getDouble extension and gives 0.0 when nothing was saved.
     */
    fun getApproxUsd(): Double = preferences.getDouble(TAG_APPROX_USD, 0.0)
    /** The same value, for the callers that read it as a property. */
    val approxUsd: Double @JvmName("approxUsdValue") get() = getApproxUsd()
    fun saveApproxUsd(approxUsd: Double) { preferences.edit().putDouble(TAG_APPROX_USD, approxUsd).commit() }
    fun saveMinSubAmount(minSub: Double) { preferences.edit().putDouble(TAG_MIN_SUB_AMOUNT, minSub).commit() }
    fun getMinSubAmount(): Double = preferences.getDouble(TAG_MIN_SUB_AMOUNT, 0.0)
    /**
     * setTeamPresent and clearTeamPresent write this same key; it reads false until set.
     */
    fun isTeamPresent(): Boolean = preferences.getBoolean(TAG_HAS_TEAM, false)
    fun setTeamPresent() = preferences.edit().putBoolean(TAG_HAS_TEAM, true).apply()
    fun clearTeamPresent() = preferences.edit().putBoolean(TAG_HAS_TEAM, false).apply()
    /**
     * Once set to true, only clearAll returns it to false within this class.
     */
    fun isTaxNotificationClosed(): Boolean = preferences.getBoolean(TAG_TAX_NOTIFICATION, false)
    fun setTaxNotificationClosed() = preferences.edit().putBoolean(TAG_TAX_NOTIFICATION, true).apply()
    /**
     * Stores the argument unchanged; isPopUpEnabled returns it, and gives true when nothing was
     * saved.
     */
    fun setPopUpEnabled(isDisabled: Boolean) { preferences.edit().putBoolean(TAG_POPUP, isDisabled).commit() }
    fun isPopUpEnabled(): Boolean = preferences.getBoolean(TAG_POPUP, true)

    /**
     * The id of the user of this session; null until a user is created or fetched.
     */
    val userId: String? get() = preferences.getString(TAG_USER_ID, null)

    /**
     * Returns whether the id reached storage.
     */
    fun saveUserId(userId: String): Boolean = preferences.edit().putString(TAG_USER_ID, userId).commit()
    fun saveMerchantName(name: String) { preferences.edit().putString(MERCHANT_NAME, name).apply() }
    fun saveMerchantCountryCode(countryCode: String) { preferences.edit().putString(MERCHANT_COUNTRY, countryCode).apply() }
    /**
     * Stored as JSON with commit; the currencyDetails property parses it back and gives null when
     * nothing was saved.
     */
    fun saveCurrencyDetails(currencyDetails: CurrencyDetails) {
        preferences.edit().putString(TAG_CURRENCY_DETAILS, jsonTransformer.toJson(currencyDetails)).commit()
    }

    /**
     * The user's currency; null until a user is set up.
     */
    val currencyDetails: CurrencyDetails?
        get() = preferences.getString(TAG_CURRENCY_DETAILS, null)
            ?.let { jsonTransformer.fromJson(it, CurrencyDetails::class.java) }
}
