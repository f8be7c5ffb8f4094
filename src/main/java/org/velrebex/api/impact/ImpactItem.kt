/*
 * Models the impact feed as a list of ImpactItem kinds, each picked by the JSON "type" string
 * through the types map. The Gson adapter registered in TypeAdapters looks the string up. A
 * missing or unmapped type yields Unsupported, and a data object kind reuses its INSTANCE. Any
 * other kind is decoded field by field into the mapped class.
 */
package org.velrebex.api.impact

import java.time.ZonedDateTime

data class ImpactResponse(val items: List<ImpactItem>)

/**
 * Nested inside SnackableItemVideo; it is decoded as part of that item, not on its own.
 */
data class ImpactVideo(val videoUrl: String, val previewImageUrl: String)

/**
 * One item of the user's impact feed, chosen by its "type" field; an unknown type becomes
 * Unsupported.
 */
sealed class ImpactItem {
    data class SnackableItemImage(val id: String, val campaignName: String, val title: String, val text: String, val imageUrl: String) : ImpactItem()
    data class SnackableItemVideo(val id: String, val campaignName: String, val title: String, val video: ImpactVideo) : ImpactItem()
    data class SnackableItemNumber(val id: String, val campaignName: String, val title: String, val text: String, val value: String) : ImpactItem()
    data class SnackableItemQuote(val id: String, val campaignName: String, val title: String, val text: String, val person: String, val imageUrl: String) : ImpactItem()
    data class SnackableItemStory(val id: String, val campaignName: String, val title: String, val imageCaption: String, val text: String, val imageUrl: String) : ImpactItem()
    /**
     * Carries no fields; the adapter returns the existing instance instead of building a new one.
     */
    data object SnackableItemDonateMonthly : ImpactItem()
    data object SnackableItemUnlockImpact : ImpactItem()

    /**
     * Impact is on its way; scheduledAt is when it is expected, if known.
     */
    data class WaitingForImpact(val scheduledAt: ZonedDateTime?) : ImpactItem()
    data object NoImpactAvailableItem : ImpactItem()
    /**
     * Unlike the snackable kinds, General carries no campaignName.
     */
    data class General(val id: String, val title: String, val text: String, val imageUrl: String) : ImpactItem()
    data object Unsupported : ImpactItem()

    /**
     * Unsupported has no entry here, so an item only becomes Unsupported through the adapter's
     * fallback. A new kind needs both a subclass and an entry here, or it decodes as Unsupported.
     */
    companion object {
        /**
         * The "type" value of each kind.
         */
        val types: Map<String, Class<out ImpactItem>> = mapOf(
            "snackableItemImage" to SnackableItemImage::class.java,
            "snackableItemVideo" to SnackableItemVideo::class.java,
            "snackableItemNumber" to SnackableItemNumber::class.java,
            "snackableItemQuote" to SnackableItemQuote::class.java,
            "snackableItemStory" to SnackableItemStory::class.java,
            "snackableItemDonateMonthly" to SnackableItemDonateMonthly::class.java,
            "snackableItemUnlockImpact" to SnackableItemUnlockImpact::class.java,
            "waitingForImpact" to WaitingForImpact::class.java,
            "noImpactAvailable" to NoImpactAvailableItem::class.java,
            "general" to General::class.java,
        )
    }
}
