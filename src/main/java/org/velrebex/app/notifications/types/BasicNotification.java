/*
 * Turns a push payload Bundle into a notification model. Plain string extras are copied into
 * fields, while the inApp, share and actions extras hold JSON that Gson parses into InAppParams,
 * ShareData and NotificationAction objects. If a JSON extra fails to parse, only that part is left
 * null and the failure is logged, so the rest of the notification still works. The original bundle
 * is kept and handed to each action. The in-app target decides which activity a tap opens.
 */
package org.velrebex.app.notifications.types;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.notifications.interfaces.INotification;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.screens.various.NewsDetailActivity;
import org.velrebex.app.util.LoggerHelper;

@ToString
public class BasicNotification implements INotification {

    /**
     * Shared instance built with the no-arg constructor. It has an empty type, title and message,
     * a null bundle and no actions.
     */
    public static BasicNotification Empty = new BasicNotification();

    private Bundle bundle;

    /**
     * Random per instance, and can be negative. The bundle constructor writes it back into the
     * bundle under TAG_EXTRA_ID, so the id travels with the payload.
     */
    @Getter
    int notificationId = new Random().nextInt();

    @Getter
    String type = "";

    @Getter
    String endpoint;

    @Getter
    String title = "";

    @Getter
    String message = "";

    @Getter
    String iconUrl;

    @Getter
    String trackingCode = "";

    @Getter
    InAppParams inApp;

    @Getter
    ShareData share;

    List<NotificationAction> actions;

    static final String TAG_EXTRA_ACTIONS = "actions";

    public static final String TAG_EXTRA_ID = "notificationId";
    public static final String TAG_EXTRA_TYPE = "type";
    public static final String TAG_EXTRA_TRACKINGCODE = "trackingCode";
    static final String TAG_EXTRA_MESSAGE = "message";
    static final String TAG_EXTRA_TITLE = "title";
    static final String TAG_EXTRA_ENDPOINT = "endpoint";
    static final String TAG_EXTRA_OLDENDPOINT = "endpointArn";
    static final String TAG_EXTRA_ICONURL = "iconUrl";
    static final String TAG_EXTRA_INAPP = "inApp";
    static final String TAG_EXTRA_SHARE = "share";

    public BasicNotification() {
    }

    public BasicNotification(Bundle b, Gson gson) {
        bundle = b;
        b.putInt(TAG_EXTRA_ID, notificationId);

        // backwards compatibility (endpoint param was different)
        type = b.getString(TAG_EXTRA_TYPE) != null ? b.getString(TAG_EXTRA_TYPE) : TYPE_REMINDER;
        // Falls back to the older endpointArn key when endpoint is absent. If both keys are
        // missing, endpoint is null.
        endpoint = b.getString(TAG_EXTRA_ENDPOINT) != null ? b.getString(TAG_EXTRA_ENDPOINT): b.getString(TAG_EXTRA_OLDENDPOINT);

        // These getString calls replace the empty-string defaults, so a missing title or message
        // becomes null here.
        title = b.getString(TAG_EXTRA_TITLE);
        message = b.getString(TAG_EXTRA_MESSAGE);
        iconUrl = b.getString(TAG_EXTRA_ICONURL);

        trackingCode = b.getString(TAG_EXTRA_TRACKINGCODE);
        // Each JSON extra is parsed separately. A malformed value sets only its own field to null
        // and logs the raw string, without stopping the other parses.
        if (b.getString(TAG_EXTRA_INAPP) != null) {
            try {
                inApp = gson.fromJson(b.getString(TAG_EXTRA_INAPP), InAppParams.class);
            } catch (Exception e) {
                inApp = null;
                LoggerHelper.logException(null, e, "BasicNotification", "", b.getString(TAG_EXTRA_INAPP));
            }
        }

        if (b.getString(TAG_EXTRA_SHARE) != null) {
            try {
                share = gson.fromJson(b.getString(TAG_EXTRA_SHARE), ShareData.class);
            } catch (Exception e) {
                share = null;
                LoggerHelper.logException(null, e, "BasicNotification", "", b.getString(TAG_EXTRA_SHARE));
            }
        }

        if (b.getString(TAG_EXTRA_ACTIONS) != null) {
            try {
                NotificationAction[] arr = gson.fromJson(b.getString(TAG_EXTRA_ACTIONS), NotificationAction[].class);
                // Arrays.asList gives a fixed-size list backed by the parsed array.
                actions = Arrays.asList(arr);
            } catch (Exception e) {
                actions = null;
                LoggerHelper.logException(null, e, "BasicNotification", "", b.getString(TAG_EXTRA_ACTIONS));
            }
        }
    }

    @Override
    public Class getNotificationIntentClass() {
        // Opens NewsDetailActivity only when inApp exists and its target equals news-detail,
        // ignoring case. Any other payload opens MainActivity, including one whose inApp JSON
        // failed to parse.
        if ((getInApp() != null) && (getInApp().getTarget().equalsIgnoreCase(InAppParams.TARGET_NEWSDETAIL))) {
            return NewsDetailActivity.class;
        } else {
            return MainActivity.class;
        }
    }

    @Override
    public boolean hasActions() {
        // An empty actions array counts as having no actions.
        return actions != null && actions.size() > 0;
    }

    @Override
    public List<NotificationCompat.Action> getActions(Context context) {
        // Expects actions to be non-null, which is what hasActions() reports. Each action receives
        // this notification and the original bundle. An action whose type is neither donate nor
        // share adds a null entry to the list.
        List<NotificationCompat.Action> preparedActions = new ArrayList<NotificationCompat.Action>();

        for (NotificationAction action : actions) {
            preparedActions.add(action.getNotificationAction(context, this, bundle));
        }

        return preparedActions;
    }

    @Override
    public boolean hasShareData() {
        return share != null;
    }

    @Override
    public ShareData getShareData() {
        return share;
    }

    @ToString
    public class ShareData {
        @Getter
        @Expose
        String subject;

        @Getter
        @Expose
        String message;

        @Getter
        @Expose
        String imgUrl;

        @Getter
        @Expose
        String linkUrl;
    }

    @ToString
    public class InAppParams {
        public static final String TARGET_NEWSDETAIL = "news-detail";

        @Getter
        @Expose
        String target;

        @Getter
        @Expose
        String imageUrl;

        @Getter
        @Expose
        String callToShareText;
    }
}
