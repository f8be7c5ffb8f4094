package org.velrebex.app.sharing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import dagger.hilt.android.scopes.ActivityScoped
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.core.analytics.STMAnalytics

/**
 * Shares from the screens of one activity through the system's share sheet: the app's invitation
 * text, a picture that a screen draws, and the record that a piece of content was shared.
 */
@ActivityScoped
class ShareManager @Inject constructor(
    private val stmAnalytics: STMAnalytics,
    private val activity: Activity
) {

    fun shareApp() {
        val text = activity.getTranslation(R.string.general_share_text)
        share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
    }

    /** Saves the picture in the app's cache and hands it to the share sheet through the app's FileProvider. */
    suspend fun shareImage(bitmap: Bitmap) {
        val file = withContext(Dispatchers.IO) {
            File(activity.cacheDir, SHARED_DIRECTORY).apply { mkdirs() }.resolve(SHARED_IMAGE).also { file ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        share(
            Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    fun markContentShared(contentId: String) {
        stmAnalytics.markContentShared(contentId)
    }

    private fun share(intent: Intent) {
        activity.startActivity(Intent.createChooser(intent, activity.getTranslation(R.string.feed_list_share_title)))
    }

    private companion object {
        const val SHARED_DIRECTORY = "shared"
        const val SHARED_IMAGE = "shared.png"
    }
}
