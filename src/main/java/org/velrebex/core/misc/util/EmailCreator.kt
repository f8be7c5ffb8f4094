package org.velrebex.core.misc.util

import android.content.Intent
import android.net.Uri

object EmailCreator {
    /**
     * An intent that opens an e-mail app with a new message to [emailAddress].
     */
    fun getEmailIntent(emailAddress: String, subject: String, body: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
}
