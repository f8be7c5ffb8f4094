package org.velrebex.core.api.models.impact

import java.time.ZonedDateTime

import org.velrebex.core.api.models.ImageUrl

/**
 * Closed set of update kinds. A `when` over Update with no else branch must name every subclass,
 * so adding a kind breaks such expressions at compile time until each one handles it. Kinds that
 * are not known or not supported map to Unsupported, which carries only timestamp and id and so
 * can be skipped without reading any content fields.
 */
sealed class Update {
    /**
     * Every subclass is a data class, so equals and hashCode include this value. Two copies of one
     * update with different timestamps are not equal. ZonedDateTime equality also compares the
     * zone: 12:00Z and 13:00+01:00 are the same instant but are not equal. Use isEqual, or compare
     * toInstant(), to test or order by moment.
     */
    abstract val timestamp: ZonedDateTime
    /**
     * Declared on every kind, including Unsupported, so an update can be keyed or deduplicated
     * without knowing its subclass. Nothing here checks that ids are unique or non-empty.
     */
    abstract val id: String

    /**
     * Update type for first purchase onboarding.
     */
    data class MatchedPurchaseDetails(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update to display to the user.
             */
            val title: String,

            /**
             * Subtitle of the update to display to the user
             */
            val subtitle: String,

            /**
             * List of commodities that make up the meal.
             */
            val items: List<Commodity>
    ) : Update()

    /**
     * Update type for first purchase onboarding. Shows who it benefits.
     */
    data class MatchedBeneficiaryDetails(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update
             */
            val title: String,

            /**
             * Text of the update to display to the user
             */
            val text: String,

            /**
             * Image Url to show for this update
             */
            val beneficiaryImageUrl: ImageUrl,

            /**
             * Name of the beneficiary of the meal
             */
            val beneficiaryName: String,

            /**
             * Footer text of the update
             */
            val footer: String
    ) : Update()

    /**
     * Update type for snackable information populated with an image.
     */
    data class SnackableItemImage(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update to display to the user.
             */
            val title: String,

            /**
             * Text of the update to display to the user
             */
            val text: String,

            /**
             * Image Url to show for this update
             */
            val imageUrl: ImageUrl
    ) : Update()

    /**
     * Update type for snackable information populated with a number.
     */
    data class SnackableItemNumber(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update to display to the user.
             */
            val title: String,

            /**
             * Text of the update to display to the user
             */
            val text: String,

            /**
             * Number value to display to the user
             */
            val value: String
    ) : Update()

    /**
     * Update type for snackable information populated with a quote.
     */
    data class SnackableItemQuote(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update to display to the user.
             */
            val title: String,

            /**
             * Text of the update to display to the user
             */
            val text: String,

            /**
             * Name of the person that said the quote
             */
            val person: String,

            /**
             * Image Url to show for this update
             */
            val imageUrl: ImageUrl
    ) : Update()

    /**
     * Update type for beneficiary country brief
     */
    data class CountryBrief(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update to display to the user
             */
            val title: String,

            /**
             * Subtitle of the update to display to the user
             */
            val subtitle: String,

            /**
             * Text of the update to display to the user
             */
            val text: String,

            /**
             * Image Url to show for this update
             */
            val imageUrl: ImageUrl
    ) : Update()

    /**
     * Update type for beneficiary out of scope onboarding
     */
    data class ScopeOnboarding(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update to display to the user
             */
            val title: String,

            /**
             * Subtitle of the update to display to the user
             */
            val subtitle: String,

            /**
             * Text of the update to display to the user
             */
            val text: String,

            /**
             * Image Url to show for this update
             */
            val imageUrl: ImageUrl
    ) : Update()

    /**
     * Update type for beneficiary story
     */
    data class BeneficiaryStory(
            override val timestamp: ZonedDateTime,
            override val id: String,

            /**
             * Title of the update to display to the user
             */
            val title: String,

            /**
             * Subtitle of the update to display to the user
             */
            val subtitle: String,

            /**
             * Text of the update to display to the user
             */
            val text: String,

            /**
             * Image Url to show for this update
             */
            val imageUrl: ImageUrl
    ) : Update()

    /**
     * Catch-all type if the Update is not known or not supported
     */
    data class Unsupported(
            override val timestamp: ZonedDateTime,
            override val id: String
    ) : Update()
}
