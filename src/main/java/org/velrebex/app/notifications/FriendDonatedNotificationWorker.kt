/*
 * Builds and posts one friend-donation notification from the worker's input data. It shows either
 * a plain notification or an inbox-style summary of every message stored so far. doWork loads the
 * user and downloads their translations, fetches the large icon, and then adds "title message" to
 * the persisted stack. Only after that does it choose which form to build, so the stack count
 * already includes the current message. Every post uses the same notification id and so replaces
 * the previous one, and any exception along the way asks WorkManager to retry.
 */
package org.velrebex.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.main.MainActivity
import org.velrebex.core.misc.images.ImageManager
import org.velrebex.core.misc.images.getImageStyle
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager

@HiltWorker
class FriendDonatedNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    val notificationManager: NotificationManager,
    val notificationPersister: NotificationPersister,
    val imageManager: ImageManager,
    val userManager: UserManager,
    val translationDownloader: TranslationDownloader
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {

        return try {
            STMLog.info("Creating friend notification")
            val user = userManager.getUserSuspended()
            // Translations are fetched before any notification text is built below.
            translationDownloader.downloadTranslations(user.translationEndpoint, user.locale)

            val bitmap = getBitmap()
            sendNotification(bitmap)
            STMLog.info("Sent friend notification")
            Result.success()
        } catch (e: Exception) {
            STMLog.error("Unable to create broadcast notification", e)
            // A retry can come after the stack write has already committed; because the stack is a
            // set, re-adding the identical "title message" string does not grow it.
            Result.retry()
        }
    }

    private fun getBitmap(): Bitmap {
        // A missing icon URL throws here, which doWork catches and turns into a retry.
        val largeConTypeUrl = inputData.getString(TAG_EXTRA_ICONURL)!!
        val imageStyle = getImageStyle(inputData.getString(TAG_EXTRA_ICON_TYPE), context.resources.getDimension(R.dimen.grid_1))
        return imageManager.getImage(largeConTypeUrl, imageStyle)
    }

    private fun sendNotification(bitmap: Bitmap) {
        // The message must be stored before the check below: with an empty stack, adding makes the
        // size 1 and a normal notification is built; with two stored, adding makes 3 and the
        // stacked form shows a count of 3.
        setStackMessage()
        val notification = if (notificationPersister.isFirstStackedNotification()) {
            getNormalNotification(bitmap)
        } else {
            getStackedNotification(bitmap)
        }
        // The fixed id makes each new friend notification replace the one already shown instead of
        // adding another.
        notificationManager.notify(FRIEND_DONATED_ID, notification)
    }

    private fun setStackMessage() {
        // A missing title or message becomes empty, so a stack entry can be just " message" or
        // "title ".
        val title = inputData.getString(TAG_EXTRA_TITLE) ?: ""
        val message = inputData.getString(TAG_EXTRA_MESSAGE) ?: ""

        notificationPersister.addMessageToNotificationStack("$title $message")
    }

    private fun getStackedNotification(bitmap: Bitmap): Notification {
        val numberOfMessages = notificationPersister.getNotificationStackSize()
        // For example, with 3 stored messages every "{count}" in the translated text becomes "3".
        val messageText = getTranslation(context, R.string.notifications_numofmessages).replace(TEXT_PLACEHOLDER_COUNT, numberOfMessages.toString())

        // Replace the placeholders with actual amount
        val stackTitle = inputData.getString(TAG_EXTRA_STACKTITLE)!!
            .replace(TEXT_PLACEHOLDER_COUNT, numberOfMessages.toString())

        // A missing stackTitle makes the !! above throw, which also ends in a retry.
        val inboxStyle = getInboxStyle(stackTitle)

        val builder = NotificationCompat.Builder(context, NotificationChannelCreator.DEFAULT_CHANNEL_ID)
        builder.setStyle(inboxStyle)
            .setContentTitle(stackTitle)
            .setContentText(messageText)
            .setNumber(numberOfMessages)
            .setPriority(Notification.PRIORITY_LOW)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setContentIntent(getOpenIntent(context, inputData))
            .setDeleteIntent(getDismissIntent(context, inputData, REQUEST_CODE, isStacked = true))
            .setAutoCancel(true)
            .setLargeIcon(bitmap)

        return builder.build()
    }

    private fun getInboxStyle(stackTitle: String): NotificationCompat.InboxStyle {
        val inboxStyle = NotificationCompat.InboxStyle()
        inboxStyle.setSummaryText(" ")
        inboxStyle.setBigContentTitle(stackTitle)
        // Lines appear in whatever order the stored set iterates, and there is one line per
        // distinct message.
        for (message in notificationPersister.getNotificationStack()) {
            inboxStyle.addLine(message)
        }
        return inboxStyle
    }

    private fun getNormalNotification(bitmap: Bitmap): Notification {
        val title = inputData.getString(TAG_EXTRA_TITLE) ?: ""
        val message = inputData.getString(TAG_EXTRA_MESSAGE) ?: ""

        return getDefaultNotificationBuilder(
            context,
            inputData,
            title,
            message,
            REQUEST_CODE
        ).apply {
            setLargeIcon(bitmap)
            // This replaces the builder's content and dismiss intents, so opening or dismissing even a
            // single notification carries "isStacked" and clears the stored stack.
            setContentIntent(getOpenIntent(context, inputData))
            setDeleteIntent(getDismissIntent(context, inputData, REQUEST_CODE, isStacked = true))
        }.build()
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means each new notification updates the extras of
     * the same pending intent. The "isStacked" extra is the flag NotificationHandler checks before
     * clearing the stack. CLEAR_TOP with SINGLE_TOP reuses a MainActivity already at the top
     * instead of stacking a new one.
     */
    fun getOpenIntent(context: Context, inputData: Data): PendingIntent =
        PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java).apply {
            putExtra("isStacked", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The input data keys are copied in after "isStacked", so a key of the same name in
            // the input would overwrite it.
            putExtras(inputData.toBundle())
        }, PendingIntent.FLAG_UPDATE_CURRENT)
}

private const val TAG_EXTRA_TITLE = "title"

private const val TAG_EXTRA_MESSAGE = "message"

private const val TAG_EXTRA_ICONURL = "largeIconUrl"

private const val TAG_EXTRA_ICON_TYPE = "largeIconType"

/**
 * Passed both to the default builder and to the dismiss intent for every friend notification.
 */
private const val REQUEST_CODE = 99

private const val FRIEND_DONATED_ID = 666

private const val TAG_EXTRA_STACKTITLE = "stackTitle"

/**
 * Matched literally by String.replace, so every occurrence in a text is replaced.
 */
private const val TEXT_PLACEHOLDER_COUNT = "{count}"
