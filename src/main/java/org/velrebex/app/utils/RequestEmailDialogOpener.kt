package org.velrebex.app.utils

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.velrebex.android.translation.setTranslationMessage
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R

/**
 * Asks the user to share the e-mail address with the app when a Facebook login came back without it.
 */
object RequestEmailDialogOpener {

    /** [onConfirm] asks Facebook again; [onCancel] gives the login up. */
    fun show(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTranslationTitle(R.string.usi_email_dialog_header)
            .setTranslationMessage(R.string.usi_email_dialog_text)
            .setTranslationNegativeButton(R.string.usi_email_dialog_abort, onCancel)
            .setTranslationPositiveButton(R.string.usi_email_dialog_confirm, onConfirm)
            .show()
    }
}
