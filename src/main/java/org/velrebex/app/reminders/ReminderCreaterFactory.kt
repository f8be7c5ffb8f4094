package org.velrebex.app.reminders

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.AssistedFactory

/**
 * Dagger fills the worker's remaining constructor arguments; WorkManager supplies the context and
 * parameters at creation.
 */
@AssistedFactory
interface ReminderCreaterFactory {
    fun create(appContext: Context, workerParams: WorkerParameters): ReminderCreaterWorker
}
