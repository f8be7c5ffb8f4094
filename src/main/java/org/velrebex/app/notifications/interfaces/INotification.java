/*
 * Contract that each push notification type meets, so one code path can build and show any of
 * them. It covers identity and text, the activity to open on tap, optional action buttons and
 * optional share data.
 */
package org.velrebex.app.notifications.interfaces;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import java.util.List;

import org.velrebex.app.notifications.types.BasicNotification;

public interface INotification {

    /**
     * These values are matched against the type extra of an incoming push. BasicNotification falls
     * back to TYPE_REMINDER when no type is given.
     */
    String TYPE_INACTIVITY_SHORT = "inactivityShort";
    String TYPE_INACTIVITY_LONG = "inactivityLong";
    String TYPE_FRIENDS_ACHIEVEMENT = "friendsAchievement";
    String TYPE_FRIEND_DONATED = "friendDonated";
    String TYPE_BROADCAST = "broadcast";
    String TYPE_REMINDER = "reminder";

    // this is for retrieving the full notification bundle on opening the activity
    String INTENT_EXTRA_BUNDLE = "pushBundle";

    String getEndpoint();

    int getNotificationId();

    String getTitle();

    String getMessage();

    String getIconUrl();

    String getType();

    Class getNotificationIntentClass();

    boolean hasActions();

    List<NotificationCompat.Action> getActions(Context context);

    boolean hasShareData();

    BasicNotification.ShareData getShareData();
}
