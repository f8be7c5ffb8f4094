/*
 * Copies the social share and thank-you content of a TransactionResponse into a ThankYouUiModel.
 */
@file:JvmName("ThankYouUiModelKt")

package org.velrebex.app.thankyou

import org.velrebex.core.payments.TransactionResponse

fun TransactionResponse.mapToThankYouUiModel() = ThankYouUiModel(
    socialShare = socialShare,
    thankYou = thankYou
)
