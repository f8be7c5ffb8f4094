package org.velrebex.app.giftgiving.picker.giftSummary

import androidx.fragment.app.Fragment
import org.velrebex.core.analytics.ScreenName

/**
 * Base of the gift flow's screens, shown over the campaign's image: each names its screen.
 */
abstract class BaseGiftGivingBackdropFragment : Fragment() {
    abstract val screenName: ScreenName
}
