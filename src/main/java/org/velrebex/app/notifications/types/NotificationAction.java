/*
 * Describes one button parsed from a push's actions JSON and turns it into a
 * NotificationCompat.Action. The type picks the behaviour: donate and share, matched ignoring
 * case, each build a PendingIntent that opens MainActivity. That intent carries an action code,
 * the notification type and the full push bundle. Any other type yields null.
 */
package org.velrebex.app.notifications.types;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.R;
import org.velrebex.app.notifications.interfaces.INotification;
import org.velrebex.app.screens.main.MainActivity;

@ToString
public class NotificationAction {

    @Getter
    @Expose
    String type;

    @Getter
    @Expose
    String label;

    public NotificationCompat.Action getNotificationAction(Context context, INotification notification, Bundle bundle) {
        if (type.equalsIgnoreCase("donate")) {
            return getDonateAction(context, notification, bundle);
        } else if (type.equalsIgnoreCase("share")) {
            return getShareAction(context, notification, bundle);
        } else {
            return null;
        }
    }

    private NotificationCompat.Action getDonateAction(Context context, INotification notification, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("stm_action", "velrebex.intent.action.OPEN_DONATION");
        intent.putExtra(BasicNotification.TAG_EXTRA_TYPE, notification.getType());
        intent.putExtra(INotification.INTENT_EXTRA_BUNDLE, bundle);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity at the top of the
        // task instead of starting a new one. The intent is then delivered through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 here and 1 for share keep the two pending intents distinct, because
        // extras are ignored when Android matches pending intents. FLAG_UPDATE_CURRENT replaces
        // the extras of an existing match with this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Action(R.drawable.ic_notification_small, label, pendingIntent);
    }

    private NotificationCompat.Action getShareAction(Context context, INotification notification, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("stm_action", "velrebex.intent.action.OPEN_NATIVE_SHARE");
        intent.putExtra(BasicNotification.TAG_EXTRA_TYPE, notification.getType());
        intent.putExtra(INotification.INTENT_EXTRA_BUNDLE, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Action(R.drawable.ic_share_white_24dp, label, pendingIntent);
    }
}
