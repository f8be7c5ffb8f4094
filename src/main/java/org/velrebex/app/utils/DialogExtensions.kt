/*
 * Puts an inflated layout showing an image, a title and a message into a Material alert dialog
 * builder. It returns that same builder, so further builder calls can be chained.
 */
package org.velrebex.app.utils

import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.velrebex.app.databinding.DialogGeneralErrorBinding

fun MaterialAlertDialogBuilder.setImageLayout(
    imageResource: Int,
    title: Int,
    message: Int
): MaterialAlertDialogBuilder {
    // The layout is inflated with no parent, and setView then hands its root view to the dialog.
    DialogGeneralErrorBinding.inflate(LayoutInflater.from(context))
        .apply {
            dialogErrorImage.setImageResource(imageResource)
            dialogErrorTitle.setTranslationKey(title)
            dialogErrorMessage.setTranslationKey(message)
        }
        .also { setView(it.root) }
    return this
}
