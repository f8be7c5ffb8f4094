/*
 * Header and body text that the email verification dialog displays.
 */
package org.velrebex.app.settings.edit.verification

data class EmailVerificationDialogUiModel(
    val header: String,
    val body: String,
)
