/*
 * Describes analytics events as a category, an action, an optional label and a numeric value, plus
 * optional custom dimensions keyed by integer index. Fixed events are shared static constants.
 * Events that depend on runtime data come from static factory methods, which fill the label or
 * value slot from their arguments. Lombok generates the five-argument constructor, the getters and
 * toString. The hand-written four-argument constructor leaves the dimensions null, as it does for
 * every event here except the Facebook logout and connect events.
 */
package org.velrebex.app.tracking;

import android.util.SparseArray;

import org.velrebex.app.api.models.Reminder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
public class TrackingEvent {
    private final String category;
    private final String action;
    private final String label;
    /**
     * Stored as a long, so factory arguments of type int are widened here. Most fixed events use
     * 0, while the notification toggles, shares, reports and received notifications use 1.
     */
    private final long value;
    /**
     * Not final and not set by the four-argument constructor. It stays null unless the Lombok
     * five-argument constructor is used, so readers must handle null.
     */
    private SparseArray<String> customDimensions;

    /**
     * Written by hand because Lombok's constructor requires all five fields, and this one leaves
     * out the dimensions.
     */
    public TrackingEvent(String category, String action, String label, long value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public static final TrackingEvent EventInitApp = new TrackingEvent(
            "application", "init", null, 0
    );

    public static final TrackingEvent EventStartApp = new TrackingEvent(
            "application", "started", null, 0
    );

    /**
     * The anonymous SparseArray subclass appends key 1 in its initializer, so dimension 1 already
     * holds "false" when the constructor runs. getFacebookConnectEvent sets the same key to
     * "true".
     */
    public static final TrackingEvent EventFacebookLogout = new TrackingEvent(
            "facebook", "log out of facebook", null, 0,
            new SparseArray<String>() {{append(1, "false");}}
    );

    public static final TrackingEvent EventFacebookLike = new TrackingEvent(
            "facebook", "like", null, 0
    );

    public static final TrackingEvent EventTwitterFollow = new TrackingEvent(
            "twitter", "follow", null, 0
    );

    public static final TrackingEvent EventReminderDeleted = new TrackingEvent(
            "reminder", "remove", null, 0
    );

    public static final TrackingEvent EventRemoveStoredPaypal = new TrackingEvent(
            "settings", "remove stored paypal account", null, 0
    );

    public static final TrackingEvent EventRemoveStoredCreditCard = new TrackingEvent(
            "settings", "remove stored creditcard", null, 0
    );

    public static final TrackingEvent EventPushNotificationsEnabled = new TrackingEvent(
            "notification", "notification enabled", null, 1
    );

    public static final TrackingEvent EventPushNotificationsDisabled = new TrackingEvent(
            "notification", "notification disabled", null, 1
    );

    public static final TrackingEvent EventUpgradeAccepted = new TrackingEvent(
            "upgrade", "upgrade accepted", null, 0
    );

    public static final TrackingEvent EventUpgradeDismissed = new TrackingEvent(
            "upgrade", "upgrade dismissed", null, 0
    );

    public static final TrackingEvent EventRateDialogOpened = new TrackingEvent(
            "app rating", "rating dialog opened", null, 0
    );

    public static final TrackingEvent EventRateDialogAccepted = new TrackingEvent(
            "app rating", "rating accepted", null, 0
    );

    public static final TrackingEvent EventRateDialogDeclined = new TrackingEvent(
            "app rating", "rating cancelled", null, 0
    );
    


    public static TrackingEvent getShareEvent(String shareType, String shareLocation) {
        return new TrackingEvent("share", shareType, shareLocation, 1);
    }

    public static TrackingEvent getPushNotificationReceivedEvent(String pushNotificationType) {
        return new TrackingEvent("notification", "notification received", pushNotificationType, 1);
    }

    /**
     * The value slot carries the notification number rather than a count. For example, type "news"
     * with number 3 gives label "news" and value 3.
     */
    public static TrackingEvent getPushNotificationOpenedEvent(String pushNotificationType, int notificationNumber) {
        return new TrackingEvent("notification", "notification opened", pushNotificationType, notificationNumber);
    }

    public static TrackingEvent getPushNotificationDismissedEvent(String pushNotificationType, int notificationNumber) {
        return new TrackingEvent("notification", "notification dismissed", pushNotificationType, notificationNumber);
    }

    public static TrackingEvent getReminderReceivedEvent() {
        return new TrackingEvent("notification", "reminder received", null, 1);
    }

    /**
     * The label holds the reminder time and the value holds the recurrence number. These events
     * share the "notification" category with push events and differ from them only in action.
     */
    public static TrackingEvent getReminderOpenedEvent(String reminder_time, int reminder_recurrence) {
        return new TrackingEvent("notification", "reminder opened", reminder_time, reminder_recurrence);
    }

    public static TrackingEvent getReminderDismissedEvent(String reminder_time, int reminder_recurrence) {
        return new TrackingEvent("notification", "reminder dismissed", reminder_time, reminder_recurrence);
    }

    public static TrackingEvent getSendDonationEvent(String currency, int mealsNumber) {
        return new TrackingEvent("meal donation", "start donation", currency, mealsNumber);
    }

    /**
     * String concatenation builds the action, so method "paypal" gives "donation use paypal" and a
     * null method gives "donation use null".
     */
    public static TrackingEvent getPayWithSavedPaymentMethodEvent(String currency, int mealsNumber, String method) {
        return new TrackingEvent("meal donation", "donation use " + method, currency, mealsNumber);
    }

    public static TrackingEvent getSendDonationSuccessEvent(String currency, int mealsNumber) {
        return new TrackingEvent("meal donation", "complete donation", currency, mealsNumber);
    }

    public static TrackingEvent getDonationCanceledEvent(String currency, int mealsNumber) {
        return new TrackingEvent("meal donation", "canceled donation", currency, mealsNumber);
    }

    public static TrackingEvent getDonationErrorEvent(String currency, int mealsNumber) {
        return new TrackingEvent("meal donation", "failed donation", currency, mealsNumber);
    }

    public static TrackingEvent getFacebookConnectEvent(String facebookRequestLocation) {
        return new TrackingEvent("facebook", "connect to Facebook", facebookRequestLocation, 0,
                new SparseArray<String>() {{append(1, "true");}}
        );
    }

    public static TrackingEvent getFacebookInviteEvent(int numberOfFriends) {
        return new TrackingEvent("facebook", "friend invites", null, numberOfFriends
        );
    }

    /**
     * The reminder, its recurrence and its time must all be non-null, because their getName
     * results are joined into the action. Recurrence "daily" with time "morning" gives "set daily
     * morning".
     */
    public static TrackingEvent getReminderChangedEvent(Reminder reminder) {
        final String trackingName = "set " + reminder.getRecurrence().getName() + " " +
                reminder.getTime().getName();
        TrackingEvent event = new TrackingEvent("reminder", trackingName, null, 0);
        return event;
    }

    public static TrackingEvent getReceivedBadgeEventEvent(String badge) {
        return new TrackingEvent("donation", "received badge", badge, 0);
    }

    /**
     * The error text becomes the label, so each distinct text shows up as its own label, always
     * with value 1.
     */
    public static TrackingEvent geEventReportError(String errorText) {
        return new TrackingEvent("report", "error", errorText, 1);
    }

    public static TrackingEvent geEventReportDeclined() {
        return new TrackingEvent("report", "report declined", null, 1);
    }
}
