/*
 * A background WorkManager job that posts a reminder notification. doWork loads the current user
 * and downloads translations for that user's endpoint and locale. It then builds the notification
 * from a randomly chosen translated title and text and posts it. Translations are downloaded
 * before the texts are picked, and tapping the notification opens DonationSelectionActivity.
 */
package org.velrebex.app.reminders

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.getRandomTranslation
import org.velrebex.app.R
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager

class ReminderCreaterWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    val notificationManager: NotificationManager,
    val userManager: UserManager,
    val translationDownloader: TranslationDownloader
) : CoroutineWorker(context, workerParams) {

    /**
     * This range is passed to getRandomTranslation for both the title key and the text key.
     */
    private val randomRange = 1..8

    override suspend fun doWork(): Result {
        try {
            STMLog.info("Creating reminder")
            val user = userManager.getUserSuspended()
            translationDownloader.downloadTranslations(user.translationEndpoint, user.locale)
            createNotification()
            STMLog.info("Reminder created")
            return Result.success()
        } catch (e: Exception) {
            STMLog.error("Failed to create reminder", e)
            // Any failure, including a failed download, posts nothing and asks WorkManager to run
            // the job again later under its backoff policy.
            return Result.retry()
        }
    }

    private fun createNotification() {
        val (title, text) = getTranslations()
        val notification = getNotification(title, text)
        // Because the id is fixed at 1, a newer reminder replaces one that is still showing
        // instead of stacking beside it.
        notificationManager.notify(1, notification)
        STMLog.info("Created reminder notification")
    }

    private fun getNotification(title: String, text: String): Notification {
        // The notification goes to the stm.default channel. The title doubles as the ticker,
        // BigTextStyle lets long text expand, and auto-cancel dismisses the notification once it
        // is tapped.
        return NotificationCompat.Builder(context, "stm.default").apply {
            setContentText(text)
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setTicker(title)
            setContentTitle(title)
            setDefaults(Notification.DEFAULT_ALL)
            setSmallIcon(R.drawable.ic_notification_small)
            setColor(ContextCompat.getColor(context, R.color.color_primary))
            setContentIntent(getOpenIntent())
            setAutoCancel(true)
        }.build()
    }

    private fun getTranslations(): Pair<String, String> {
        val title = getRandomTranslation(context, "reminder_notifications_title", randomRange)
        val text = getRandomTranslation(context, "reminder_notifications_text", randomRange)
        return Pair(title, text)
    }

    private fun getOpenIntent(): PendingIntent {
        val intent = Intent(context, DonationSelectionActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across reminders,
        // updating it rather than creating a new one each time.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
