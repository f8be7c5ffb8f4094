package org.velrebex.app.giftgiving.picker.giftSummary

import org.velrebex.app.config.BaseFragment

/**
 * Base of the gift flow's screens that show their content over the campaign's image.
 */
abstract class BaseGiftGivingBackdropFragment : BaseFragment()
