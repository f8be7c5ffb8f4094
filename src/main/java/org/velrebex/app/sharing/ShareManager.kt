// p21 stand-in, replaced by p20
package org.velrebex.app.sharing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.net.Uri
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.velrebex.app.analytics.STMAnalytics
import org.velrebex.core.api.models.SocialShare

/**
 * Shares from the activity: a piece of content, an image, or the app itself.
 */
@ActivityScoped
class ShareManager @Inject constructor(
    private val stmAnalytics: STMAnalytics,
    private val activity: Activity,
) {
    fun shareContent(socialShare: SocialShare) {
        share(socialShare.subject, (socialShare.textShort ?: "") + (socialShare.contentUrl ?: ""))
        stmAnalytics.markContentShared(socialShare.id)
    }

    fun shareApp() = share(null, "https://play.google.com/store/apps/details?id=${activity.packageName}")

    suspend fun shareImage(bitmap: Bitmap) {
        val uri = withContext(Dispatchers.IO) {
            MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, null, null)
        } ?: error("The image could not be stored")
        activity.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri)),
                null
            )
        )
    }

    private fun share(subject: String?, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
