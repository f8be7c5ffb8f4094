/*
 * Fills one What's New row from a WhatsNewItem: the title and button text come from
 * translation-key ids and the image from a resource id. A button click opens either gift
 * onboarding or the content screen for the target's contentId.
 */
@file:JvmName("WhatsNewAdapterKt")

package org.velrebex.app.dashboard

import org.velrebex.app.content.ContentStarter
import org.velrebex.app.databinding.LayoutWhatsnewItemBinding
import org.velrebex.app.giftgiving.onboarding.GiftOnboardingActivity

internal fun LayoutWhatsnewItemBinding.setData(item: WhatsNewItem) {
    title.setTranslationKey(item.titleId)
    cta.setTranslationKey(item.ctaId)
    cta.setOnClickListener {
        when (val target = item.whatsNewTarget) {
            is WhatsNewTarget.Gift -> GiftOnboardingActivity.Starter.start(root.context)
            is WhatsNewTarget.Content -> ContentStarter.start(root.context, target.contentId)
        }
    }
    imageView.setImageResource(item.imageId)
}
