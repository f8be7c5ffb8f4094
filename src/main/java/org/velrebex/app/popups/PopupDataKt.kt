/*
 * Builds the fixed dialog content for each popup type from a service PopupWrapper. Each mapper
 * picks header, text, call-to-action, image and color resources and a PopupType, and copies only
 * the wrapper's id. JvmName sets the Java class name that holds these top-level functions.
 */
@file:JvmName("PopupDataKt")

package org.velrebex.app.popups

import org.velrebex.app.R
import org.velrebex.core.api.models.streams.PopupWrapper
import org.velrebex.core.misc.images.ImageResource

/**
 * Only this mapper supplies a disclaimer and uses the Facebook button color; every other mapper
 * here passes null and color_secondary.
 */
fun PopupWrapper.toFbPopupData() =
    PopupData(
        R.string.popover_facebook_header,
        R.string.popover_facebook_text,
        R.string.popover_facebook_cta,
        R.string.social_connect_disclaimer,
        ImageResource.FACEBOOK_CONNECT,
        R.color.com_facebook_button_background_color,
        PopupType.FacebookConnect,
        id
    )

/**
 * A null disclaimerKey is parcelled as a single 0 flag.
 */
fun PopupWrapper.toRatePopupData() =
    PopupData(
        R.string.popover_rate_header,
        R.string.popover_rate_text_android,
        R.string.popover_rate_cta,
        null,
        ImageResource.RATE_APP,
        R.color.color_secondary,
        PopupType.RateApp,
        id
    )

fun PopupWrapper.toGiftPopupData() =
    PopupData(
        R.string.gift_popup_header,
        R.string.gift_popup_text,
        R.string.gift_popup_cta,
        null,
        ImageResource.POPUP_SEND_GIFT,
        R.color.color_secondary,
        PopupType.SendGift,
        id
    )

/**
 * The wrapper's content does not change these resource references; only its id differs from popup
 * to popup.
 */
fun PopupWrapper.toTransactionHistoryPopupData() =
    PopupData(
        R.string.transaction_history_popup_header,
        R.string.transaction_history_popup_text,
        R.string.transaction_history_popup_cta,
        null,
        ImageResource.POPUP_TRANSACTION_HISTORY,
        R.color.color_secondary,
        PopupType.TransactionHistory,
        id
    )

fun PopupWrapper.toPastDuePopupData() =
    PopupData(
        R.string.popover_pastdue_header,
        R.string.popover_pastdue_text,
        R.string.popover_pastdue_cta,
        null,
        ImageResource.POPUP_PAST_DUE,
        R.color.color_secondary,
        PopupType.PastDue,
        id
    )

/**
 * To change a popup's wording or image, edit the resource references in its mapper here.
 */
fun PopupWrapper.toRetainerPopupData() =
    PopupData(
        R.string.popover_retainer_header,
        R.string.popover_retainer_text,
        R.string.popover_retainer_cta,
        null,
        ImageResource.POPUP_RETAINER,
        R.color.color_secondary,
        PopupType.Retainer,
        id
    )
