/*
 * Declares the persisted-state API built on SharedPreferences, covering translations, the saved
 * user, onboarding, reminders, notification endpoints, attribution ids and assorted one-time
 * flags. Loads and many saves return rx Observables, while simple flags and ids are read and
 * written synchronously. Much of the state comes as a save, load, delete and has group. A second
 * accessor exposes a legacy preferences store alongside the current one.
 */
package org.velrebex.app.managers.interfaces;

import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.velrebex.app.api.models.requests.UserRequest;
import org.velrebex.app.reminders.models.Reminder;
import org.velrebex.app.user.models.User;

import rx.Observable;

public interface IPreferencesManager {

    SharedPreferences getSharedPreferences();

    SharedPreferences getLegacyPreferences();

    /**
     * Translations are saved together with a locale string, but loadTranslations takes no locale.
     */
    void saveTranslations(final Map<String, Object> translations, final String locale);

    void saveSessionNumber(final int sessionNumber);

    void deleteSavedUser();

    Observable<Map<String, Object>> loadTranslations();

    Observable<String> loadSavedUser();

    Observable<Integer> loadSessionNumber();

    void saveTeamOnboarding(final String teamId);

    String getTeamOnboarding();

    void clearTeamOnboarding();

    void setPreferredCurrency(final String currency);

    String getPreferredCurrency();

    void clearPreferredCurrency();

    void setPreferredLanguageLocale(final Locale locale);

    void clearPreferredLanguageLocale();

    Locale getPreferredLanguageLocale();

    void saveFirstLaunch();

    boolean isFirstLaunch();

    Observable<Integer> loadNextOnboardingStep();

    /**
     * Saving the onboarding step returns an Observable<Boolean>, and hasNextOnboardingStep also
     * reports through a stream rather than a plain boolean.
     */
    Observable<Boolean> saveNextOnboardingStep(final int nextStep);

    Observable<Boolean> hasNextOnboardingStep();

    Observable<Boolean> saveLastSeenFeedItemDate(final DateTime lastDate);

    Observable<DateTime> getLastSeenFeedItemDate();

    void saveLastSeenReminderId(final int id);

    int getLastSeenReminderId();

    Observable<Reminder> loadReminder();

    Observable<Boolean> deleteReminder();

    Observable<Boolean> saveReminder(final Reminder reminder);

    boolean hasSavedReminder();

    void saveLastAchievement(final String achievementId);

    Observable<String> getLastAchievement();

    void saveLastSeenThankYouId(final String thankyouId);

    String getLastSeenThankYouId();

    boolean hasUserHasInvitedFriends();

    void setUserHasInvitedFriends();

    boolean hasUserShared();

    void setUserHasShared();

    boolean hasSavedUser();

    boolean hasSavedAdjustAttributionIds();

    void saveRateUsPopupShown();

    boolean isRateUsPopupShown();

    /**
     * The crash counter can only be increased through this interface; no reset method is declared.
     */
    void increaseAppCrashesCount();

    int getAppCrashesCount();

    Observable<Boolean> saveAdjustAttributionIds(final UserRequest.AdjustAttributionIds adjustIds);

    Observable<Boolean> deleteSavedAdjustAttributionIds();

    Observable<UserRequest.AdjustAttributionIds> loadSavedAdjustAttributionIds();

    void saveNotificationEndpointUser(final String notificationEndpoint);

    Observable<String> loadNotificationEndpoint();

    Observable<Boolean> deleteNotificationEndpoint();

    boolean hasSavedNotificationEndpoint();

    Observable<Boolean> saveUserHash(final User user);

    Observable<Boolean> savePushNotificationsEnabled(final boolean enabled);

    Observable<Boolean> loadPushNotificationsEnabled();

    /**
     * Notification stacks are addressed by a string key. getNotificationStack returns the messages
     * as a LinkedList, and addMessageToNotificationStack reports its outcome as a boolean.
     */
    LinkedList<String> getNotificationStack(final String key);

    boolean addMessageToNotificationStack(final String key, final String message);

    void deleteNotificationStack(final String key);

    int getNotificationStackSize(final String key);

    String getLastUsedLocale();

    void saveActiveCampaign(final String activeCampaign);

    Observable<String> loadActiveCampaign();

}
