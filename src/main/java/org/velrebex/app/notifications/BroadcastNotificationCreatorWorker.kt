/*
 * Runs as a WorkManager job that loads the current user, downloads translations for that user's
 * endpoint and locale, and then posts a notification built from the job's input data. The common
 * builder supplies the style and dismiss intent from the title and message keys. This worker then
 * adds a tap intent chosen by the target key. Any exception along the way is logged and turned
 * into a retry, so the whole sequence runs again from the user lookup.
 */
package org.velrebex.app.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Random
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.app.main.MainActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager

/**
 * The context and WorkerParameters are passed in at creation through the assisted factory, while
 * the notification manager, user manager and downloader come from injection.
 */
class BroadcastNotificationCreatorWorker @AssistedInject constructor(
        @Assisted private val context: Context,
        @Assisted workerParams: WorkerParameters,
        val notificationManager: NotificationManager,
        val userManager: UserManager,
        val translationDownloader: TranslationDownloader
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            STMLog.info("Creating broadcast notification")

            val user = userManager.getUserSuspended()
            // Translations are fetched before the notification is built, so a download failure
            // stops the post, and the retry repeats both steps.
            translationDownloader.downloadTranslations(user.translationEndpoint, user.locale)

            sendNotification()

            STMLog.info("Sent notification")
            Result.success()
        }
        catch (e: Exception) {
            STMLog.error("Unable to create broadcast notification", e)
            Result.retry()
        }
    }

    private fun sendNotification() {
        // A missing key falls back to an empty string instead of failing the job.
        val title = inputData.getString(TAG_EXTRA_TITLE) ?: ""
        val message = inputData.getString(TAG_EXTRA_MESSAGE) ?: ""
        val target = inputData.getString(TAG_EXTRA_TARGET) ?: ""

        val builder = getDefaultNotificationBuilder(
            context,
            inputData,
            title,
            message,
            REQUEST_CODE)

        val notificationId = Random().nextInt()
        builder.setContentIntent(getOpenIntent(target, inputData, notificationId))

        val notification = builder.build()

        notificationManager.notify(notificationId, notification)
    }

    private fun getOpenIntent(target: String, data: Data, requestCode: Int): PendingIntent
    {
        val bundle = data.toBundle()

        // Only the exact target value "the_table" opens the subscription screen. Any other target,
        // or a missing one, opens the main activity.
        val intent = if(target == TABLE_TARGET) {
            MainActivityStarter.getSubscriptionIntent(context)
        } else {
            Intent(context, MainActivity::class.java)
        }
        intent.putExtras(bundle)

        // The notification's id is the request code, so each notification keeps its own
        // PendingIntent and opens with its own extras.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}

private const val TAG_EXTRA_TITLE = "title"

private const val TAG_EXTRA_MESSAGE = "message"

private const val TAG_EXTRA_TARGET = "target"

private const val TABLE_TARGET = "the_table"

private const val REQUEST_CODE = 98
