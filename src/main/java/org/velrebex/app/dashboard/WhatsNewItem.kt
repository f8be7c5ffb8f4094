/*
 * Resource ids for one What's New row, plus its click destination.
 */
package org.velrebex.app.dashboard

data class WhatsNewItem(
    val imageId: Int,
    val titleId: Int,
    val ctaId: Int,
    val whatsNewTarget: WhatsNewTarget
)
