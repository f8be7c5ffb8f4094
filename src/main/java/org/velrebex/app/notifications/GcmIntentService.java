/*
 * Turns incoming push-message extras into posted Android notifications on the IntentService worker
 * thread, holding the receiver's wake lock until a message is shown or dropped. onHandleIntent
 * inflates a typed notification from the extras' "type" value. checkEndpointArn then checks remote
 * messages against the saved endpoint and the push-enabled preference, and
 * checkShouldDownloadTranslations waits for translations where a notification needs them.
 * buildNotification or buildReminder posts the result, and a notification with an icon URL is
 * posted from an OkHttp callback once the image is downloaded and scaled. Stackable types keep
 * earlier messages in preferences and show them as an inbox list.
 */
package org.velrebex.app.notifications;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.IApiManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.notifications.interfaces.INeedsTranslations;
import org.velrebex.app.notifications.interfaces.INotification;
import org.velrebex.app.notifications.interfaces.IStackableNotification;
import org.velrebex.app.notifications.types.BasicNotification;
import org.velrebex.app.notifications.types.FriendDonatedNotification;
import org.velrebex.app.notifications.types.ReminderNotification;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TimingEvent;
import org.velrebex.app.tracking.models.TrackingEvent;
import org.velrebex.app.translation.ITranslationManager;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class GcmIntentService extends IntentService {

    private static final String TAG = "GcmIntentService";

    /**
     * These fields are filled in onCreate, so none of them can be used before onCreate has run.
     */
    @Inject @Named("appLogger") IAndroidLogger mLogger;
    @Inject @Named("realTranslationManager") ITranslationManager mTranslationManager;
    @Inject Gson mGson;
    @Inject NotificationManager mNotificationManager;
    @Inject ITrackingManager mTrackingManager;
    @Inject @Named("realApiManager") IApiManager mApiManager;
    @Inject IPreferencesManager mPreferencesManager;

    /**
     * Holds the pending endpoint check. Starting out already unsubscribed makes the first
     * unsubscribe call in checkEndpointArn a no-op.
     */
    private Subscription mNotificationSubscription = Subscriptions.unsubscribed();

    // for tracking timing
    private long notificationBuilding;

    /**
     * The name passed to IntentService labels its worker thread, which handles queued intents one
     * at a time.
     */
    public GcmIntentService() {
        super(TAG);
    }

    @Override public void onCreate() {
        super.onCreate();
        // Injection has to happen here, because onHandleIntent reads the injected fields on the
        // worker thread after onCreate.
        App.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or extras that are empty, skip all building, and the wake lock is
        // released below at once.
        Bundle extras = (intent != null ? intent.getExtras() : null);

        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The message type is only logged and does not select a branch.
        String messageType = gcm.getMessageType(intent);

        if (extras != null && !extras.isEmpty()) {

            mLogger.debug("Received Notification messageType = " + messageType + ", extras = " + extras.toString());

            // Start time for the timing event that buildNotification reports, so the measured span
            // includes the endpoint check and any translation wait.
            notificationBuilding = DateTime.now().getMillis();
            // An unrecognised or missing-but-unknown type yields BasicNotification.Empty, which
            // checkEndpointArn drops without posting anything.
            INotification incomingNotification = GcmIntentService.inflateNotification(extras, mGson, mPreferencesManager);

            // The later steps finish on callbacks, so each of them releases the wake lock once
            // the notification is posted or dropped.
            checkEndpointArn(incomingNotification, extras, intent);

        } else {
            // Release the wake lock provided by the WakefulBroadcastReceiver.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    private void checkEndpointArn(@NonNull final INotification notification, @NonNull final Bundle extras, final Intent intent) {
        // This is an identity check against the shared Empty instance returned by
        // inflateNotification. Such messages post nothing and only release the wake lock.
        if (notification == BasicNotification.Empty) {
            GcmBroadcastReceiver.completeWakefulIntent(intent);
            return;
        }

        // if remote notification type, check if endpoint arn is valid
        if (notification.getEndpoint() != null) {
            mLogger.debug("remote notification, checking endpoint");
            // Cancels the chain of an earlier endpoint check that is still in flight before a new
            // one replaces it.
            mNotificationSubscription.unsubscribe();
            mNotificationSubscription =
                    mPreferencesManager.loadNotificationEndpoint()
                            .flatMap(savedEndpointArn -> {
                                mLogger.debug("checking endpoint = " + notification.getEndpoint() + ", savedEndpointArn = " + savedEndpointArn);
                                // The endpoint in the message and the saved endpoint are compared
                                // ignoring case, so a saved lowercase value still matches the same
                                // endpoint sent in uppercase.
                                if (((String) savedEndpointArn).equalsIgnoreCase(notification.getEndpoint())) {
                                    mLogger.debug("endpoint valid, building notification");
                                    return Observable.just(true);
                                } else {
                                    mLogger.debug("removing endpoint = " + notification.getEndpoint());
                                    // On a mismatch the server is asked to delete the endpoint
                                    // named in the message, and the chain emits false. The filter
                                    // below stops that value, so nothing is built and the wake
                                    // lock is released here.
                                    mApiManager.deletePushNotificationEndpoint(notification.getEndpoint());
                                    GcmBroadcastReceiver.completeWakefulIntent(intent);
                                    return Observable.just(false);
                                }
                            })
                            .filter((endpointValid) -> (Boolean) endpointValid)
                            .flatMap((isEndpointValid) -> mPreferencesManager.loadPushNotificationsEnabled())
                            .filter((notificationsEnabled) -> {
                                mLogger.debug("notificationsEnabled = " + notificationsEnabled);
                                // With push notifications disabled the wake lock has to be
                                // released here, because the filter ends the chain before
                                // subscribe is reached.
                                if (!notificationsEnabled) GcmBroadcastReceiver.completeWakefulIntent(intent);
                                return notificationsEnabled;
                            })
                            .subscribe(notificationsEnabled -> {
                                mLogger.debug("building notification!");
                                checkShouldDownloadTranslations(notification, extras, intent);
                            }, throwable -> {
                                // Errors from either preference load or from the lambdas above end
                                // up here, so the wake lock is still released.
                                mLogger.warning("error receiving notification = " + throwable.getMessage());
                                GcmBroadcastReceiver.completeWakefulIntent(intent);
                            });
        }
        else  // local notification, no endpoint to validate
        {
            mLogger.debug("local notification without endpoint, notification = " + notification.toString());
            // Local notifications skip both the endpoint comparison and the push-enabled
            // preference.
            checkShouldDownloadTranslations(notification, extras, intent);
        }
    }

    private void checkShouldDownloadTranslations(@NonNull final INotification notification, @NonNull final Bundle extras, final Intent intent)
    {
        mLogger.debug("");
        if (notification instanceof INeedsTranslations) {
            // Waits until the translation manager reports loaded. False emissions are filtered
            // out, so building starts only on a true value, and only on the first one: the
            // manager reports loaded again whenever it reloads its translations.
            mTranslationManager.getTranslationsLoadedObservable()
                    .filter((isTranslationsLoaded) -> isTranslationsLoaded)
                    .take(1)
                    .subscribe(isTranslationsLoaded -> {
                        mLogger.debug("loaded translations, making notifications!");
                        ((INeedsTranslations) notification).setTranslationManager(mTranslationManager);
                        // Within this branch, reminders go to buildReminder. Notifications that
                        // need no translations take the else branch below straight to
                        // buildNotification.
                        if (notification instanceof ReminderNotification)
                            buildReminder((ReminderNotification) notification, extras, intent);
                        else
                            buildNotification(notification, extras, intent);
                        }, throwable -> {
                            // A failing translations observable releases the wake lock without
                            // posting anything.
                            mLogger.warning("error building notification = " + throwable.getMessage());
                            GcmBroadcastReceiver.completeWakefulIntent(intent);
                        });

        } else {  // if its not a notification with translations, just show right away
            buildNotification(notification, extras, intent);
        }
    }

    private void buildNotification(@NonNull final INotification notification, @NonNull final Bundle extras, final Intent intent) {
        mLogger.debug("notification stackable = " + (notification instanceof IStackableNotification) + ", Id = " + notification.getNotificationId() + ", type = " + notification.getType());

        // Reports the elapsed milliseconds since onHandleIntent stamped notificationBuilding. For
        // example, a stamp at 1000 and a current time of 1350 report 350.
        mTrackingManager.trackTiming(TimingEvent.EventNotificationBuilding, DateTime.now().getMillis() - notificationBuilding);
        mTrackingManager.trackEvent(TrackingEvent.getPushNotificationReceivedEvent(notification.getType()));

        // if the notification has an icon url, download the icon before building
        if (notification.getIconUrl() != null) {
            downloadIconAndBuildNotification(notification, extras, intent);
        } else {
            // This branch posts synchronously on the worker thread, so the wake lock is released
            // right after notify.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification notificationToShow = getNotificationToShow(null, notification, extras);
            notificationManager.notify(notification.getNotificationId(), notificationToShow);
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    private Notification getNotificationToShow(Bitmap bigIconBitmap, @NonNull final INotification notification, @NonNull final Bundle extras) {
        NotificationCompat.Builder builder;
        // With a downloaded bitmap, either builder gets it. Without one, stackable notifications
        // get the launcher icon and default ones get no large icon.
        if (bigIconBitmap != null) {
            builder = (notification instanceof IStackableNotification) ? buildStackedNotification((IStackableNotification) notification, bigIconBitmap, extras) : buildDefaultNotification(notification, bigIconBitmap, extras);
        } else {
            Bitmap defaultBitmap = getBigNotificationIcon();
            builder = (notification instanceof IStackableNotification) ? buildStackedNotification((IStackableNotification) notification, defaultBitmap, extras) : buildDefaultNotification(notification, null, extras);
        }

        Notification notificationToShow = builder.build();
        return notificationToShow;
    }

    private void downloadIconAndBuildNotification(@NonNull final INotification notification, @NonNull final Bundle extras, final Intent intent) {
        mLogger.debug("downloading large icon from url = " + notification.getIconUrl());

        // A new client is created for each download. Because enqueue runs the request
        // asynchronously, this method returns before anything is posted, and the callbacks release
        // the wake lock.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(notification.getIconUrl())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On failure the notification is posted without the downloaded icon.
                mLogger.warning("request failed: " + e.getMessage());
                mNotificationManager.notify(notification.getNotificationId(), getNotificationToShow(null, notification, extras));
                GcmBroadcastReceiver.completeWakefulIntent(intent);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                mLogger.info("large icon downloaded!");
                // If the server returns a body, it is read as a stream and closed in finally,
                // whether decoding succeeds or throws.
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmapImg;
                try {
                    // decodeStream returns null for data it cannot decode. In that case scaling is
                    // skipped and getNotificationToShow uses its no-bitmap fallback.
                    bitmapImg = BitmapFactory.decodeStream(inputStream);
                } finally {
                    response.body().close();
                }
                if (bitmapImg != null) {
                    // Both sides are scaled by the same factor, so the aspect ratio is kept while
                    // the height fits the large-icon size.
                    float multiplier = getMultiplier(bitmapImg.getWidth(), bitmapImg.getHeight());
                    mLogger.info("scaled width =  " + (int) (bitmapImg.getWidth() * multiplier) + ", height = " + (int) (bitmapImg.getHeight() * multiplier));
                    bitmapImg = Bitmap.createScaledBitmap(bitmapImg, (int) (bitmapImg.getWidth() * multiplier), (int) (bitmapImg.getHeight() * multiplier), false);
                }

                // Posting happens on OkHttp's callback thread, and the wake lock is released only
                // after notify.
                mNotificationManager.notify(notification.getNotificationId(), getNotificationToShow(bitmapImg, notification, extras));
                GcmBroadcastReceiver.completeWakefulIntent(intent);
            }
        });
    }

    private float getMultiplier(int originalWidth, int originalHeight) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The factor is the target pixel height divided by the source height. At density 2.0 the
        // target is 128 px, so a 300 x 256 image gets 0.5 and becomes 150 x 128. Only the height
        // sets the factor.
        float notificationIconSize = 64.0F;  // large icon size in dp
        return (metrics.density * notificationIconSize) / originalHeight;
    }

    private void buildReminder(@NonNull final ReminderNotification notification, @NonNull final Bundle extras, final Intent intent) {
        // Any exception while building or posting is logged and swallowed, so the wake lock
        // release after the try still runs.
        try {
            mLogger.debug("making reminder notification, reminder = " + notification.getReminder().toString());
            mTrackingManager.trackEvent(TrackingEvent.getReminderReceivedEvent());

            // not stackable and don't download icons on notifications for reminders
            NotificationCompat.Builder builder = buildDefaultNotification(notification, null, extras);
            // Reminders are posted under the reminder's own id, not getNotificationId. A later
            // reminder with the same id replaces the one shown.
            mNotificationManager.notify(notification.getReminder().getId(), builder.build());
        } catch (Exception e) {
            mLogger.error("error building reminder = " + e.toString());
        }
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     *
     * Notification Builders
     *
     */

    private NotificationCompat.Builder buildDefaultNotification(@NonNull final INotification notification, @Nullable Bitmap largeIcon, @NonNull final Bundle extras) {
        mLogger.debug("type = " + notification.getType() + ", id = " + notification.getNotificationId());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        // The message serves as both the collapsed text and the expanded BigTextStyle text. The
        // title serves as both the ticker and the content title.
        builder.setContentText(notification.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getMessage()))
                .setTicker(notification.getTitle())
                .setContentTitle(notification.getTitle());

        return addCommonNotificationParams(builder, notification, extras, largeIcon);
    }

    private NotificationCompat.Builder buildStackedNotification(@NonNull final IStackableNotification notification, @Nullable Bitmap largeIcon, @NonNull final Bundle extras) {
        mLogger.debug("type = " + notification.getType() + ", id = " + notification.getNotificationId());

        int numberOfMessages = 1;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        // save the message
        boolean successSavingLevel = mPreferencesManager.addMessageToNotificationStack(notification.getType(), notification.getStackMessage());

        if (successSavingLevel) {
            numberOfMessages = mPreferencesManager.getNotificationStackSize(notification.getType());
        } else {
            mLogger.warning("couldn't save the message for stacked notification, type = " + notification.getType());
        }

        // if first notification, just build a standard notification
        if (numberOfMessages == 1) {
            // A single message is shown as a plain notification, and the large icon passed in is
            // not used on this path.
            return buildDefaultNotification(notification, null, extras);
        } else {  // otherwise build an inbox style stacked notification
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle().setSummaryText(" ");

            inboxStyle.setBigContentTitle(notification.getStackTitle(numberOfMessages));

            // grab the notifications and add them to the inbox
            for (String message : mPreferencesManager.getNotificationStack(notification.getType())) {
                inboxStyle.addLine(message);
            }

            // For example, the third message of a type gets getStackTitle(3) as the title, "3
            // messages" as the collapsed text, badge number 3 and priority -1.
            builder.setStyle(inboxStyle)
                    .setContentTitle(notification.getStackTitle(numberOfMessages))
                    .setContentText(numberOfMessages + " messages")  // display number of messages in collapsed state
                    .setNumber(numberOfMessages)
                    .setPriority(-1);

            return addCommonNotificationParams(builder, notification, extras, largeIcon);
        }
    }

    private NotificationCompat.Builder addCommonNotificationParams(@NonNull final NotificationCompat.Builder builder, @NonNull final INotification notification, @NonNull final Bundle extras, @Nullable Bitmap largeIcon) {
        mLogger.debug("finishBuilder type = " + notification.getType());

        // DEFAULT_ALL turns on the default sound, vibration and lights. The open and dismiss
        // PendingIntents both carry the type and the original push bundle.
        builder.setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setColor(App.AppInstance.getResources().getColor(R.color.un_blue))
                .setContentIntent(getOpenIntent(notification, extras))
                .setDeleteIntent(getDismissIntent(notification, extras));

        if (notification.hasActions()) {
            // Actions are added only when hasActions is true, and null entries in the returned
            // list are skipped.
            for (NotificationCompat.Action action : notification.getActions(this)) {
                if (action != null) {
                    builder.addAction(action);
                }
            }
        }
        if (largeIcon != null) builder.setLargeIcon(largeIcon);

        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);

        return builder;
    }

    /**
     *
     * Helpers
     */

    private Bitmap getBigNotificationIcon() {
        // Decodes the launcher mipmap, which getNotificationToShow uses as the large icon for
        // stackable notifications that have no downloaded image.
        Bitmap notificationIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher) : BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        return notificationIcon;
    }

    private PendingIntent getOpenIntent(@NonNull final INotification notification, Bundle extras) {
        mLogger.debug("making open intent for id = " + notification.getNotificationId() + ", type = " + notification.getType());

        // The activity opened comes from the notification. CLEAR_TOP together with SINGLE_TOP
        // reuses an existing instance of that activity instead of starting a new one on top of it.
        Intent notificationIntent = new Intent(this, notification.getNotificationIntentClass());
        notificationIntent.putExtra("type", notification.getType());
        notificationIntent.putExtra("pushBundle", extras);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The notification id is used as the request code, so each notification keeps its own
        // PendingIntent and delivers its own extras when tapped.
        return PendingIntent.getActivity(this,
                notification.getNotificationId(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getDismissIntent(@NonNull final INotification notification, Bundle extras) {
        mLogger.debug("making dismiss intent for id = " + notification.getNotificationId() + ", type = " + notification.getType());

        // NotificationDismissedReceiver gets the type and the original bundle when the user swipes
        // the notification away.
        Intent intent = new Intent(this, NotificationDismissedReceiver.class);
        intent.putExtra("type", notification.getType());
        intent.putExtra("pushBundle", extras);

        // The fixed request code 99 makes all dismiss intents share one PendingIntent,
        // carrying the latest extras.
        return PendingIntent.getBroadcast(getApplicationContext(), 99, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static String getNotificationType(Bundle extras) {
        // Extras without a "type" string count as reminders. A bundle with no type therefore maps
        // to ReminderNotification in inflateNotification.
        return (extras.getString("type") == null) ? "reminder" : extras.getString("type");
    }

    public static BasicNotification inflateNotification(Bundle extras, Gson gson, IPreferencesManager preferencesManager) {
        // Type strings are matched exactly and case-sensitively. "broadcast" and
        // "friendsAchievement" both produce a BasicNotification, and any other value keeps the
        // Empty instance.
        BasicNotification notification = BasicNotification.Empty;
        if (getNotificationType(extras).equals("broadcast"))
            notification = new BasicNotification(extras, gson);
        else if (getNotificationType(extras).equals("friendDonated"))
            notification = new FriendDonatedNotification(extras, gson);
        else if (getNotificationType(extras).equals("friendsAchievement"))
            notification = new BasicNotification(extras, gson);
        else if (getNotificationType(extras).equals("reminder"))
            notification = new ReminderNotification(extras, gson, preferencesManager);

        return notification;
    }

    public static boolean isNotificationStackable(String notificationType) {
        // Only "friendDonated" is stackable, matched here ignoring case, unlike the exact match in
        // inflateNotification.
        return notificationType.equalsIgnoreCase("friendDonated");
    }
}
