package org.velrebex.app.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.user.UserManager

/**
 * The periodic job that DownloadTrigger schedules when translations are kept in the database: it
 * downloads the user's language again. A failure asks WorkManager to retry later.
 */
class TranslationsUpdaterWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userManager: UserManager,
    private val translationHandler: TranslationHandler
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = try {
        STMLog.info("Updating translations")
        translationHandler.updateTranslations(userManager.getUser().locale)
        Result.success()
    } catch (e: Exception) {
        STMLog.error("Updating translations failed", e)
        Result.retry()
    }
}
