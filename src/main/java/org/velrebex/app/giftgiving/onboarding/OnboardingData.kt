/*
 * Defines two fixed top-level lists of resource-id items for the gift onboarding screens. One
 * holds step entries with an image, a heading and guide text. The other holds header entries with
 * a title and an image.
 */
package org.velrebex.app.giftgiving.onboarding

import org.velrebex.app.R

/**
 * There are four step entries, named for goals, input, checkout and success, in that order.
 */
val onboardingItems = listOf(
    GiftOnboardingItem(
        imageId = R.drawable.img_gift_goal,
        headerId = R.string.gift_giving_goals_header,
        textId = R.string.gift_giving_goals_guide
    ),
    GiftOnboardingItem(
        imageId = R.drawable.img_gift_input,
        headerId = R.string.gift_giving_input_header,
        textId = R.string.gift_giving_input_guide
    ),
    GiftOnboardingItem(
        imageId = R.drawable.img_gift_checkout,
        headerId = R.string.gift_giving_checkout_header,
        textId = R.string.gift_giving_checkout_guide
    ),
    GiftOnboardingItem(
        imageId = R.drawable.img_gift_success,
        headerId = R.string.gift_giving_success_header,
        textId = R.string.gift_giving_success_guide
    )
)

/**
 * There are four header entries. GiftOnboardingHeaderAdapter shows them by list position, so this
 * order is their display order there. Named arguments keep the text and image ids from being
 * swapped.
 */
val onboardingHeaderItems = listOf(
    GiftOnboardingHeaderItem(
        textId = R.string.gift_giving_gallery_title_holidays,
        imageId = R.drawable.img_gift_holidays
    ),
    GiftOnboardingHeaderItem(
        textId = R.string.gift_giving_gallery_title_celebrate,
        imageId = R.drawable.img_gift_congrats
    ),
    GiftOnboardingHeaderItem(
        textId = R.string.gift_giving_gallery_title_thankyou,
        imageId = R.drawable.img_gift_thankyou
    ),
    GiftOnboardingHeaderItem(
        textId = R.string.gift_giving_gallery_title_noreason,
        imageId = R.drawable.img_gift_just_because
    )
)
