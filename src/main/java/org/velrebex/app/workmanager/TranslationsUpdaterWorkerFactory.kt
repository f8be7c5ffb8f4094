/*
 * Lets Dagger build TranslationsUpdaterWorker from the context and parameters that WorkManager
 * passes, injecting its other dependencies.
 */
package org.velrebex.app.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TranslationsUpdaterWorkerFactory {
  fun create(context: Context, workerParams: WorkerParameters): TranslationsUpdaterWorker
}
