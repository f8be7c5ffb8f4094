/*
 * Builds analytics event records with a category, an action, an optional label, a numeric value
 * and an optional map of custom dimensions keyed by integer index. Fixed events are shared
 * constants, and the static factories fill the fields from their arguments or from a BasketItem,
 * SubscriptionItem or Reminder. The four-argument constructor leaves the dimension map null, and
 * the five-argument one stores the caller's map reference as passed. The class has no setters, but
 * the getter returns that same map, so a change made through it is visible to every holder of the
 * event.
 */
package org.velrebex.app.tracking.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.configuration.models.BasketItem;
import org.velrebex.app.configuration.models.SubscriptionItem;
import org.velrebex.app.reminders.models.Reminder;

/**
 * Immutable model class for handling events.
 */
@ToString
public class TrackingEvent {

    /**
     * Every constant uses the four-argument constructor, so none of them carries custom
     * dimensions.
     */
    public final static TrackingEvent EventInitApp = new TrackingEvent("application", "init", null, 0);

    public final static TrackingEvent EventStartApp = new TrackingEvent("application", "started", null, 0);

    public final static TrackingEvent EventReminderDeleted = new TrackingEvent("reminder", "remove", null, 0);

    public final static TrackingEvent EventRemoveStoredPaypal = new TrackingEvent("settings", "remove stored paypal account", null, 0);
    public final static TrackingEvent EventRemoveStoredCreditCard = new TrackingEvent("settings", "remove stored creditcard", null, 0);

    /**
     * These two set the value to 1, while the other constants use 0.
     */
    public final static TrackingEvent EventPushNotificationsEnabled = new TrackingEvent("notification", "notification enabled", null, 1);
    public final static TrackingEvent EventPushNotificationsDisabled = new TrackingEvent("notification", "notification disabled", null, 1);

    public final static TrackingEvent EventUpgradeAccepted = new TrackingEvent("upgrade", "upgrade accepted", null, 0);
    public final static TrackingEvent EventUpgradeDismissed = new TrackingEvent("upgrade", "upgrade dismissed", null, 0);

    public final static TrackingEvent EventRateDialogOpened = new TrackingEvent("app rating", "rating dialog opened", null, 0);
    public final static TrackingEvent EventRateDialogAccepted = new TrackingEvent("app rating", "rating accepted", null, 0);
    public final static TrackingEvent EventRateDialogDeclined = new TrackingEvent("app rating", "rating cancelled", null, 0);

    @Getter
	@NonNull
	private final String category;

    @Getter
	@NonNull
	private final String action;

    @Getter
	@Nullable
	private final String label;

    /**
     * The field is a long. Factories that pass an int count, such as a meal count or a
     * notification number, widen it here.
     */
    @Getter
    private final long value;

    /**
     * Not final, because only the five-argument constructor assigns it; otherwise it stays null.
     */
    @Getter
    @Nullable
    private Map<Integer, String> customDimensions;

    /**
     * Takes the dimension map by reference, with no copy, so later changes to the caller's map
     * show up in this event.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
	public TrackingEvent(@NonNull String category, @NonNull String action, @Nullable String label, long value, @Nullable Map<Integer, String> customDimensions) {
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
        this.customDimensions = customDimensions;
	}

	/**
	 * Leaves customDimensions null. Consumers must treat a null map as "no dimensions".
	 */
	public TrackingEvent(@NonNull String category, @NonNull String action, @Nullable String label, long value) {
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}

    /**
     * The share type becomes the action and the location becomes the label, with the value fixed
     * at 1.
     */
    public static TrackingEvent getShareEvent(@NonNull String shareType,
                                              @NonNull String shareLocation, Map<Integer, String> customDimensions) {
        return new TrackingEvent("share", shareType, shareLocation, 1, customDimensions);
    }

	public static TrackingEvent getPushNotificationReceivedEvent(@NonNull String pushNotificationType) {
		return new TrackingEvent("notification", "notification received", pushNotificationType, 1);
	}

	/**
	 * The notification number is stored as the value. For example, a type "news" with number 3
	 * gives action "notification opened", label "news" and value 3.
	 */
	public static TrackingEvent getPushNotificationOpenedEvent(@NonNull String pushNotificationType,
                                                               int notificationNumber) {
		return new TrackingEvent("notification", "notification opened", pushNotificationType, notificationNumber);
	}

	public static TrackingEvent getPushNotificationDismissedEvent(@NonNull String pushNotificationType,
                                                                  int notificationNumber) {
		return new TrackingEvent("notification", "notification dismissed", pushNotificationType, notificationNumber);
	}

	public static TrackingEvent getReminderReceivedEvent() {
		return new TrackingEvent("notification", "reminder received", null, 1);
	}

	/**
	 * The reminder time becomes the label and the recurrence integer becomes the value.
	 */
	public static TrackingEvent getReminderOpenedEvent(@NonNull String reminder_time,
                                                       int reminder_recurrence) {
		return new TrackingEvent("notification", "reminder opened", reminder_time, reminder_recurrence);
	}

	public static TrackingEvent getReminderDismissedEvent(@NonNull String reminder_time,
                                                          int reminder_recurrence) {
		return new TrackingEvent("notification", "reminder dismissed", reminder_time, reminder_recurrence);
	}

    /**
     * Reads the meal count as the value and the dimensions from basketItem, so a null basketItem
     * throws NullPointerException. The currency is the label.
     */
    public static TrackingEvent getSendDonationEvent(@NonNull String currency, @NonNull BasketItem basketItem) {
        return new TrackingEvent("meal donation", "start donation", currency, basketItem.getMeals(), basketItem.getCustomDimensions());
    }

    public static TrackingEvent getStartDonationWhilePausedEvent() {
        return new TrackingEvent("meal donation", "start donation while paused", null, 0, null);
    }

	/**
	 * The method string is appended to the action, so method "card" gives "donation use card".
	 * Label, value and dimensions come from the currency and basket as in the other donation
	 * events.
	 */
	public static TrackingEvent getPayWithSavedPaymentMethodEvent(@NonNull String currency, @NonNull BasketItem basketItem, @NonNull String method) {
		return new TrackingEvent("meal donation", "donation use " + method,
                currency, basketItem.getMeals(), basketItem.getCustomDimensions());
	}

    public static TrackingEvent getSendDonationSuccessEvent(@NonNull String currency, @NonNull BasketItem basketItem) {
        return new TrackingEvent("meal donation", "complete donation",
                currency, basketItem.getMeals(), basketItem.getCustomDimensions());
    }

    public static TrackingEvent getDonationCanceledEvent(@NonNull String currency, @NonNull BasketItem basketItem) {
        return new TrackingEvent("meal donation", "canceled donation",
                currency, basketItem.getMeals(), basketItem.getCustomDimensions());
    }

    public static TrackingEvent getDonationErrorEvent(@NonNull String currency, @NonNull BasketItem basketItem) {
        return new TrackingEvent("meal donation", "failed donation",
                currency, basketItem.getMeals(), basketItem.getCustomDimensions());
    }

    /**
     * The anonymous HashMap subclass first puts key 1 as "true" and then copies in the caller's
     * map, so a caller entry under key 1 overwrites it. A null map makes putAll throw
     * NullPointerException.
     */
    public static TrackingEvent getFacebookConnectEvent(@NonNull String facebookRequestLocation, final Map<Integer, String> customDimensions) {
        return new TrackingEvent("facebook", "connect to Facebook", facebookRequestLocation, 0, new HashMap<Integer, String>() {{ put(1, "true"); putAll(customDimensions); }});
    }

    public static TrackingEvent getEmailConnectEvent(@NonNull String emailRequestLocation, Map<Integer, String> customDimensions) {
        return new TrackingEvent("email", "connect with email", emailRequestLocation, 0, customDimensions);
    }

    public static TrackingEvent getFacebookInviteEvent(@NonNull String facebookRequestLocation, int numberOfFriends, Map<Integer, String> customDimensions) {
        return new TrackingEvent("facebook", "friend invites", facebookRequestLocation, numberOfFriends, customDimensions);
    }

    /**
     * The action is built from the names of the reminder's recurrence and time. For example,
     * recurrence "weekly" and time "morning" give "set weekly morning". A null reminder,
     * recurrence or time throws NullPointerException.
     */
    public static TrackingEvent getReminderChangedEvent(Reminder reminder, Map<Integer, String> customDimensions) {
        String trackingName = "set " + reminder.getRecurrence().getName() + " " + reminder.getTime().getName();
        TrackingEvent event = new TrackingEvent("reminder", trackingName, null, 0, customDimensions);
        return event;
    }

    public static TrackingEvent getReceivedBadgeEventEvent(@NonNull String badge) {
        return new TrackingEvent("donation", "received badge", badge, 0);
    }

    /**
     * The error text becomes the label and the value is 1. No dimensions are attached.
     */
    public static TrackingEvent geEventReportError(@NonNull String errorText) {
        return new TrackingEvent("report", "error", errorText, 1, null);
    }

    public static TrackingEvent geEventReportDeclined() {
        return new TrackingEvent("report", "report declined", null, 1, null);
    }

    /**
     * The subscription's time unit translation is appended to the action, for example "start
     * subscription month". The value is the meal count.
     */
    public static TrackingEvent getSendSubscriptionEvent(@NonNull String currency, @NonNull SubscriptionItem subscriptionItem) {
        return new TrackingEvent("meal subscription", "start subscription " + subscriptionItem.getTimeUnitTranslation(), currency, subscriptionItem.getMeals(), subscriptionItem.getCustomDimensions());
    }

    /**
     * The action combines method and time unit, so method "card" with unit "month" gives
     * "subscription use card month".
     */
    public static TrackingEvent getSubscriptionWithSavedPaymentMethodEvent(@NonNull String currency, @NonNull SubscriptionItem subscriptionItem, @NonNull String method) {
        return new TrackingEvent("meal subscription", "subscription use " + method + " " + subscriptionItem.getTimeUnitTranslation(),
                currency, subscriptionItem.getMeals(), subscriptionItem.getCustomDimensions());
    }

    public static TrackingEvent getSendSubscriptionSuccessEvent(@NonNull String currency, @NonNull SubscriptionItem subscriptionItem) {
        return new TrackingEvent("meal subscription", "complete subscription " + subscriptionItem.getTimeUnitTranslation(),
                currency, subscriptionItem.getMeals(), subscriptionItem.getCustomDimensions());
    }

    public static TrackingEvent getSubscriptionCanceledEvent(@NonNull String currency, @NonNull SubscriptionItem subscriptionItem) {
        return new TrackingEvent("meal subscription", "canceled subscription " + subscriptionItem.getTimeUnitTranslation(),
                currency, subscriptionItem.getMeals(), subscriptionItem.getCustomDimensions());
    }

    public static TrackingEvent getSubscriptionErrorEvent(@NonNull String currency, @NonNull SubscriptionItem subscriptionItem) {
        return new TrackingEvent("meal subscription", "failed subscription " + subscriptionItem.getTimeUnitTranslation(),
                currency, subscriptionItem.getMeals(), subscriptionItem.getCustomDimensions());
    }

    /**
     * The plan id is part of the action rather than the label, so each plan produces a distinct
     * action string.
     */
    public static TrackingEvent getSubscriptionRemovedEvent(@NonNull String planId, Map<Integer, String> customDimensions) {
        return new TrackingEvent("meal subscription", "removed subscription plan " + planId, null, 0, customDimensions);
    }

    /**
     * Like the connect event, this puts key 1 first, here as "false", then merges the caller's map
     * over it. A null map throws NullPointerException.
     */
    public static TrackingEvent getFacebookLogoutEvent(final Map<Integer, String> customDimensions) {
        return new TrackingEvent("facebook", "log out of facebook", null, 0, new HashMap<Integer, String>() {{ put(1, "false"); putAll(customDimensions); }});
    }

    /**
     * Uses the four-argument constructor, so there are no dimensions. A null deeplink simply
     * leaves the label null.
     */
    public static TrackingEvent getDeepLinkOpenedEvent(String deeplink) {
        return new TrackingEvent("deeplink", "deeplink opened", deeplink, 0);
    }

    /**
     * The action argument goes into the label; the action itself is always "execute action", with
     * value 1.
     */
    public static TrackingEvent getContentFeedActionEvent(String action, Map<Integer, String> customDimensions) {
        return new TrackingEvent("content", "execute action", action, 1, customDimensions);
    }

    public static TrackingEvent getTeamSearchOpenedEvent(String requestLocation, Map<Integer, String> customDimensions) {
        return new TrackingEvent("team", "team search", requestLocation, 0, customDimensions);
    }

}
