/*
 * Stores app settings and small pieces of user state in two private SharedPreferences files, a
 * current one and a legacy one, and uses Gson to turn objects into JSON strings. Writes come in
 * three styles: fire-and-forget Completables on the io scheduler, direct apply/commit calls, and
 * Observables that run commit only when subscribed. Reads are either plain getters or deferred
 * Observables that read the stored value at subscription time. Loading the saved user falls back
 * to two older storage locations and removes the older entry it read from. The logger starts as a
 * null logger and is replaced during construction.
 */
package org.velrebex.app.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.velrebex.app.api.models.requests.UserRequest;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.reminders.models.Reminder;
import org.velrebex.app.user.models.LegacyUser;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.LocaleHelper;
import org.velrebex.app.util.LoggerHelper;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;

public class PreferencesManager implements IPreferencesManager {

    /**
     * Keys inside the main preferences file; changing any of these strings leaves data stored
     * under the old key unreachable.
     */
    public static final String TAG_NOTIFICATION_ENDPOINT = "user_notification_endpoint";
    public static final String TAG_NOTIFICATIONS_ENABLED = "notifications_enabled";
    public static final String TAG_REMINDER = "saved_reminder";
    public static final String TAG_SAVED_USER = "saved_user";
    public static final String TAG_ACTIVE_CAMPAIGN = "active_campaign";
    private static final String TAG_SAVED_TRANSLATIONS = "saved_translations";
    private static final String TAG_LAST_USED_LOCALE = "last_used_locale";
    public static final String TAG_PREFERRED_CURRENCY = "preferred_currency";
    public static final String TAG_PREFERRED_LANGUAGE_LOCALE = "preferred_language_locale";
    public static final String TAG_FIRST_LAUNCH = "first_launch";
    public static final String TAG_RATE_US_POPUP = "rate_us_popup";
    public static final String TAG_SESSION_NUMBER = "session_number";
    private static final String TAG_LAST_SEEN_THANKYOU = "last_seen_thankyou_id";
    private static final String TAG_LAST_SEEN_REMINDERNOTIFICATION = "last_seen_remindernotification_id";
    private static final String TAG_LAST_SEEN_FEEDITEM_DATE = "last_seen_feeditem_date";
    public static final String TAG_ATTRIBUTION_IDS_ADJUST = "attribution_ids_adjust";
    /**
     * The value stored under this key is an int step number, so reads must use getInt.
     */
    public static final String TAG_NEXT_ONBOARDING_STEP = "should_show_onboarding";
    private static final String TAG_USER_HAS_SHARED = "has_shared";
    private static final String TAG_USER_HAS_INVITED_FRIENDS = "has_invited_friends";
    /**
     * File name of the main preferences store; every TAG_ key except LEGACY_USER_HASH lives here.
     */
    private static final String PREFS_NAME = "STMPreferences";
    private static final String LEGACY_SHARED_PREFERENCES = "legacy_data";
    /**
     * This key is looked up only in the legacy file, never in the main file.
     */
    public static final String LEGACY_USER_HASH = "user_hash";
    public static final String TAG_SAVED_USER_HASH = "saved_user_hash";
    private static final String TAG_TEAM_ONBOARDING = "TAG_TEAM_ONBOARDING";
    private static final String TAG_APP_CRASHED = "TAG_APP_CRASHED";
    private static final String TAG_USER_LAST_ACHIEVEMENT = "TAG_USER_LAST_ACHIEVEMENT";

    @Override
    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    @Override
    public SharedPreferences getLegacyPreferences() {
        return mLegacyPreferences;
    }

    private final SharedPreferences mSharedPreferences;

    private final SharedPreferences mLegacyPreferences;

    private final Gson mGson;

    /**
     * Starts as the null logger so the first verbose call in the constructor has a target before
     * the real logger is assigned; that first message is dropped.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;

    public PreferencesManager(Context context, Gson gson, IAndroidLogger logger) {
        mLogger.verbose("start init");
        // Both files are opened in private mode and kept for the object's lifetime; the getters
        // above expose the same instances.
        mSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mLegacyPreferences = context.getSharedPreferences(LEGACY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        mGson = gson;
        mLogger = logger;
        mLogger.verbose("end init");
    }

    @Override
    public boolean isFirstLaunch() {
        // Defaults to true, so a missing key counts as a first launch until saveFirstLaunch has
        // run.
        return mSharedPreferences.getBoolean(TAG_FIRST_LAUNCH, true);
    }

    @Override
    public void saveFirstLaunch() {
        mLogger.debug("");

        // The write runs later on the io scheduler and the caller gets no signal, so an
        // isFirstLaunch call right after this can still return true.
        Completable.fromAction(() -> mSharedPreferences.edit().putBoolean(TAG_FIRST_LAUNCH, false).apply()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public boolean isRateUsPopupShown() {
        return mSharedPreferences.getBoolean(TAG_RATE_US_POPUP, false);
    }

    @Override
    public void saveRateUsPopupShown() {
        mLogger.debug("");

        Completable.fromAction(() -> mSharedPreferences.edit().putBoolean(TAG_RATE_US_POPUP, true).apply()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public Observable<Integer> loadSessionNumber() {
        // defer makes the read happen at each subscription, so a resubscribe sees any session
        // number saved in between; an unset value gives 0.
        return Observable.defer(() -> Observable.just(mSharedPreferences.getInt(TAG_SESSION_NUMBER, 0)));
    }

    @Override
    public void saveSessionNumber(int sessionNumber) {
        mLogger.debug("sessionNumber = " + sessionNumber);

        Completable.fromAction(() -> mSharedPreferences.edit().putInt(TAG_SESSION_NUMBER, sessionNumber).apply()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public Observable<String> loadActiveCampaign() {
        return Observable.defer(() -> Observable.just(mSharedPreferences.getString(TAG_ACTIVE_CAMPAIGN, "")));
    }

    @Override
    public void saveActiveCampaign(String campaignKey) {
        mLogger.debug("");

        Completable.fromAction(() -> mSharedPreferences.edit().putString(TAG_ACTIVE_CAMPAIGN, campaignKey).apply()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void clearPreferredLanguageLocale() {
        mLogger.debug("");

        // commit blocks, but it runs on the io scheduler here, so the caller's thread is not held
        // up.
        Completable.fromAction(() -> mSharedPreferences.edit().remove(TAG_PREFERRED_LANGUAGE_LOCALE).commit()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void setPreferredLanguageLocale(Locale locale) {
        mLogger.debug("");

        // The locale is stored as an IETF-format string; getPreferredLanguageLocale turns it back
        // with LocaleHelper.toLocale.
        Completable.fromAction(() -> mSharedPreferences.edit().putString(TAG_PREFERRED_LANGUAGE_LOCALE, LocaleHelper.localeToIETFFormatString(locale)).commit()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public Locale getPreferredLanguageLocale() {
        return LocaleHelper.toLocale(mSharedPreferences.getString(TAG_PREFERRED_LANGUAGE_LOCALE, null));
    }

    @Override
    public void clearPreferredCurrency() {
        mLogger.debug("");

        Completable.fromAction(() -> mSharedPreferences.edit().remove(TAG_PREFERRED_CURRENCY).commit()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void setPreferredCurrency(String currency) {
        mLogger.debug("");

        Completable.fromAction(() -> mSharedPreferences.edit().putString(TAG_PREFERRED_CURRENCY, currency).commit()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public String getPreferredCurrency() {
        return mSharedPreferences.getString(TAG_PREFERRED_CURRENCY, null);
    }

    @Override
    public String getLastUsedLocale() {
        // Holds the locale passed to the last saveTranslations call, or an empty string if none
        // was saved.
        return mSharedPreferences.getString(TAG_LAST_USED_LOCALE, "");
    }

    @Override
    public void saveTranslations(final Map<String, Object> translations, final String locale) {
        mLogger.debug("saveTranslations for locale = " + locale);

        Completable.fromAction(() -> {
            // Both entries go through one editor and one commit, so the translations and their
            // locale are written together rather than as separate writes.
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(TAG_SAVED_TRANSLATIONS, mGson.toJson(translations));
            editor.putString(TAG_LAST_USED_LOCALE, locale);

            // The commit result is only logged; nothing reports a failed write to the caller.
            boolean savedSuccessfully = editor.commit();
            mLogger.debug("saveTranslations savedSuccessfully = " + savedSuccessfully);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public Observable<Map<String, Object>> loadTranslations() {
        mLogger.debug("");

        return Observable.defer(() -> {
            Observable<Map<String, Object>> observable;
            if (mSharedPreferences.contains(TAG_SAVED_TRANSLATIONS)) {
                // A TypeToken is needed because Map<String, Object> loses its type arguments at
                // runtime and Gson needs the full generic type to build the map.
                Type mapType = new TypeToken<Map<String, Object>>() {}.getType();

                // A parse error is not caught here, so it reaches the subscriber as onError.
                Map<String, Object> translations = mGson.fromJson(mSharedPreferences.getString(TAG_SAVED_TRANSLATIONS, ""), mapType);

                mLogger.debug("loaded translations size = " + translations.size());

                // An empty saved map is handled the same way as no saved translations: the stream
                // completes without emitting, so subscribers must handle getting no item.
                observable = translations.size() > 0 ? Observable.just(translations) : Observable.empty();
            } else {
                mLogger.info("no saved translations");
                observable = Observable.empty();
            }

            return observable;
        });
    }

    @Override
    public void deleteNotificationStack(String type) {
        mLogger.debug("deleting notification stack for type = " + type);
        // The type string itself is the preference key, so each notification type has its own
        // entry in the main file.
        mSharedPreferences.edit().remove(type).apply();
    }

    @Override
    public boolean addMessageToNotificationStack(String type, String message) {
        mLogger.debug("adding message = " + message + " for notification stack with type = " + type);
        // Reads the current set, appends, and rewrites the whole set; a message already present
        // collapses, e.g. {"a","b"} plus "a" stays at size 2.
        List<String> currentMessages = getNotificationStack(type);
        currentMessages.add(message);
        // Returns commit's result, so false means the new set was not written.
        return mSharedPreferences.edit().putStringSet(type, new LinkedHashSet<>(currentMessages)).commit();
    }

    @Override
    public LinkedList<String> getNotificationStack(String type) {
        // Copies into a new list so callers can change it without touching the set returned by
        // SharedPreferences; a missing key gives an empty list.
        return new LinkedList<>(mSharedPreferences.getStringSet(type, new LinkedHashSet<>()));
    }

    @Override
    public int getNotificationStackSize(String type) {
        int size = getNotificationStack(type).size();
        mLogger.debug("stackGroupKey = " + type + ", size = " + size);
        return size;
    }

    @Override
    public Observable<Boolean> saveUserHash(User user) {
        // The user must be non-null, because it is dereferenced for logging before the Observable
        // is built.
        mLogger.debug("user = " + user.toString());

        // fromCallable with subscribeOn io runs the commit on a background thread only once
        // subscribed, and emits whether it succeeded.
        return Observable.fromCallable(() -> mSharedPreferences.edit().putString(TAG_SAVED_USER_HASH, user.getUserHash()).commit()).subscribeOn(Schedulers.io());
    }

    @Override
    public boolean hasSavedUser() {
        // True if a hash exists in any of the three places that loadSavedUser checks.
        return hasSavedUserHash() || hasSavedLegacyUser() || hasSavedLegacyUserHash();
    }

    @Override
    public boolean hasUserHasInvitedFriends() {
        return mSharedPreferences.getBoolean(TAG_USER_HAS_INVITED_FRIENDS, false);
    }

    @Override
    public void setUserHasInvitedFriends() {
        mSharedPreferences.edit().putBoolean(TAG_USER_HAS_INVITED_FRIENDS, true).apply();
    }

    @Override
    public boolean hasUserShared() {
        return mSharedPreferences.getBoolean(TAG_USER_HAS_SHARED, false);
    }

    @Override
    public void setUserHasShared() {
        mSharedPreferences.edit().putBoolean(TAG_USER_HAS_SHARED, true).apply();
    }

    /**
     * Current location of the user hash, in the main file.
     */
    private boolean hasSavedUserHash() {
        return mSharedPreferences.contains(TAG_SAVED_USER_HASH);
    }

    /**
     * Location of a whole JSON-encoded LegacyUser, kept in the main file.
     */
    private boolean hasSavedLegacyUser() {
        return mSharedPreferences.contains(TAG_SAVED_USER);
    }

    private boolean hasSavedLegacyUserHash() {
        return mLegacyPreferences.contains(LEGACY_USER_HASH);
    }

    private void removeSavedLegacyUser() {
        // apply writes asynchronously, so the removal is visible in memory at once but reaches
        // disk later.
        mSharedPreferences.edit().remove(TAG_SAVED_USER).apply();
    }

    private void removeSavedLegacyUserHash() {
        mLegacyPreferences.edit().remove(LEGACY_USER_HASH).apply();
    }

    private void removeSavedUserHash() {
        mSharedPreferences.edit().remove(TAG_SAVED_USER_HASH).apply();
    }

    @Override
    public Observable<String> loadSavedUser() {
        return Observable.fromCallable(() -> {
            String result;
            try {
                // Sources are checked in priority order: current hash, then legacy JSON user, then
                // legacy hash file; only the first one found is read.
                if (hasSavedUserHash()) {
                    result = mSharedPreferences.getString(TAG_SAVED_USER_HASH, "");
                } else if (hasSavedLegacyUser()) {
                    LegacyUser user = mGson.fromJson(mSharedPreferences.getString(TAG_SAVED_USER, ""), LegacyUser.class);
                    // The legacy entry is removed as soon as it is read, and the hash is not
                    // copied to the current key here, so a later load returns an empty string
                    // unless the hash is saved again.
                    removeSavedLegacyUser();
                    result = user.getUserHash();
                } else if (hasSavedLegacyUserHash()) {
                    result = mLegacyPreferences.getString(LEGACY_USER_HASH, "");
                    // As with the legacy user, reading this entry removes it.
                    removeSavedLegacyUserHash();
                } else {
                    result = "";
                }
            } catch (Exception e) {
                // Any failure, such as malformed legacy JSON, is logged and turned into an empty
                // string, so callers treat "" as no saved user.
                LoggerHelper.logException(null, e, null, "PreferencesManager", "loadSavedUser error");
                result = "";
            }
            return result;
        });
    }

    @Override
    public void deleteSavedUser() {
        // Removes all three possible sources so that hasSavedUser reports false afterwards.
        mLogger.warning("deleting saved user!");
        removeSavedLegacyUser();
        removeSavedLegacyUserHash();
        removeSavedUserHash();
    }

    @Override
    public boolean hasSavedNotificationEndpoint() {
        return mSharedPreferences.contains(TAG_NOTIFICATION_ENDPOINT);
    }

    @Override
    public void saveNotificationEndpointUser(String endpoint) {
        // A null endpoint is ignored without a log entry or a write.
        if (endpoint != null) {
            mLogger.debug("endpoint = " + endpoint);

            Completable.fromAction(() -> mSharedPreferences.edit().putString(TAG_NOTIFICATION_ENDPOINT, endpoint).commit()).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    @Override
    public Observable<String> loadNotificationEndpoint() {
        return Observable.defer(() -> Observable.just(mSharedPreferences.getString(TAG_NOTIFICATION_ENDPOINT, "")));
    }

    @Override
    public Observable<Boolean> deleteNotificationEndpoint() {
        // No scheduler is set, so the commit runs on whatever thread subscribes.
        return Observable.defer(() -> Observable.just(mSharedPreferences.edit().remove(TAG_NOTIFICATION_ENDPOINT).commit()));
    }

    @Override
    public Observable<Boolean> saveReminder(Reminder reminder) {
        mLogger.debug("");

        // Serializes the reminder to JSON when subscribed, commits on the io scheduler and emits
        // the commit result.
        return Observable.defer(() -> Observable.just(mSharedPreferences.edit().putString(TAG_REMINDER, mGson.toJson(reminder)).commit())).subscribeOn(Schedulers.io());
    }

    @Override
    public boolean hasSavedReminder() {
        return mSharedPreferences.contains(TAG_REMINDER);
    }

    @Override
    public Observable<Boolean> deleteReminder() {
        return Observable.defer(() -> Observable.just(mSharedPreferences.edit().remove(TAG_REMINDER).commit()));
    }

    @Override
    public Observable<Reminder> loadReminder() {
        return Observable.defer(() -> {
            Observable<Reminder> observable;

            if (mSharedPreferences.contains(TAG_REMINDER)) {
                Reminder reminder = mGson.fromJson(mSharedPreferences.getString(TAG_REMINDER, ""), Reminder.class);
                observable = Observable.just(reminder);
            } else {
                // A missing reminder yields Reminder.Empty instead of an empty stream, so
                // subscribers always receive exactly one item.
                observable = Observable.just(Reminder.Empty);
            }

            return observable;
        });
    }

    @Override
    public String getLastSeenThankYouId() {
        return mSharedPreferences.getString(TAG_LAST_SEEN_THANKYOU, "");
    }

    @Override
    public void saveLastSeenThankYouId(String thankYouId) {
        mLogger.debug("thankYouId = " + thankYouId);

        Completable.fromAction(() -> mSharedPreferences.edit().putString(TAG_LAST_SEEN_THANKYOU, thankYouId).commit()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public int getLastSeenReminderId() {
        // 0 is returned when no reminder id has been saved.
        return mSharedPreferences.getInt(TAG_LAST_SEEN_REMINDERNOTIFICATION, 0);
    }

    @Override
    public void saveLastSeenReminderId(int reminderId) {
        mLogger.debug("reminderId = " + reminderId);

        Completable.fromAction(() -> mSharedPreferences.edit().putInt(TAG_LAST_SEEN_REMINDERNOTIFICATION, reminderId).commit()).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public Observable<DateTime> getLastSeenFeedItemDate() {
        return Observable.defer(() -> {
            // The epoch (0 ms) is the fallback, so every feed item counts as newer than a missing
            // date.
            DateTime lastSeen = new DateTime(0L);
            try {
                // When the key is missing, Gson parses the empty default string to null instead of
                // throwing, so the null check below is what produces the epoch fallback.
                lastSeen = mGson.fromJson(mSharedPreferences.getString(TAG_LAST_SEEN_FEEDITEM_DATE, ""), DateTime.class);
            } catch (Exception e) {
                mLogger.warning("error getLastSeenFeedItemDate = " + e.toString());
            }

            if (lastSeen == null) {
                lastSeen = new DateTime(0L);
            }

            return Observable.just(lastSeen);
        });
    }

    @Override
    public Observable<Boolean> saveLastSeenFeedItemDate(DateTime feedItemDateTime) {
        mLogger.debug("feedItemDateTime = " + feedItemDateTime);

        // A null date writes nothing and emits false; otherwise the JSON string is committed at
        // subscription and the commit result is emitted.
        if (feedItemDateTime != null) {
            return Observable.defer(() -> Observable.just(mSharedPreferences.edit().putString(TAG_LAST_SEEN_FEEDITEM_DATE, mGson.toJson(feedItemDateTime)).commit()));
        }

        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> loadPushNotificationsEnabled() {

        return Observable.defer(() -> {
            Observable<Boolean> observable;

            try {
                // getBoolean throws ClassCastException if a different type is stored under this
                // key; that case and a missing key both give true.
                observable = Observable.just(mSharedPreferences.getBoolean(TAG_NOTIFICATIONS_ENABLED, true));
            } catch (Exception e) {
                mLogger.error("loadPushNotificationsEnabled error = " + e.toString());
                observable = Observable.just(true);
            }

            return observable;
        });
    }

    @Override
    public Observable<Boolean> savePushNotificationsEnabled(boolean enabled) {
        return Observable.defer(() -> Observable.just(mSharedPreferences.edit().putBoolean(TAG_NOTIFICATIONS_ENABLED, enabled).commit()));
    }

    @Override
    public Observable<Boolean> saveAdjustAttributionIds(UserRequest.AdjustAttributionIds adjustAttribution) {
        mLogger.debug("");

        // Same pattern as saveReminder: JSON is committed on the io scheduler and the success flag
        // is emitted.
        return Observable.defer(() -> Observable.just(mSharedPreferences.edit().putString(TAG_ATTRIBUTION_IDS_ADJUST, mGson.toJson(adjustAttribution)).commit())).subscribeOn(Schedulers.io());
    }

    @Override
    public boolean hasSavedAdjustAttributionIds() {
        return mSharedPreferences.contains(TAG_ATTRIBUTION_IDS_ADJUST);
    }

    @Override
    public Observable<Boolean> deleteSavedAdjustAttributionIds() {
        return Observable.defer(() -> Observable.just(mSharedPreferences.edit().remove(TAG_ATTRIBUTION_IDS_ADJUST).commit()));
    }

    @Override
    public Observable<UserRequest.AdjustAttributionIds> loadSavedAdjustAttributionIds() {
        return Observable.defer(() -> {
            Observable<UserRequest.AdjustAttributionIds> observable;
            if (mSharedPreferences.contains(TAG_ATTRIBUTION_IDS_ADJUST)) {
                mLogger.verbose("loading saved adjust attribution ids");
                UserRequest.AdjustAttributionIds adjustAttribution = mGson.fromJson(mSharedPreferences.getString(TAG_ATTRIBUTION_IDS_ADJUST, ""), UserRequest.AdjustAttributionIds.class);
                observable = Observable.just(adjustAttribution);
            } else {
                mLogger.verbose("no saved adjust attribution ids");
                // With nothing saved, a freshly constructed AdjustAttributionIds is emitted, so
                // subscribers get an object rather than an empty stream.
                observable = Observable.just(new UserRequest.AdjustAttributionIds());
            }

            return observable;
        });
    }

    @Override
    public Observable<Boolean> hasNextOnboardingStep() {
        // Not deferred: contains is checked when this method is called, so resubscribing to the
        // returned Observable does not see later saves.
        return Observable.just(mSharedPreferences.contains(TAG_NEXT_ONBOARDING_STEP));
    }

    @Override
    public Observable<Integer> loadNextOnboardingStep() {

        return Observable.defer(() -> {
            Observable<Integer> observable;

            try {
                // -1 means no step has been saved, and it is also the fallback if the stored value
                // has the wrong type.
                observable = Observable.just(mSharedPreferences.getInt(TAG_NEXT_ONBOARDING_STEP, -1));
            } catch (Exception e) {
                mLogger.error("loadNextOnboardingStep error = " + e.toString());
                observable = Observable.just(-1);
            }

            return observable;
        });
    }

    @Override
    public Observable<Boolean> saveNextOnboardingStep(int step) {
        return Observable.defer(() -> Observable.just(mSharedPreferences.edit().putInt(TAG_NEXT_ONBOARDING_STEP, step).commit()));
    }

    @Override
    public void saveTeamOnboarding(String teamId) {
        mSharedPreferences.edit().putString(TAG_TEAM_ONBOARDING, teamId).apply();
    }

    @Override
    public String getTeamOnboarding() {
        // Returns null when no team id has been saved or after clearTeamOnboarding.
        return mSharedPreferences.getString(TAG_TEAM_ONBOARDING, null);
    }

    @Override
    public void clearTeamOnboarding() {
        mSharedPreferences.edit().remove(TAG_TEAM_ONBOARDING).apply();
    }

    @Override
    public void increaseAppCrashesCount() {
        // Reads the count, adds one and writes it back, e.g. a stored 2 becomes 3; a missing key
        // starts from 0, so the first call stores 1.
        int crashCount = mSharedPreferences.getInt(TAG_APP_CRASHED, 0);
        mSharedPreferences.edit().putInt(TAG_APP_CRASHED, ++crashCount).apply();
    }

    @Override
    public int getAppCrashesCount() {
        return mSharedPreferences.getInt(TAG_APP_CRASHED, 0);
    }

    @Override
    public Observable<String> getLastAchievement() {
        // Evaluated at call time rather than at subscription, and emits null when no achievement
        // has been saved.
        return Observable.just(mSharedPreferences.getString(TAG_USER_LAST_ACHIEVEMENT, null));
    }

    @Override
    public void saveLastAchievement(String achievementId) {
        mSharedPreferences.edit().putString(TAG_USER_LAST_ACHIEVEMENT, achievementId).apply();
    }
}
