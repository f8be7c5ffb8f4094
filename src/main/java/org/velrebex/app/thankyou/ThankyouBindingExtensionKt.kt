/*
 * Fills the thank-you layout from a ThankYou. Title and subtitle are set as plain text, the body
 * is rendered as HTML through ViewUtils, and the image is loaded from imageUrl as a JPEG scaled to
 * fill.
 */
@file:JvmName("ThankyouBindingExtensionKt")

package org.velrebex.app.thankyou

import org.velrebex.app.databinding.ActivityThankyouBinding
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.ContentfulScale
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.payments.ThankYou

fun ActivityThankyouBinding.setData(thankYou: ThankYou) {
    with(thankYou) {
        thankYouTitle.text = title
        thankYouSubtitle.text = subtitle
        ViewUtils.setHtml(thankYouBody, body)
        thankYouImage.load(imageUrl, ImageFormat.JPEG, fit = ContentfulScale.Fill)
    }
}
