package org.velrebex.core.tracking

import android.content.Context
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import org.velrebex.core.api.UserApi
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.AndroidDataProvider

/**
 * Creates the [AttributionUploadWorker]s that WorkManager runs (see the app's STMWorkerFactory). The user API is
 * asked for when a worker is created: App injects this factory at start, before the `url` setting may be read.
 */
class AttributionWorkerFactory @Inject constructor(
    private val userApi: Provider<UserApi>,
    private val preferencesManager: PreferencesManager,
    private val dataProvider: AndroidDataProvider
) {
    fun create(context: Context, params: WorkerParameters) =
        AttributionUploadWorker(context, params, userApi.get(), preferencesManager, dataProvider)
}
