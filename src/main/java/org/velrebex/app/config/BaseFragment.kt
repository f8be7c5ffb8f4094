package org.velrebex.app.config

import androidx.fragment.app.Fragment
import org.velrebex.app.analytics.ScreenName

/**
 * Base Fragment for all fragments in the app.
 *
 * Subclasses must provide a reference to the [ScreenName] enum value representing the screen
 * the Fragment is supposed to show. This enum value is used to log the screen name in analytics.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The screen name for analytics
     */
    abstract val screenName: ScreenName
}
