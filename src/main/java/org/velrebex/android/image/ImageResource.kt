package org.velrebex.android.image

/**
 * Static images served by the app's backend; [ImageHandler.getUrl] gives the address of each.
 *
 * A resource may travel as its ordinal (ShareableImage.Resource), so entries are only ever added at the end.
 */
enum class ImageResource {
    FACEBOOK_CONNECT,
    ACHIEVEMENTS_ICON,
    MEALS_CLAIMED_SUCCESSFULLY,
    MEALS_ALREADY_CLAIMED,
    MEALS_EXHAUSTED,
    PROFILE_DONATION_EMPTY,
    PROFILE_HEADER_0,
    PROFILE_HEADER_1,
    PROFILE_HEADER_2,
    PROFILE_HEADER_3,
    THANKYOU_NOTIFICATION_BACKGROUND,
    THANKYOU_SIGNIN_BACKGROUND
}
