/*
 * Builds the shared parts of app notifications: big-text style, title, default sound and
 * vibration, small icon, accent color, auto-cancel and a dismiss broadcast. Input data becomes a
 * Bundle holding every key plus a from-notification flag, and that bundle rides on both the
 * dismiss intent and the callers' open intents.
 */
@file:JvmName("CommonKt")

package org.velrebex.app.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.Data
import org.velrebex.app.R

internal const val IS_STACKED_EXTRA = "isStacked"

internal const val IS_FROM_NOTIFICATION = "isFromNotification"

internal fun getDefaultNotificationBuilder(
    context: Context,
    inputData: Data,
    title: String,
    message: String,
    requestCode: Int
): NotificationCompat.Builder {
    val builder = NotificationCompat.Builder(
        context, "stm.default"
    )
    builder.setContentText(message)

    val style = NotificationCompat.BigTextStyle()
    style.bigText(message)

    builder.setStyle(style)

    // set title
    builder.setTicker(title)
    builder.setContentTitle(title)

    builder.setDefaults(Notification.DEFAULT_ALL)

    builder.setSmallIcon(R.drawable.ic_notification_small)

    builder.setColor(ContextCompat.getColor(context, R.color.color_primary))

    // requestCode also becomes the dismiss PendingIntent's request code. With FLAG_UPDATE_CURRENT,
    // a later call that uses the same code replaces the extras of the existing dismiss intent.
    builder.setDeleteIntent(getDismissIntent(context, inputData, requestCode))

    builder.setAutoCancel(true)
    return builder
}

internal fun getDismissIntent(
    context: Context,
    inputData: Data,
    requestCode: Int,
    isStacked: Boolean = false
): PendingIntent
{
    // isStacked is written after the data is copied, so it overrides any input key of the same
    // name.
    val bundle = inputData.toBundle().apply {
        putBoolean(IS_STACKED_EXTRA, isStacked)
    }

    val intent = Intent(context, NotificationDismissedReceiver::class.java)
    intent.putExtras(bundle)

    return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

internal fun Data.toBundle():Bundle
{
    // Each Data entry is spread into bundleOf as a key/value pair. The flag is added last, so it
    // overrides an input key of the same name.
    return bundleOf(
        *keyValueMap.toList().toTypedArray()
    ).apply {
        putBoolean(IS_FROM_NOTIFICATION, true)
    }
}
