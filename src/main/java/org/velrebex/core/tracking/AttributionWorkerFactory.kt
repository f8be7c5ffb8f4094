package org.velrebex.core.tracking

import android.content.Context
import androidx.work.WorkerParameters
import dagger.Lazy
import javax.inject.Inject
import org.velrebex.core.api.UserApi
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.AndroidDataProvider

/**
 * Creates the [AttributionUploadWorker]s that WorkManager runs (see the app's STMWorkerFactory).
 */
class AttributionWorkerFactory @Inject constructor(
    // taken when a worker is created: the API client is built on the url setting when it is first asked for, and
    // the app's worker factory (this one's owner) is made when App starts
    private val userApi: Lazy<UserApi>,
    private val preferencesManager: PreferencesManager,
    private val dataProvider: AndroidDataProvider
) {
    fun create(context: Context, params: WorkerParameters) =
        AttributionUploadWorker(context, params, userApi.get(), preferencesManager, dataProvider)
}
